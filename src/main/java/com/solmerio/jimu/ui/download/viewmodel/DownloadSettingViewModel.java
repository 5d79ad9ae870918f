/*
 * The download settings page: settingData carries the stored choices (mobile data, picture,
 * voice and video quality) and is read again whenever the page shows; the quality cells ask the
 * view to open their own page, and the clear cell asks it to confirm before every download
 * record of the user is deleted.
 */
package com.solmerio.jimu.ui.download.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.databinding.DownloadSettingDataBind;
import com.solmerio.jimu.ui.download.DownloadConfig;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RealmTransferStore;
import unnamed.RxSchedulers;
import unnamed.UserDataRepository;

public class DownloadSettingViewModel extends BaseYYViewModel<UserDataRepository> {

    public class SettingState {
        public MutableLiveData<DownloadSettingDataBind> settingData = new MutableLiveData<>();
        public LiveEvent<FragmentType> fragmentRequest = new LiveEvent<>();
        public LiveEvent clearRequest = new LiveEvent<>();
    }

    public SettingState settingState = new SettingState();

    public BindingCommand pictureCommand = open(FragmentType.DownloadPictureSetting);
    public BindingCommand videoCommand = open(FragmentType.DownloadVideoSetting);
    public BindingCommand voiceCommand = open(FragmentType.DownloadVoiceSetting);
    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            settingState.clearRequest.call();
        }
    });

    public DownloadSettingViewModel(@NonNull Application application) {
        super(application);
        onHiddenChangeed();
    }

    private BindingCommand open(final FragmentType type) {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                settingState.fragmentRequest.setValue(type);
            }
        });
    }

    /** Reads the stored choices again, e.g. when a quality page closes over this one. */
    public void onHiddenChangeed() {
        settingState.settingData.setValue(new DownloadSettingDataBind(DownloadConfig.getMobileNetworkEnable(),
                DownloadConfig.getPictureDownloadType(), DownloadConfig.getVoiceDownloadType(), DownloadConfig.getVideoDownloadType()));
    }

    public void clearDownload() {
        addSubscribe(RealmTransferStore.getInstance(getApplication()).deleteAllDownloadItem()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(done -> Messenger.getDefault().sendNoMsg("UI_ASSET_DOWNLOAD_DEL_ALL")));
    }
}
