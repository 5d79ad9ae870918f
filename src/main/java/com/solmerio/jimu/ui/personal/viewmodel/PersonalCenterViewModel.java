/*
 * Backs a user profile screen. It loads a user's detail and profile records by userUuid, copies
 * them into observable fields and LiveEvents for the view, and turns view bindings into
 * navigation, follow and edit actions. Each request runs through RxSchedulers' transformer and
 * passes its Disposable to addSubscribe, so the base class holds the subscription. State changes
 * only in onNext. The screen must fill userUuid, listPosition and innerPosition before the
 * commands or the follow request run. A successful follow change edits the cached detail in place,
 * then notifies the bindings, the detail event and, through Messenger, the list page.
 */
package com.solmerio.jimu.ui.personal.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMUserInfoDetailResponse;
import com.solmerio.jimu.response.JMUserInfoProfileResponse;
import com.solmerio.jimu.ui.message.privatemessage.PrivateMessageFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.mine.MineTabFragment;
import com.solmerio.jimu.ui.mine.MineToolbarListFragment;
import com.solmerio.jimu.ui.setting.AccountSettingFragment;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.PagerMessage;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.UserDataRepository;

public class PersonalCenterViewModel extends BaseYYViewModel<UserDataRepository> {

    public ObservableField<Boolean> isFlagged = new ObservableField<>();
    public ObservableField<JMUserInfoDetailResponse> userInfoDetail = new ObservableField<>();
    public ObservableField<JMUserInfoProfileResponse> userInfoProfile = new ObservableField<>();

    /**
     * Holds "+ 关注" when not following, or a space plus the nickname when following; both the
     * detail load and the follow request write it, so they must use the same two forms.
     */
    public ObservableField<String> followLabel = new ObservableField<>();
    /**
     * Both start at 0 and change only when a detail response arrives.
     */
    public ObservableField<Integer> identifiedType = new ObservableField<>(0);
    public ObservableField<Integer> vipIconRes = new ObservableField<>(0);
    public ObservableField<Boolean> hasIdentification = new ObservableField<>(false);

    /**
     * UUID of the displayed user; commands read it directly, so it must be set before any of them
     * fires.
     */
    public String userUuid;

    public int headerImageId;
    public int placeholderResId;

    public UiEvents uiEvents = new UiEvents();

    /**
     * List position the profile was opened from; -1 suppresses the refresh message after a follow
     * change, while any other value, including the default 0, sends one.
     */
    public int listPosition;
    public int innerPosition;

    // Only set by the constructor that receives a repository; used by requestModifyInfo
    private UserDataRepository repository;

    @Override
    public void onCreate() {
        // Both header values are assigned before the base onCreate runs.
        placeholderResId = R.drawable.user_center_header;
        headerImageId = JMShowAssetCoverUtils.createHeaderImage();
        super.onCreate();
    }

    /**
     * One-shot events for the view; the detail and profile events fire only after the matching
     * observable fields are updated.
     */
    public class UiEvents {

        public LiveEvent<String> labelEvent;
        public LiveEvent<JMUserInfoDetailResponse> userDetailEvent;
        public LiveEvent<JMUserInfoProfileResponse> userProfileEvent;

        public UiEvents() {
            new LiveEvent<String>();
            labelEvent = new LiveEvent<String>();
            new LiveEvent<String>();
            userDetailEvent = new LiveEvent<JMUserInfoDetailResponse>();
            userProfileEvent = new LiveEvent<JMUserInfoProfileResponse>();
        }
    }

