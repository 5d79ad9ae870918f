/*
 * Backs the settings, account, card and help screens by turning clicks into navigation, view
 * events or network requests. The itemClick command routes each setting key to a container screen
 * or to a LiveEvent in events, and the save commands build modify requests from the bound input
 * fields. Every request goes through the UserDataRepository held in repository, is scheduled by
 * RxSchedulers and registered with addSubscribe. Results are cached in cardInfo, userInfo and
 * thirdParties and pushed to the view through events. Successful edits are broadcast on the
 * Messenger under "UI_MODIFY_USERINFO" or "UI_MODIFY_CARDINFO", which onCreate subscribes to and
 * onDestroy unregisters; editType is shared state that both the save commands and the card reply
 * handler read.
 */
package com.solmerio.jimu.ui.setting.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.binding.FragmentTypeAndBundle;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.request.JMBind3rdRequest;
import com.solmerio.jimu.request.JMModifyCardInfoRequest;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.response.JMUserThirdParty;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.scan.JMScanActivity;
import com.solmerio.jimu.ui.setting.AccountSettingFragment;
import com.solmerio.jimu.ui.setting.CardSettingFragment;
import com.solmerio.jimu.ui.setting.HelpSettingFragment;
import com.solmerio.jimu.ui.setting.SettingFragment;
import com.solmerio.jimu.utils.CustomToastUtils;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.VersionUtils;

import ezy.sdk3rd.social.result.AuthResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.ChatMessageRepository;
import unnamed.DataSource;
import unnamed.RxSchedulers;
import io.reactivex.functions.Function;
import unnamed.UserDataRepository;
import unnamed.Messenger;
import unnamed.LiveEvent;

public class SettingViewModel extends BaseYYViewModel<ChatMessageRepository> {
    /**
     * Single holder of every one-shot event the view observes; it is created with the view model,
     * so observers can attach before any request runs.
     */
    public SettingEvents events = new SettingEvents();

    //x响应式
    private UserDataRepository repository;

    /**
     * Inner (non-static) class, so an instance only exists through a SettingViewModel; typed
     * events carry data to the view, untyped ones are fired with call() and carry none.
     */
    public class SettingEvents {
        //上传信息返回响应
        public LiveEvent<JMModifyUserInfoRequest> userModifiedEvent;
        public LiveEvent<JMCardInfoResponse> cardInfoEvent;
        public LiveEvent<JMUserInfoResponse> userInfoEvent;
        public LiveEvent<List<JMUserThirdParty>> thirdPartiesEvent;
        public LiveEvent<FragmentTypeAndBundle> fragmentOpenEvent;
        /**
         * clearCacheEvent and loggedInAction are raw LiveEvents fired with call(); the observer
         * gets no payload and does the actual work itself.
         */
        public LiveEvent clearCacheEvent = new LiveEvent<>();
        public LiveEvent<String> fieldSelectEvent = new LiveEvent<>();
        public LiveEvent<String> themeSelectEvent = new LiveEvent<>();
        public LiveEvent<String> helpSelectEvent = new LiveEvent<>();
        public LiveEvent<String> bindSuccessEvent = new LiveEvent<>();
        public LiveEvent loggedInAction = new LiveEvent<>();

        /**
         * Initialises the five data-carrying events; the remaining ones are initialised at their
         * declarations, so all fields are non-null once construction finishes.
         */
        public SettingEvents() {
            //创建后未被保存的事件
            new LiveEvent<>();
            cardInfoEvent = new LiveEvent<>();
            userInfoEvent = new LiveEvent<>();
            userModifiedEvent = new LiveEvent<>();
            thirdPartiesEvent = new LiveEvent<>();
            fragmentOpenEvent = new LiveEvent<>();
        }
    }


    /**
     * Snapshot of the "LOGIN_FLAG" preference taken once in the constructor; it is not updated by
     * requestNetLogout, and loginClick reads the preference directly instead.
     */
    public boolean loggedIn;

    /**
     * Card loaded by requestNetCardInfo; requestNetModifyCardInfo writes the edited field into
     * this same object on success, so a card must be loaded before a card edit is saved.
     */
    public JMCardInfoResponse cardInfo;
    /**
     * Set by requestNetUserInfo before the third-party list is fetched; itemClick reads its uuid,
     * nickname and intro, and the nickname and intro cases do nothing while it is null.
     */
    public JMUserInfoResponse userInfo;
    /**
     * Bound third-party accounts, replaced by each fetch, bind or unbind; requestUnbind3rd
     * searches it to find the id to send.
     */
    public List<JMUserThirdParty> thirdParties;

