/*
 * Backs the "mine" profile screen: it holds observable user info, statistics, login state and the
 * message summary for data binding, and turns taps into container-fragment navigation. onCreate
 * seeds the summary from AppState and subscribes to Messenger tokens for new messages, profile
 * edits, statistics changes, logout and login, and onDestroy drops all of them. Login, profile
 * edits and direct calls go through requestNetUserInfo and requestNetUserStatis, which fill the
 * observable fields when their RxJava streams deliver. Item taps first pass checkNeedGotoLogin,
 * which reads the LOGIN_FLAG preference, and go to gotoLogin instead when it returns true.
 */
package com.solmerio.jimu.ui.mine.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMStatisResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.card.JMCardInfoFragment;
import com.solmerio.jimu.ui.download.DownloadFragment;
import com.solmerio.jimu.ui.login.LoginFragment;
import com.solmerio.jimu.ui.message.MineMessageFragment;
import com.solmerio.jimu.ui.mine.MineCreateFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.mine.MineTabFragment;
import com.solmerio.jimu.ui.mine.MineToolbarListFragment;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.scan.JMScanActivity;
import com.solmerio.jimu.ui.setting.HelpSettingFragment;
import com.solmerio.jimu.ui.setting.SettingFragment;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.ChatMessageRepository;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RepositoryProvider;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import unnamed.StringUtils;
import io.reactivex.functions.Function;
import unnamed.UserDataRepository;

public class MineViewModel extends BaseYYViewModel<ChatMessageRepository> {

    /**
     * User data source for the local cache and the network calls in requestNetUserInfo and
     * requestNetUserStatis; only the four-argument constructor assigns it.
     */
    private UserDataRepository repository;

    /**
     * Current user shown by the screen; filled by requestNetUserInfo and replaced by a placeholder
     * user on logout.
     */
    public ObservableField<JMUserInfoResponse> userInfo = new ObservableField<>();
    public ObservableField<JMStatisResponse> statis = new ObservableField<>();
    /**
     * Set to false by the logout handler and true by the login handler; nothing here reads it.
     */
    public ObservableField<Boolean> loggedIn = new ObservableField<>();
    public int headerImageRes;
    public int placeholderRes;
    /**
     * Wraps the message summary LiveEvent that onCreate, the new-message handler, logout and
     * requestGetMessageSummary all write.
     */
    public class SummaryHolder {
        public LiveEvent<JMMessageSummary> summary;

        /**
         * Only the summary event is kept; the other two objects built here are not stored
         * anywhere.
         */
        public SummaryHolder() {
            new LiveEvent<>();
            summary = new LiveEvent<>();
            new MutableLiveData<>();
        }
    }
    public SummaryHolder summaryHolder = new SummaryHolder();

    /**
     * Both start at 0 and are rewritten from getIdentified() on every user-info result, then reset
     * to 0 on logout (identifiedState only).
     */
    public ObservableField<Integer> identifiedState = new ObservableField<>(0);
    public ObservableField<Integer> vipIcon = new ObservableField<>(0);


    /**
     * Only the four-argument constructor assigns the user repository and the image resources; this
     * one relies on the base class alone.
     */
    public MineViewModel(Application application) {
        super(application);
    }

