package com.solmerio.jimu.ui.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMChannelHeadInfoResponse;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.ui.message.MineMessageFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.search.SearchFragment;

import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RepositoryProvider;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import unnamed.UserDataRepository;

public class HomeIndexViewModel extends BaseYYViewModel<UserDataRepository> {

  public ObservableField<Boolean> hasNewMessage = new ObservableField<>();
  public ChannelHeadHolder channelHead = new ChannelHeadHolder();

  public HomeIndexViewModel(@NonNull Application application) {
    super(application);
  }

  public HomeIndexViewModel(@NonNull Application application, UserDataRepository model) {
    super(application, model);
    Messenger.getDefault()
        .register(this, "UI_HAS_NEW_MESSAGE", JMMessageSummary.class,
            new BindingConsumer<JMMessageSummary>() {
              @Override public void call(JMMessageSummary info) {
                if (info != null) {
                  hasNewMessage.set(info.count() > 0);
                  AppState.messageSummary = info;
                }
              }
            });
  }

  public class ChannelHeadHolder {
    private LiveEvent<JMChannelHeadInfoResponse> temp = new LiveEvent<>();
    public LiveEvent<JMChannelHeadInfoResponse> headInfo = new LiveEvent<>();
    public LiveEvent<JMChannelHeadInfoResponse> liveData = headInfo;
  }

  @Override public void onCreate() {
    super.onCreate();
    JMMessageSummary info = AppState.messageSummary;
    if (info != null) {
      hasNewMessage.set(info.count() > 0);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Messenger.getDefault().unregister(this);
  }

  public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      startContainerActivity(SearchFragment.class.getCanonicalName());
    }
  });

  public BindingCommand mineMessageCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      if (!SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
        gotoLogin();
      } else {
        Bundle target = new Bundle();
        MinePagerParam param = new MinePagerParam();
        JMMessageSummary info = AppState.messageSummary;
        // open the first message tab that has unread items
        if (info != null) {
          int comment = info.getCommentCou();
          int invite = info.getInviteCou();
          int inform = info.getInformCou();
          int chat = info.getChatCou();
          if (comment > 0) {
            param.type = "mine_my_comment";
          } else if (invite > 0) {
            param.type = "mine_my_invite_answers";
          } else if (inform > 0) {
            param.type = "mine_my_notifation";
          } else if (chat > 0) {
            param.type = "mine_my_private_letter";
          } else {
            param.type = "mine_my_comment";
          }
        } else {
          param.type = "mine_my_comment";
        }
        target.putSerializable("FRAGMENT_MESSAGE", param);
        startContainerActivity(MineMessageFragment.class.getCanonicalName(), target);
      }
    }
  });

  // The toolbar commands under the names the home layout binds.
  public BindingCommand toSearchCommand = searchCommand;
  public BindingCommand toMessagesCommand = mineMessageCommand;

  public void requestNetChannelHeadInfo(int channelId) {
    RepositoryProvider.provideChannelRepository()
        .getChannelHeadInfo(channelId)
        .compose(RxSchedulers.schedulersTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            addSubscribe(disposable);
          }
        })
        .subscribe(new ResponseObserver<JMChannelHeadInfoResponse>(HomeIndexViewModel.this, false) {
          @Override public void onNext(JMChannelHeadInfoResponse response) {
            channelHead.headInfo.setValue(response);
          }
        });
  }
}
