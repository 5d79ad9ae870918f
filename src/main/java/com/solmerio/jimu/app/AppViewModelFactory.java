/*
 * Creates the view models that the screens ask for through ViewModelProviders, each with its
 * repositories from RepositoryProvider. One shared instance per process; a view model class
 * without a branch here is refused.
 */
package com.solmerio.jimu.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solmerio.jimu.HomeViewModel;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadPrictureSettingViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadSettingViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVideoSettingViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVoiceSettingViewModel;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;
import com.solmerio.jimu.ui.issue.viewmodel.IssueViewModel;
import com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.login.viewmodel.ForgetPwdViewModel;
import com.solmerio.jimu.ui.login.viewmodel.LoginViewModel;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;
import com.solmerio.jimu.ui.login.viewmodel.ScanLoginViewModel;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;

import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import unnamed.RepositoryProvider;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, RepositoryProvider.provideUserRepository(),
                    RepositoryProvider.provideMessageRepository(), null,
                    RepositoryProvider.provideShareLinkRepository(), RepositoryProvider.provideShareSlideRepository());
        }
        if (modelClass.isAssignableFrom(IssueViewModel.class)) {
            return (T) new IssueViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, RepositoryProvider.provideUserRepository(),
                    RepositoryProvider.provideVerifyCodeRepository(), RepositoryProvider.provideAppConfigRepository());
        }
        if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(ForgetPwdViewModel.class)) {
            return (T) new ForgetPwdViewModel(mApplication, RepositoryProvider.provideUserRepository(),
                    RepositoryProvider.provideVerifyCodeRepository());
        }
        if (modelClass.isAssignableFrom(ScanLoginViewModel.class)) {
            return (T) new ScanLoginViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            // the constructor keeps no DataSource
            return (T) new SettingViewModel(mApplication, RepositoryProvider.provideMessageRepository(),
                    RepositoryProvider.provideUserRepository(), null);
        }
        if (modelClass.isAssignableFrom(HomeIndexViewModel.class)) {
            return (T) new HomeIndexViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(HomeListViewModel.class)) {
            return (T) new HomeListViewModel(mApplication, RepositoryProvider.provideChannelRepository());
        }
        if (modelClass.isAssignableFrom(HomeGridViewModel.class)) {
            return (T) new HomeGridViewModel(mApplication, RepositoryProvider.provideChannelRepository());
        }
        if (modelClass.isAssignableFrom(FollowListViewModel.class)) {
            return (T) new FollowListViewModel(mApplication, RepositoryProvider.provideChannelRepository(),
                    RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(SquareListViewModel.class)) {
            return (T) new SquareListViewModel(mApplication, RepositoryProvider.provideChannelRepository(),
                    RepositoryProvider.provideUserRepository(), RepositoryProvider.provideCommentRepository());
        }
        if (modelClass.isAssignableFrom(DialogTopicCommentListViewModel.class)) {
            return (T) new DialogTopicCommentListViewModel(mApplication, RepositoryProvider.provideCommentRepository());
        }
        if (modelClass.isAssignableFrom(JMWorkDetailViewModel.class)) {
            return (T) new JMWorkDetailViewModel(mApplication, RepositoryProvider.provideUserRepository(),
                    RepositoryProvider.provideChannelRepository());
        }
        if (modelClass.isAssignableFrom(DialogWorkCommentListViewModel.class)) {
            return (T) new DialogWorkCommentListViewModel(mApplication, RepositoryProvider.provideCommentRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.mine.viewmodel.MineViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.mine.viewmodel.MineViewModel(mApplication, RepositoryProvider.provideMessageRepository(),
                    RepositoryProvider.provideUserRepository(), RepositoryProvider.provideAppConfigRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel(mApplication, RepositoryProvider.provideMessageRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.ui.search.viewmodel.SearchViewModel.class)) {
            return (T) new com.solmerio.jimu.ui.search.viewmodel.SearchViewModel(mApplication, RepositoryProvider.provideSearchRepository());
        }
        if (modelClass.isAssignableFrom(com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel.class)) {
            return (T) new com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(mApplication, RepositoryProvider.provideUserRepository());
        }
        if (modelClass.isAssignableFrom(DownloadSettingViewModel.class)) {
            return (T) new DownloadSettingViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(DownloadPrictureSettingViewModel.class)) {
            return (T) new DownloadPrictureSettingViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(DownloadVideoSettingViewModel.class)) {
            return (T) new DownloadVideoSettingViewModel(mApplication);
        }
        if (modelClass.isAssignableFrom(DownloadVoiceSettingViewModel.class)) {
            return (T) new DownloadVoiceSettingViewModel(mApplication);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