    public MineViewModel(Application application, ChatMessageRepository repository, UserDataRepository repo, AppRepository repo2) {
        super(application, repository);
        this.repository = repo;
        // Header image resource is chosen once, when the view model is built.
        headerImageRes = JMShowAssetCoverUtils.createHeaderImage();
        placeholderRes = R.mipmap.ic_mine_avatar_placeholder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A summary already held in AppState is shown at once, before any listener or request
        // runs; a null one leaves the event empty.
        JMMessageSummary summary = AppState.messageSummary;
        if (summary != null) {
            this.summaryHolder.summary.setValue(summary);
        }
        //收到新消息
        Messenger.getDefault().register(this, "UI_HAS_NEW_MESSAGE", JMMessageSummary.class, new BindingConsumer<JMMessageSummary>() {
            @Override
            public void call(JMMessageSummary jmMessageResponse) {
                if (jmMessageResponse != null) {
                    summaryHolder.summary.setValue(jmMessageResponse);
                }
            }
        });
        //修改成功
        Messenger.getDefault().register(this, "UI_MODIFY_USERINFO", JMModifyUserInfoRequest.class,
                new BindingConsumer<JMModifyUserInfoRequest>() {
                    @Override
                    public void call(JMModifyUserInfoRequest jmModifyUserInfoParam) {
                        // Any profile edit triggers a full user-info reload instead of applying
                        // the request's fields locally.
                        requestNetUserInfo();  // 重新刷一下
                    }
                });

        //统计数据有更新
        Messenger.getDefault().register(this, "UI_HAS_NEW_STATIS", new BindingAction() {
            @Override
            public void call() {
                requestNetUserStatis();
            }
        });


        //账号退出
        Messenger.getDefault().register(this, "UI_LOGOUT", new BindingAction() {
            @Override
            public void call() {
                // Logout resets every screen field: the UI user becomes one whose only content is
                // the sign-in prompt nickname, while AppState gets an empty response and the
                // cached USER_JSON preference is cleared, so requestNetUserInfo later finds no
                // uuid and takes its local-cache path.
                loggedIn.set(false);
                JMUserInfoResponse defaultUser = new JMUserInfoResponse();
                defaultUser.setNickname("请登录");
                AppState.userInfo = new JMUserInfoResponse();
                SpUtils.getInstance().put("USER_JSON", "");
                userInfo.set(defaultUser);
                identifiedState.set(0);
                statis.set(new JMStatisResponse());
                summaryHolder.summary.setValue(new JMMessageSummary());
            }
        });
        //账号登陆
        Messenger.getDefault().register(this, "UI_LOGIN", new BindingAction() {
            @Override
            public void call() {
                // Login marks the state and reloads both the user info and the statistics; the two
                // requests run independently.
                loggedIn.set(true);
                requestNetUserInfo();  // 重新获取用户信息
                requestNetUserStatis();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every registration made in onCreate, so Messenger stops calling into this view
        // model after it is destroyed.
        Messenger.getDefault().unregister(this);
    }


    /**
     * Returns true only when the LOGIN_FLAG preference is false and the type is one of the listed
     * entries; for example, "mine_my_create" while logged out gives true, while "mine_my_help" or
     * "mine_my_setting" always give false. Any type not listed never needs login.
     */
    public synchronized boolean checkNeedGotoLogin(String type) {
        boolean check = false;
        boolean flag = SpUtils.getInstance().getBoolean("LOGIN_FLAG", false);
        if (!flag) {
            switch (type) {
                case "mine_my_nick_name":
                case "mine_my_create":
                case "mine_my_collection":
                case "mine_my_zan":
                case "mine_my_card":
                case "mine_my_order":
                case "mine_my_down":
                case "mine_my_ketang":
                case "mine_my_personal_center":
                case "MINE_WORK_TYPE":
                case "mine_my_comment":
                case "mine_my_invite_answers":
                case "mine_my_notifation":
                case "mine_my_private_letter":
                case "MINE_FANS_TYPE":
                case "MINE_FOLLOW_TYPE":
                    check = true;
                    break;
            }
        }
        return check;
    }

    @Override
    public synchronized void gotoLogin() {
        long now = System.currentTimeMillis();
        if (now - lastGotoLoginTime > 1000) {
            lastGotoLoginTime = now;
            // The login flag is written back as false before the login page opens.
            SpUtils.getInstance().commit("LOGIN_FLAG", false);
            startContainerActivity(LoginFragment.class.getCanonicalName());
        }
    }

    // 我的分类点击监听
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String type) {
            // A type that needs login stops here after opening the login page, so nothing below
            // runs.
            if (checkNeedGotoLogin(type)) {
                gotoLogin();
                return;
            }
            Bundle bundle = new Bundle();
            List<MinePagerParam> pagerParams = new ArrayList<>();
            switch (type) {
                case "mine_my_create":
                    startContainerActivity(MineCreateFragment.class.getCanonicalName());
                    break;
                case "mine_my_personal_center":
                    // The personal center receives the user's uuid under FRAGMENT_CONTENT.
                    if (userInfo.get() != null) {
                        bundle.putSerializable("FRAGMENT_CONTENT", userInfo.get().getUuid());
                        startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case "MINE_FOLLOW_TYPE":
                    // Following opens a tab screen with two pages, people and topics, both under
                    // the same pager title.
                    MinePagerParam param1 = new MinePagerParam();
                    param1.pagerTitle = "关注";
                    param1.title = "关注的人";
                    param1.type = "MINE_FOLLOW_PERSON_TYPE";
                    pagerParams.add(param1);
                    MinePagerParam param2 = new MinePagerParam();
                    param2.pagerTitle = "关注";
                    param2.title = "关注的话题";
                    param2.type = "MINE_FOLLOW_TOPIC_TYPE";
                    pagerParams.add(param2);
                    // The list is built as an ArrayList, so the cast holds; it gives
                    // putSerializable a Serializable type, which List itself is not.
                    bundle.putSerializable("FRAGMENT_CONTENT", (ArrayList<MinePagerParam>) pagerParams);
                    startContainerActivity(MineTabFragment.class.getCanonicalName(), bundle);
                    break;
                case "MINE_FANS_TYPE":
                    MinePagerParam param3 = new MinePagerParam();
                    param3.title = "粉丝";
                    param3.type = "MINE_FANS_TYPE";
                    bundle.putSerializable("FRAGMENT_CONTENT", param3);
                    startContainerActivity(MineToolbarListFragment.class.getCanonicalName(), bundle);
                    break;
                case "MINE_WORK_TYPE":
                    // Without a loaded user this case opens nothing.
                    if (userInfo.get() != null) {
                        bundle.putSerializable("FRAGMENT_CONTENT", userInfo.get().getUuid());
                        startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case "mine_my_collection":
                    MinePagerParam param5 = new MinePagerParam();
                    param5.title = "我收藏的";
                    param5.type = "MINE_FAVORS_TYPE";
                    bundle.putSerializable("FRAGMENT_CONTENT", param5);
                    startContainerActivity(MineToolbarListFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_zan":
                    MinePagerParam param6 = new MinePagerParam();
                    param6.title = "我点赞的";
                    param6.type = "MINE_LIKE_TYPE";
                    bundle.putSerializable("FRAGMENT_CONTENT", param6);
                    startContainerActivity(MineToolbarListFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_card":
                    // Card and setting screens receive the whole current user object.
                    bundle.putSerializable("FRAGMENT_CONTENT", userInfo.get());
                    startContainerActivity(JMCardInfoFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_down":
                    startContainerActivity(DownloadFragment.class.getCanonicalName());
                    break;
                case "mine_my_help":
                    startContainerActivity(HelpSettingFragment.class.getCanonicalName());
                    break;
                case "mine_my_setting":
                    bundle.putSerializable("FRAGMENT_CONTENT", userInfo.get());
                    startContainerActivity(SettingFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_comment":
                    // The four message screens all use MineMessageFragment and receive their type
                    // under the key FRAGMENT_MESSAGE, not FRAGMENT_CONTENT.
                    MinePagerParam param = new MinePagerParam();
                    param.type = "mine_my_comment";
                    bundle.putSerializable("FRAGMENT_MESSAGE", param);
                    startContainerActivity(MineMessageFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_invite_answers":
                    MinePagerParam param7 = new MinePagerParam();
                    param7.type = "mine_my_invite_answers";
                    bundle.putSerializable("FRAGMENT_MESSAGE", param7);
                    startContainerActivity(MineMessageFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_notifation":
                    MinePagerParam param8 = new MinePagerParam();
                    param8.type = "mine_my_notifation";
                    bundle.putSerializable("FRAGMENT_MESSAGE", param8);
                    startContainerActivity(MineMessageFragment.class.getCanonicalName(), bundle);
                    break;
                case "mine_my_private_letter":
                    MinePagerParam param9 = new MinePagerParam();
                    param9.type = "mine_my_private_letter";
                    bundle.putSerializable("FRAGMENT_MESSAGE", param9);
                    startContainerActivity(MineMessageFragment.class.getCanonicalName(), bundle);
                    break;
            }
        }
    });

    /**
     * Opens the scan activity with no login check.
     */
    public BindingCommand scanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(JMScanActivity.class);
        }
    });

    // 名片点击监听
    {
        // Card action: when LOGIN_FLAG is true it opens the card screen with the current user,
        // otherwise it calls gotoLogin.
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", userInfo.get());
                    startContainerActivity(JMCardInfoFragment.class.getCanonicalName(), bundle);
                } else {
                    gotoLogin();
                }
            }
        });
    }


    // get message summary
    @SuppressLint("CheckResult")
    public void requestGetMessageSummary() {
        // Fetches the message summary on the schedulers from RxSchedulers and passes the
        // subscription to addSubscribe for the base view model.
        RepositoryProvider.provideMessageRepository()
                .jmGetMessageSummary()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMMessageSummary>(this, false) {
                    @Override
                    public void onNext(JMMessageSummary jmMessageSummary) {
                        // The result is shown here and also broadcast on UI_HAS_NEW_MESSAGE so
                        // other listeners get it; this view model's own handler for that token
                        // receives it as well.
                        summaryHolder.summary.setValue(jmMessageSummary);
                        Messenger.getDefault().send(jmMessageSummary, "UI_HAS_NEW_MESSAGE");
                    }
                });
    }