    public PersonalCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The bound string selects the page: the fans type opens a single list with one param, the
     * follow-person type opens a tabbed page with two params (people and topics) sharing one
     * pagerTitle, and any other key does nothing.
     */
    public BindingCommand openListCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String object) {
            Bundle bundle = new Bundle();
            MinePagerParam minePagerParam;
            ArrayList<MinePagerParam> listParams = new ArrayList<>();
            switch (object) {
                case "MINE_FANS_TYPE":
                    minePagerParam = new MinePagerParam();
                    minePagerParam.title = "粉丝";
                    minePagerParam.uuid = userUuid;
                    minePagerParam.type = "MINE_FANS_TYPE";
                    bundle.putSerializable("FRAGMENT_CONTENT", minePagerParam);
                    startContainerActivity(MineToolbarListFragment.class.getCanonicalName(), bundle);
                    break;
                case "MINE_FOLLOW_PERSON_TYPE":
                    minePagerParam = new MinePagerParam();
                    minePagerParam.pagerTitle = "关注";
                    minePagerParam.title = "关注的人";
                    minePagerParam.uuid = userUuid;
                    minePagerParam.type = "MINE_FOLLOW_PERSON_TYPE";
                    listParams.add(minePagerParam);
                    minePagerParam = new MinePagerParam();
                    minePagerParam.pagerTitle = "关注";
                    minePagerParam.title = "关注的话题";
                    minePagerParam.uuid = userUuid;
                    minePagerParam.type = "MINE_FOLLOW_TOPIC_TYPE";
                    listParams.add(minePagerParam);
                    // The whole list goes under the same key the fans case uses for a single
                    // param, so the tabbed fragment reads an ArrayList here.
                    bundle.putSerializable("FRAGMENT_CONTENT", listParams);
                    startContainerActivity(MineTabFragment.class.getCanonicalName(), bundle);
                default: {
                    break;
                }
            }
        }
    });


    public BindingCommand accountSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isLogin()) {
                gotoLogin();
                return;
            }
            // Account settings open only when the displayed profile belongs to the logged-in user;
            // otherwise the tap is ignored.
            if (!userUuid.equals(AppState.getUserInfo().getUuid())) {
                return;
            }
            startContainerActivity(AccountSettingFragment.class.getCanonicalName());
        }
    });


    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isLogin()) {
                gotoLogin();
                return;
            }
            Bundle bundle = new Bundle();
            if (userInfoDetail.get() != null) {
                // Reads the loaded detail directly, so a detail response must already be set or
                // get() returns null; type "-1" and isPersonalCenter mark the chat as opened from
                // a profile.
                MinePagerParam minePagerParam = new MinePagerParam();
                minePagerParam.title = userInfoDetail.get().getNickname();
                minePagerParam.uuid = userInfoDetail.get().getUuid();
                minePagerParam.type = "-1";
                minePagerParam.avatar = userInfoDetail.get().getAvatar();
                minePagerParam.isPersonalCenter = true;
                bundle.putSerializable("FRAGMENT_MESSAGE", minePagerParam);
                startContainerActivity(PrivateMessageFragment.class.getCanonicalName(), bundle);
            }
        }
    });

    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (!isLogin()) {
                gotoLogin();
                return;
            }
            if (userInfoDetail.get() == null) {
                return;
            }
            // Toggles: followed 0 sends follow=true, and any other value sends false to unfollow.
            requestNetFollow(userUuid, userInfoDetail.get().getFollowed() == 0);
        }
    });

    public BindingCommand followIfNotFollowedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (!isLogin()) {
                gotoLogin();
                return;
            }
            // Already following means nothing happens, so this command can only follow; by the
            // next call getFollowed() == 0 is always true.
            if (userInfoDetail.get() == null || userInfoDetail.get().getFollowed() != 0) {
                return;
            }
            requestNetFollow(userUuid, userInfoDetail.get().getFollowed() == 0);
        }
    });

    // Commands that are created but not kept in a field
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.labelEvent.setValue("mine_create_label_draft");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any Messenger registrations held for this instance.
        Messenger.getDefault().unregister(this);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand settingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike accountSettingCommand, this opens settings with no login or ownership check.
            startContainerActivity(AccountSettingFragment.class.getCanonicalName());
        }
    });

    public PersonalCenterViewModel(@NonNull Application application, UserDataRepository repository) {
        super(application, repository);
        // Only requestModifyInfo uses this field; the other requests use the base class's model.
        this.repository = repository;
    }

    public void requestModifyInfo(JMModifyUserInfoRequest modifyUserInfoRequest) {
        repository.jmModifyUserInfo(modifyUserInfoRequest).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this) {

            @Override
            public void onNext(Boolean response) {
                // The Boolean result is not inspected; on success the request object itself is
                // broadcast on "UI_MODIFY_USERINFO", so receivers get the edited values without
                // refetching.
                Messenger.getDefault().send(modifyUserInfoRequest, "UI_MODIFY_USERINFO");
                dismissDialog();
            }
        });
    }


    public void requestNeUserInfoDetail(String userUuid) {
        model.jmGetUserInfoDetail(userUuid).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMUserInfoDetailResponse>(this) {

            @Override
            public void onNext(JMUserInfoDetailResponse response) {
                userInfoDetail.set(response);
                // The VIP icon is derived from the identified level through
                // VerificationUtils.vipIcon, and identifiedType keeps the raw level.
                vipIconRes.set(VerificationUtils.vipIcon(userInfoDetail.get().getIdentified()));
                identifiedType.set(userInfoDetail.get().getIdentified());
                // ObservableField.set notifies only when the value actually changes, so explicit
                // notifyChange calls force a rebind even if the same object is set again.
                identifiedType.notifyChange();
                userInfoDetail.notifyChange();
                // Followed 0 shows the follow prompt; any other value shows the nickname, matching
                // what requestNetFollow writes.
                if (response.getFollowed() == 0) {
                    followLabel.set("+ 关注");
                } else {
                    followLabel.set(" " + response.getNickname());
                }
                uiEvents.userDetailEvent.setValue(response);
            }
        });
    }

    public void requestNeUserInfoProfile(String userUuid) {
        model.jmGetUserInfoProfile(userUuid).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMUserInfoProfileResponse>(this, false) {

            @Override
            public void onNext(JMUserInfoProfileResponse response) {
                // A missing identification clears the flag, and a profession or remark sets it;
                // when both are empty the flag keeps its previous value, false at first.
                if (response.getIdentification() == null) {
                    hasIdentification.set(false);
                } else if (!StringUtils.isEmpty(response.getIdentification().getProfession()) || !StringUtils.isEmpty(response.getIdentification().getRemark())) {
                    hasIdentification.set(true);
                }
                userInfoProfile.set(response);
                uiEvents.userProfileEvent.setValue(response);
            }
        });
    }

    /**
     * follow=true follows and false unfollows; onNext assumes userInfoDetail already holds a
     * loaded response, because it edits that object in place.
     */
    public void requestNetFollow(String userUuid, boolean follow) {
        model.jmFollowUser(userUuid, follow).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this, false) {
            @Override
            public void onNext(Boolean response) {
                // The cached count moves by one with no refetch: 10 fans becomes 11 on follow and
                // 9 on unfollow, and followed becomes 1 or 0.
                userInfoDetail.get().setFollowed(follow ? 1 : 0);
                if (follow) {
                    followLabel.set(" " + userInfoDetail.get().getNickname());
                    userInfoDetail.get().setFansCnt(userInfoDetail.get().getFansCnt() + 1);
                } else {
                    followLabel.set("+ 关注");
                    userInfoDetail.get().setFansCnt(userInfoDetail.get().getFansCnt() - 1);
                }
                showToast(follow ? R.string.user_subscribe_tips : R.string.user_unsubscribe_tips);
                // The detail object was changed in place rather than replaced, so set() would not
                // notify; notifyChange is what refreshes the bindings.
                userInfoDetail.notifyChange();
                uiEvents.userDetailEvent.setValue(userInfoDetail.get());

                // Tells the originating list which row (listPosition, innerPosition) now has the
                // new follow state, under "UI_ITEM_REFRESH" with type "TYPE_PAGER_FANS".
                if (listPosition != -1) {
                    PagerMessage pagerMessage = new PagerMessage(listPosition, userUuid, "TYPE_PAGER_FANS");
                    pagerMessage.setInnerPosition(innerPosition);
                    pagerMessage.setObject(follow);
                    Messenger.getDefault().send(pagerMessage, "UI_ITEM_REFRESH");
                }
            }
        });
    }


}
