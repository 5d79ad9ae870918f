/*
 * Sends usage and location logs to the upload-log remote source. Each request starts from the
 * AppUpdateLogRequest that AppState supplies, adds the device id and user uuid, and ties its
 * subscription to a view model or a CompositeDisposable so it is released with it. Results and
 * errors are received and dropped.
 */
package com.solmerio.jimu.app;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.request.AppUpdateLogRequest;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.imei.PhoneUtils;

import io.reactivex.disposables.CompositeDisposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import unnamed.StringUtils;

public class AppUploadLogManager {
    private static AppUploadLogManager instance;

    private AppUploadLogManager() {
    }

    public static AppUploadLogManager getInstance() {
        if (instance == null) {
            instance = new AppUploadLogManager();
        }
        return instance;
    }

    /**
     * Returns at once when viewModel is null. The request is cloned so the location fields stay
     * off the object AppState holds. AppState.userInfo must be non-null, since its uuid is read
     * unconditionally. If cloning is refused, the error is printed and nothing is sent.
     */
    public void requestUploadLogAppLocation(BaseViewModel viewModel, String lot, String lat) {
        if (viewModel == null) {
            return;
        }
        try {
            AppUpdateLogRequest appUpdateLogRequest = (AppUpdateLogRequest) AppState.getAppUpdateLogRequest().clone();
            appUpdateLogRequest.setDid(PhoneUtils.getDeviceId());
            appUpdateLogRequest.setLot(lot);
            appUpdateLogRequest.setLat(lat);
            appUpdateLogRequest.setUuid(AppState.userInfo.getUuid());
            RepositoryProvider.provideAppUploadLogRemoteSource().uploadAppLocation(appUpdateLogRequest)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            if (viewModel != null) {
                                viewModel.addSubscribe(disposable);
                            }
                        }
                    })
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes site, module, device id and uuid onto a clone of the object from AppState, like the
     * location upload. A null disposables is allowed; the subscription is then simply not tracked.
     */
    public void requestUploadLogApp(CompositeDisposable disposables, String site, String module) {
        AppUpdateLogRequest request;
        try {
            request = (AppUpdateLogRequest) AppState.getAppUpdateLogRequest().clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return;
        }
        request.setPid(site);
        request.setBid(module);
        request.setDid(PhoneUtils.getDeviceId());
        request.setUuid(AppState.userInfo.getUuid());
        RepositoryProvider.provideAppUploadLogRemoteSource().uploadAppLog(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Unlike the overload above, the uuid is set only when logged in, and a logged-out call leaves
     * the request's uuid as it was.
     */
    public void requestUploadLogApp(BaseViewModel viewModel, String site, String module) {
        if (viewModel == null) {
            return;
        }
        AppUpdateLogRequest request;
        try {
            request = (AppUpdateLogRequest) AppState.getAppUpdateLogRequest().clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return;
        }
        request.setPid(site);
        request.setBid(module);
        request.setDid(PhoneUtils.getDeviceId());
        if (AppState.isLogin()) {
            String uuid = AppState.userInfo.getUuid();
            // Logged in but no uuid in memory: the uuid is recovered from the saved USER_JSON and
            // written back to AppState.userInfo, so later calls find it directly. If the JSON is
            // empty or parses to null, the request goes out without a new uuid.
            if (StringUtils.isEmpty(uuid)) {
                // 登录了，但是用户信息没有
                String userInfoJson = SpUtils.getInstance().getString("USER_JSON");
                if (!StringUtils.isEmpty(userInfoJson)) {
                    JMUserInfoResponse userInfoResponse = new com.google.gson.Gson().fromJson(userInfoJson,
                            JMUserInfoResponse.class);
                    if (userInfoResponse != null) {
                        uuid = userInfoResponse.getUuid();
                        AppState.userInfo.setUuid(uuid);
                        request.setUuid(uuid);
                    }
                }
            } else {
                request.setUuid(uuid);
            }
        }
        // The disposable joins the view model's subscriptions, so clearing the view model cancels
        // an upload still in flight.
        RepositoryProvider.provideAppUploadLogRemoteSource().uploadAppLog(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        if (viewModel != null) {
                            viewModel.addSubscribe(disposable);
                        }
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