    /**
     * Loads user info in one of two ways, chosen by whether AppState already holds a user with a
     * non-empty uuid.
     */
    public void requestNetUserInfo() {
        JMUserInfoResponse info = AppState.userInfo;
        // No cached user: first read the locally saved user under key "login", 0, show it, then
        // chain the network request through flatMap.
        if (info == null || StringUtils.isEmpty(info.getUuid())) {
            repository
                    .getLocalUserInfo("login", 0)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .flatMap(new Function<JMUserInfoResponse, Observable<JMUserInfoResponse>>() {
                        // save && update userinfo
                        @Override
                        public Observable<JMUserInfoResponse> apply(JMUserInfoResponse userInfoResponse) throws Exception {
                            // The local user is published to AppState and the fields right away,
                            // so the screen shows saved data before the network answers.
                            AppState.setUserInfo(userInfoResponse);
                            vipIcon.set(VerificationUtils.vipIcon(userInfoResponse.getIdentified()));
                            identifiedState.set(userInfoResponse.getIdentified());
                            userInfo.set(userInfoResponse);
                            // The network request's subscription is also passed to addSubscribe,
                            // like the outer one.
                            return repository.jmGetUserInfo().compose(RxSchedulers.schedulersTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            addSubscribe(disposable);
                                        }
                                    });
                        }
                    })
                    .subscribe(new ResponseObserver<JMUserInfoResponse>(this, false) {
                        // save && update userinfo
                        @Override
                        public void onNext(JMUserInfoResponse userInfoResponse) {
                            // The network result replaces the locally loaded values in AppState
                            // and the fields.
                            AppState.userInfo = userInfoResponse;
                            vipIcon.set(VerificationUtils.vipIcon(userInfoResponse.getIdentified()));
                            identifiedState.set(userInfoResponse.getIdentified());
                            userInfo.set(userInfoResponse);
                            // 重新保存
                            repository.saveUserInfo("login", 0, userInfoResponse).compose(RxSchedulers.schedulersTransformer()).subscribe();
                        }
                    });
        } else {
            // A user with a uuid is already cached, so only the network request runs.
            repository.jmGetUserInfo().compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<JMUserInfoResponse>(this, false) {
                        @Override
                        public void onNext(JMUserInfoResponse userInfoResponse) {
                            // Unlike the cache path, this path sets AppState through setUserInfo
                            // before updating the fields.
                            AppState.setUserInfo(userInfoResponse);
                            vipIcon.set(VerificationUtils.vipIcon(userInfoResponse.getIdentified()));
                            identifiedState.set(userInfoResponse.getIdentified());
                            userInfo.set(userInfoResponse);
                            // 重新保存
                            repository.saveUserInfo("login", 0, userInfoResponse).compose(RxSchedulers.schedulersTransformer()).subscribe();
                        }
                    });
        }
    }

    
    /**
     * Fetches the user statistics and replaces the statis field with the result; it is called on
     * login and on UI_HAS_NEW_STATIS.
     */
    public void requestNetUserStatis() {
        repository.jmUserStatis()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMStatisResponse>(this, false) {
                    @Override
                    public void onNext(JMStatisResponse statisResponse) {
                        statis.set(statisResponse);
                    }
                });
    }

}