    //x-validate 卡片信息
    public ObservableField<JMCardInfoResponse> cardInfoField = new ObservableField<>();

    /**
     * Text of the one card field being edited; which field it is depends on editType.
     */
    public ObservableField<String> inputValue = new ObservableField("");
    public ObservableField<String> nicknameValue = new ObservableField("");
    public ObservableField<String> introValue = new ObservableField("");
    /**
     * Selects the field being edited. In saveUserCommand 0 is nickname and 1 is intro; in
     * saveCardCommand and the card reply 0 is phone, 1 email, 2 wechat and 3 address.
     */
    public ObservableField<Integer> editType = new ObservableField(0);

    //保存用户昵称或简介
    public BindingCommand saveUserCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
            System.out.println(nicknameValue.get());
            // Only 0 and 1 build a request: editType 1 sets just the intro, and any other value,
            // say 2, returns without a network call.
            if (editType.get() == 0) {
                request.setNickname(nicknameValue.get());
            } else {
                if (editType.get() != 1) {
                    return;
                }
                request.setIntro(introValue.get());
            }
            // The request carries only the edited field, and the success handler rebroadcasts this
            // same partial object.
            requestModifyInfo(request);
        }
    });
    //保存卡片信息
    public BindingCommand saveCardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            JMModifyCardInfoRequest request = new JMModifyCardInfoRequest();
            // A value outside 0 to 3 still sends the request, with no field set.
            switch (editType.get()) {
                case 0:
                    request.setPhone(inputValue.get());
                    break;
                case 1:
                    request.setEmail(inputValue.get());
                    break;
                case 2:
                    request.setWechat(inputValue.get());
                    break;
                case 3:
                    request.setAddress(inputValue.get());
                    break;
                default:
                    break;
            }
            // The reply handler reads editType and inputValue again, so both must stay unchanged
            // until the request completes.
            requestNetModifyCardInfo(request);
        }
    });

    public BindingCommand loginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the preference on every click rather than the loggedIn field, so a login made
            // after this view model was built is seen.
            if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
                events.loggedInAction.call();
            } else {
                ToastUtils.showLong("请先登录");
            }
        }
    });

    /**
     * Package-private, unlike the other commands; it opens the scan activity without any login
     * check.
     */
    BindingCommand scanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(JMScanActivity.class);
        }
    });

    //点击命令
    public BindingCommand itemClick = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String key) {
            // Each key bound in the layouts leads to one of three outcomes: opening a container
            // screen with a Bundle, setting a LiveEvent with the key so the view picks the dialog,
            // or firing an untyped event.
            Bundle bundle;
            switch (key) {
                case "set_jimu_card":
                    if (userInfo != null) {
                        bundle = new Bundle();
                        // Needs userInfo loaded by requestNetUserInfo, because its uuid is passed to
                        // the card screen as FRAGMENT_UUID.
                        bundle.putString("FRAGMENT_UUID", userInfo.getUuid());
                        startContainerActivity(CardSettingFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case "set_jimu_theme":
                    events.themeSelectEvent.setValue(key);
                    break;

                // All help topics share helpSelectEvent; the view tells them apart by the key
                // value.
                case "set_help_jimu":
                case "set_help_recommendation":
                case "set_help_account":
                case "set_help_other":
                case "set_help_content":
                    events.helpSelectEvent.setValue(key);
                    break;

                // Card and account fields are edited through pickers or dialogs the view opens on
                // fieldSelectEvent; the key tells it which field is being edited.
                case "CARD_WEIXIN":
                case "CARD_PHONE":
                case "CARD_MAIL":
                case "CARD_LOCATION":
                case "account_password":
                case "account_dd":
                case "account_weixin":
                case "account_qq":
                case "account_weibo":
                case "account_mail":
                case "account_phone":
                case "account_uid":
                    events.fieldSelectEvent.setValue(key);
                    break;
                case "set_jimu_about":
                    events.helpSelectEvent.setValue(key);
                    break;
                case "set_help_feedback":
                    bundle = new Bundle();
                    // The page address is the web server URL from PropertiesUtils with
                    // "feedback.html" appended directly, so that base URL has to end with its own
                    // path separator.
                    bundle.putString("WEB_URL", PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "feedback.html");
                    startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                    break;
                case "set_jimu_policy":
                    events.helpSelectEvent.setValue(key);
                    break;

                case "account_introduce":
                    if (userInfo != null) {
                        bundle = new Bundle();
                        bundle.putString("FRAGMENT_CONTENT", userInfo.getIntro());
                        // FRAGMENT_TYPE 1 here and 0 in the nickname case use the same numbering
                        // that saveUserCommand applies to editType.
                        bundle.putInt("FRAGMENT_TYPE", 1);

                        // Opens the editor through the view rather than startContainerActivity,
                        // passing the current intro as the starting text.
                        events.fragmentOpenEvent.setValue(new FragmentTypeAndBundle(FragmentType.EditSetting, bundle));
                    }
                    break;


                case "account_profession":
                    events.fieldSelectEvent.setValue(key);
                    break;

                case "account_location":
                    events.fieldSelectEvent.setValue(key);
                    break;

                // Carries no value; the observing view performs the cache clearing.
                case "set_jimu_cache":
                    events.clearCacheEvent.call();
                    break;

                case "set_account_safe":
                    // Opens the screen without a Bundle, unlike the card screen, which needs the
                    // user uuid.
                    startContainerActivity(AccountSettingFragment.class.getCanonicalName());
                    break;
                case "account_nikename":
                    if (userInfo != null) {
                        bundle = new Bundle();
                        bundle.putString("FRAGMENT_CONTENT", userInfo.getNickname());
                        bundle.putInt("FRAGMENT_TYPE", 0);
                        events.fragmentOpenEvent.setValue(new FragmentTypeAndBundle(FragmentType.EditSetting, bundle));
                    }
                    break;
                case "account_gander":
                    events.fieldSelectEvent.setValue(key);
                    break;
                case "account_birthday":
                    events.fieldSelectEvent.setValue(key);
                    break;

                case "account_head":
                    events.fieldSelectEvent.setValue(key);
                    break;

                // The "mine_" keys open whole screens, and the help screen they open raises the
                // "set_help_*" keys handled above.
                case "mine_my_help":
                    startContainerActivity(HelpSettingFragment.class.getCanonicalName());
                    break;
                case "mine_my_setting":
                    startContainerActivity(SettingFragment.class.getCanonicalName());
                    break;
                // Unknown keys are ignored silently.
                default:
                    break;
            }
        }
    });

    /**
     * Leaves repository null, so none of the network methods can run on an instance built this
     * way.
     */
    public SettingViewModel(Application application) {
        super(application);
    }

    /**
     * Stores userRepository as repository, which every network method uses, and passes the chat
     * repository to the base class; dataSource is not stored.
     */
    public SettingViewModel(Application application, ChatMessageRepository repository, UserDataRepository userRepository, DataSource
            dataSource) {
        super(application, repository);
        this.repository = userRepository;
        //在构造函数里读取版本号
        VersionUtils.getVerName(getApplication());
        // Read after the repository is set; this only seeds the loggedIn snapshot.
        loggedIn = SpUtils.getInstance().getBoolean("LOGIN_FLAG", false);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registering with this as the receiver lets onDestroy remove both subscriptions with one
        // unregister(this) call.
        Messenger.getDefault().register(this, "UI_MODIFY_USERINFO", JMModifyUserInfoRequest.class, new BindingConsumer<JMModifyUserInfoRequest>() {
            @Override
            public void call(JMModifyUserInfoRequest request) {
                // Also receives the message this instance sends itself from requestModifyInfo, so
                // the observing view updates the shown value after a save.
                events.userModifiedEvent.setValue(request);
            }
        });

        // The payload type is the response class because requestNetModifyCardInfo broadcasts the
        // whole cached cardInfo object after changing it.
        Messenger.getDefault().register(this, "UI_MODIFY_CARDINFO", JMCardInfoResponse.class, new BindingConsumer<JMCardInfoResponse>() {
            @Override
            public void call(JMCardInfoResponse request) {
                events.cardInfoEvent.setValue(request);
            }
        });
    }

    //x 删除所有注册的消息
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no Messenger callback can reach this view model
        // once it is destroyed.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Runs only the success path here: the flag is cleared in AppState and the preference before
     * "UI_LOGOUT" is sent, so receivers see the logged-out state, and the screen is then finished.
     */
    public void requestNetLogout() {
        repository.jmLogout()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Every request in this class registers its Disposable with addSubscribe
                        // at subscribe time, so the subscription is tracked by the base view
                        // model.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean s) {
                        AppState.loginCached = false;
                        SpUtils.getInstance().commit("LOGIN_FLAG", false);
                        Messenger.getDefault().sendNoMsg("UI_LOGOUT");
                        SettingViewModel.this.finish();
                    }
                });
    }

    /**
     * Sends only the one changed card field, then mirrors that change into the cached cardInfo
     * instead of reloading the card.
     */
    public void requestNetModifyCardInfo(JMModifyCardInfoRequest request) {
        repository.jmModifyUserCardInfo(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean s) {
                        switch (editType.get()) {
                            case 0:
                                cardInfo.setPhone(inputValue.get());
                                break;
                            case 1:
                                cardInfo.setEmail(inputValue.get());
                                break;
                            case 2:
                                cardInfo.setWechat(inputValue.get());
                                break;
                            case 3:
                                cardInfo.setAddress(inputValue.get());
                                break;
                            default:
                                break;
                        }

                        CustomToastUtils.showImageSuccessToast(getApplication(), "修改成功");
                        // Listeners receive this same cardInfo instance, including this view
                        // model's own cardInfoEvent; onBackPressed then leaves the edit screen.
                        Messenger.getDefault().send(cardInfo, "UI_MODIFY_CARDINFO");
                        onBackPressed();
                    }
                });

    }

    /**
     * body holds only the edited nickname or intro, so receivers of "UI_MODIFY_USERINFO" get the
     * changed field and nulls elsewhere.
     */
    public void requestModifyInfo(JMModifyUserInfoRequest body) {
        repository.jmModifyUserInfo(body)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean s) {
                        Messenger.getDefault().send(body, "UI_MODIFY_USERINFO");
                        // Closes the progress dialog only on success; errors go to the
                        // ResponseObserver.
                        dismissDialog();
                    }
                });
    }

    //x ---------网络请求-----------
    public void requestNetUserStatis() {
    }


    /**
     * 网络获取卡片信息
     *
     * @param cardId 卡片id
     */
    public void requestNetCardInfo(String cardId) {
        // The reply is stored three ways: in cardInfo so later edits can change it, in
        // cardInfoField for data binding, and in cardInfoEvent for observers.
        repository.jmGetUserCardInfo(cardId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMCardInfoResponse>(this) {
                    @Override
                    public void onNext(JMCardInfoResponse s) {
                        //赋值展示到界面
                        cardInfo = s;
                        cardInfoField.set(s);
                        events.cardInfoEvent.setValue(s);
                    }
                });
    }

    /**
     * Chains two requests: the user info is stored as a side effect inside flatMap, then the
     * third-party list is fetched. If that second call fails, userInfo is already updated.
     */
    public void requestNetUserInfo() {
        repository.jmGetUserInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);

                    }
                })
                .flatMap(new Function<JMUserInfoResponse, Observable<List<JMUserThirdParty>>>() {
                    @Override
                    public Observable<List<JMUserThirdParty>> apply(JMUserInfoResponse s) throws Exception {
                        AppState.setUserInfo(s);
                        userInfo = s;
                        events.userInfoEvent.setValue(s);
                        // The inner request gets its own scheduler transform and addSubscribe
                        // registration, because flatMap subscribes to it separately from the outer
                        // chain.
                        return repository.jmGetUserThirdPartys().compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        addSubscribe(disposable);
                                    }
                                });
                    }
                }).subscribe(new ResponseObserver<List<JMUserThirdParty>>(this, false) {
            @Override
            public void onNext(List<JMUserThirdParty> list) {
                thirdParties = list;
                events.thirdPartiesEvent.setValue(list);
            }
        });
    }


    //取消绑定
    public void requestUnbind3rd(int platform, String name) {
        // Finds the account by platform code in the cached list and unbinds the first match; if
        // the list is null or has no match, it shows the "没有绑定" toast with name appended.
        String partyId = "";
        //获取第三方id
        if (thirdParties != null) {
            for (int i = 0; i < thirdParties.size(); i++) {
                JMUserThirdParty party = thirdParties.get(i);
                if (party.getPlatform() == platform) {
                    // String concatenation turns the numeric id into the String the repository
                    // takes, for example id 42 becomes "42".
                    partyId = "" + party.getId();

                    repository.unbindThirdParty(partyId)
                            .compose(RxSchedulers.schedulersTransformer())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    addSubscribe(disposable);
                                }
                            })
                            .flatMap(new Function<Boolean, Observable<List<JMUserThirdParty>>>() {
                                @Override
                                public Observable<List<JMUserThirdParty>> apply(Boolean s) throws Exception {
                                    // After unbinding, the list is fetched again so thirdParties
                                    // reflects the server rather than a local removal.
                                    return repository.jmGetUserThirdPartys().compose(RxSchedulers.schedulersTransformer())
                                            .doOnSubscribe(new Consumer<Disposable>() {
                                                @Override
                                                public void accept(Disposable disposable) throws Exception {
                                                    addSubscribe(disposable);
                                                }
                                            });
                                }
                            }).subscribe(new ResponseObserver<List<JMUserThirdParty>>(this) {
                        @Override
                        public void onNext(List<JMUserThirdParty> list) {
                            thirdParties = list;
                            dismissDialog();
                            CustomToastUtils.showImageSuccessToast(getApplication(), "解除绑定成功");
                            events.bindSuccessEvent.call();
                            events.thirdPartiesEvent.setValue(list);
                        }
                    });
                    // Stops after the first matching entry, so at most one unbind request is sent
                    // and the failure toast below is skipped.
                    return;
                }
            }
        }
        // Reached only when thirdParties is null or no entry has this platform code.
        CustomToastUtils.showImageFailToast(getApplication(), "没有绑定" + name);
    }

    //取消绑定
    public void requestUnbindMail() {
        // Email is not a third-party entry, so this does not refresh thirdParties; observers learn
        // of it only through bindSuccessEvent.
        repository.jmUnbindEmail()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean list) {
                        dismissDialog();
                        CustomToastUtils.showImageSuccessToast(getApplication(), "解除绑定成功");

                        events.bindSuccessEvent.call();
                    }
                });
    }


    //x 绑定账号
    public void bind3rd(AuthResult result) {

        ForgetPwdDataBind bind = new ForgetPwdDataBind();
        JMBind3rdRequest request = new JMBind3rdRequest();
        Object resultObject = result.getResult();
        // Each platform copies its credentials only if the result object has the expected type;
        // otherwise the request is sent without them. An unknown platform string sends an empty
        // request.
        switch (result.getPlatform()) {
            case "weixin":
                if (resultObject instanceof AuthResult.WeiXin) {
                    AuthResult.WeiXin wx = (AuthResult.WeiXin) resultObject;

                    request.setCode(wx.getCode());
                }
                bind.setPlatform("微信");
                break;
            case "dd":
                // This platform's result is a plain String code rather than a typed result object.
                if (resultObject instanceof String) {
                    String ddCode = (String) result.getResult();
                    request.setCode(ddCode);
                }
                bind.setPlatform("钉钉");
                break;
            case "qq":
                if (resultObject instanceof AuthResult.QQ) {
                    AuthResult.QQ qq = (AuthResult.QQ) resultObject;
                    request.setOpenid(qq.getOpenid());
                    request.setToken(qq.getToken());
                    request.setUnionid(qq.getUnionid());
                }
                bind.setPlatform("QQ");
                break;
            case "weibo":
                if (resultObject instanceof AuthResult.WeiBo) {
                    AuthResult.WeiBo qq = (AuthResult.WeiBo) resultObject;

                    request.setAccessToken(qq.getToken());
                    request.setUid(qq.getUid());
                }
                bind.setPlatform("微博");
                break;
            default:
                break;
        }
        // The platform string from the auth result is passed on unchanged, so it must match what
        // the repository expects: "weixin", "dd", "qq" or "weibo".
        repository.jm3rdBind(result.getPlatform(), request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .flatMap(new Function<Boolean, Observable<List<JMUserThirdParty>>>() {
                    @Override
                    public Observable<List<JMUserThirdParty>> apply(Boolean s) throws Exception {
                        return repository.jmGetUserThirdPartys().compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        addSubscribe(disposable);
                                    }
                                });
                    }
                }).subscribe(new ResponseObserver<List<JMUserThirdParty>>(this) {
            @Override
            public void onNext(List<JMUserThirdParty> list) {
                // Same success sequence as unbinding: update the cache, close the dialog, show a
                // toast, then fire both events so views refresh.
                thirdParties = list;
                dismissDialog();
                CustomToastUtils.showImageSuccessToast(getApplication(), "绑定成功");
                events.bindSuccessEvent.call();
                events.thirdPartiesEvent.setValue(list);
            }
        });
    }

}
