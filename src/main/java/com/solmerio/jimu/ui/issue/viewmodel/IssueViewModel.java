package com.solmerio.jimu.ui.issue.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.UserDataRepository;

public class IssueViewModel extends BaseYYViewModel<UserDataRepository> {

  public ObservableField<String> avatar = new ObservableField<>();
  public LabelHolder labelHolder = new LabelHolder();
  public int headerImage = JMShowAssetCoverUtils.createHeaderImage();

  public IssueViewModel(@NonNull Application application) {
    super(application);
  }

  public IssueViewModel(@NonNull Application application, UserDataRepository model) {
    super(application, model);
  }

  public class LabelHolder {
    private LiveEvent<String> temp = new LiveEvent<>();
    public LiveEvent<String> label = new LiveEvent<>();
    private LiveEvent<String> draft = new LiveEvent<>();
  }

  @Override public void onCreate() {
    super.onCreate();
    JMUserInfoResponse info = AppState.userInfo;
    if (info != null) {
      avatar.set(info.getAvatar());
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Messenger.getDefault().unregister(this);
  }

  public BindingCommand labelClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
    @Override public void call(String content) {
      if (isLogin()) {
        switch (content) {
          case "issue_create_label_article":
            labelHolder.label.setValue("issue_create_label_article");
            break;
          case "issue_create_label_video":
            labelHolder.label.setValue("issue_create_label_video");
            break;
          case "issue_create_label_pic":
            labelHolder.label.setValue("issue_create_label_pic");
            break;
          case "issue_create_label_topic":
            labelHolder.label.setValue("issue_create_label_topic");
            break;
          default:
            break;
        }
      } else {
        gotoLogin();
      }
    }
  });

  public BindingCommand draftCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      if (isLogin()) {
        labelHolder.label.setValue("mine_create_label_draft");
      } else {
        gotoLogin();
      }
    }
  });
}
