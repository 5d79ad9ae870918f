/*
 * Drives the home screen's background work: on creation it fetches the user profile when logged in
 * and starts a repeating message poll, and on request it checks for app upgrades and uploads the
 * device location. The poll is one RxJava chain that sleeps, asks chatRepository whether new
 * messages exist, fetches a summary if so, broadcasts results through Messenger on the main
 * thread, and then repeats. Every polling subscription is held in disposables, which onCreate must
 * create before the first poll and onDestroy clears; any error tears the chain down and builds a
 * new one. A profile request whose token has expired refreshes the token, updates the saved login
 * state and retries.
 */
package com.solmerio.jimu;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.net.Exception.RefrshTokenException;
import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import io.reactivex.functions.Action;
import unnamed.ChatMessageRepository;
import io.reactivex.functions.Consumer;
import unnamed.BindingAction;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShareLinkRepository;
import unnamed.ShareSlideRepository;
import unnamed.SettingsRepository;
import unnamed.SpUtils;
import io.reactivex.functions.Function;
import unnamed.UserDataRepository;

public class HomeViewModel extends BaseYYViewModel<UserDataRepository> {

  /**
   * Counts finished waits. doWork treats 0 as the first wait (1 second) and any other value as 30
   * seconds; because it is never reset, a chain rebuilt after an error waits 30 seconds from its
   * start.
   */
  private int pollCount = 0;
  /**
   * Supplies the roll and summary calls used by polling; only the second constructor assigns it.
   */
  private ChatMessageRepository chatRepository;
  /**
   * Holds every polling subscription. clear() in onDestroy and in the observer's onError disposes
   * all of them while keeping the container usable for the next chain.
   */
  private CompositeDisposable disposables;
  /**
   * When true, the next completion signal becomes an error instead of a server call; onDestroy
   * resets it to false.
   */
  private boolean pollingFinished;

  public HomeViewModel(
      Application application
  ) {
    super(application);
  }

  public HomeViewModel(Application application, UserDataRepository userRepository,
      ChatMessageRepository chatRepository,
      SettingsRepository settingsRepository,
      ShareLinkRepository shareLinkRepository,
      ShareSlideRepository shareSlideRepository) {
    super(application, userRepository);
    this.chatRepository = chatRepository;
  }

  /**
   * Blocks the running thread with Thread.sleep: work 0 gives 1000 ms and anything else gives
   * 30,000 ms. An interrupt ends the wait early after printing the stack trace.
   */
  private void doWork(int work) {
    long workTime = work == 0 ? 1000 : 30 * 1000;
    try {
      Log.d("HomeViewModel", "doWork start,  workTime=" + workTime);
      Log.d("HomeViewModel", "doWork start,  threadId=" + Thread.currentThread().getId());
      Thread.sleep(workTime);
      Log.d("HomeViewModel", "doWork finished");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must exist before rollMessage runs, because the polling observer is added to it.
    disposables = new CompositeDisposable();
    if (isLogin()) {
      AppState.loginCached = true;
      requestNetUserInfo();
    }
    // Polling starts whether or not the user is logged in; the LOGIN_FLAG check inside the chain
    // decides whether the server is contacted.
    rollMessage();

    // Each UI_LOGIN message builds one more chain through rollMessage, and any exception thrown
    // while starting it is swallowed.
    Messenger.getDefault().register(this, "UI_LOGIN", new BindingAction() {
      @Override
      public void call() {
        try {
          rollMessage();
        } catch (Exception e) {

        }
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    pollingFinished = false;
    // Disposing the polling chain here stops any further sleeps or server calls from being
    // scheduled.
    disposables.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void gotoLogin() {
    super.gotoLogin();
  }

  private void startAdvancePolling() {
    // Observable.just(0l) emits once and completes, and doOnComplete sleeps through doWork before
    // the completion reaches repeatWhen, so the pause falls between cycles. Trace: the first cycle
    // sleeps 1 s with pollCount at 0; later cycles sleep 30 s.
    Observable<Long> x = Observable.just(0l).
        doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            doWork(pollCount);
            pollCount++;
          }
        }).repeatWhen(new Function<Observable<Object>, ObservableSource<JMMessageSummary>>() {
          @Override
          public ObservableSource<JMMessageSummary> apply(Observable<Object> objectz) throws Exception {

            // LOGIN_FLAG is read once, when repeatWhen calls this handler at subscription, not on
            // every cycle. If it is false, a single-item observable replaces the completion
            // stream, so the server is never polled and the chain does not keep repeating until
            // rollMessage runs again.
            if (!SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
              Log.d("HomeViewModel", "轮询ing ");
              return Observable.just(new JMMessageSummary()).subscribeOn(Schedulers.io());
            }

            // Each completion of the source arrives here as one item, and every item this stream
            // emits makes repeatWhen resubscribe to just(0l).
            return objectz.flatMap(new Function<Object, ObservableSource<Boolean>>() {
              @Override
              public ObservableSource<Boolean> apply(Object o) throws Exception {
                // The error skips the server call and travels down to the observer's onError.
                if (pollingFinished) {
                  return Observable.error(new Throwable("Polling work finished"));
                }
                return chatRepository.jmRollMessage().subscribeOn(Schedulers.io());
              }
            }).flatMap(new Function<Boolean, ObservableSource<JMMessageSummary>>() {
              @Override
              public ObservableSource<JMMessageSummary> apply(Boolean hasNewMessage) throws Exception {
                //UI绑定数据的观察者的操作需要在UI线程里
                CommonApplication.getMainHandler().post(new Runnable() {
                  @Override
                  public void run() {
                    // Sent with true on every cycle, before hasNewMessage is checked.
                    Messenger.getDefault().send(true, "UI_HAS_NEW_CHAT_MESSAGE");
                  }
                });
                // When there are new messages, the fetched summary is also posted as
                // UI_HAS_NEW_MESSAGE, and its emission serves as the repeat signal.
                if (hasNewMessage) {
                  return chatRepository.jmGetMessageSummary()
                      .subscribeOn(Schedulers.io()).doOnNext(new Consumer<JMMessageSummary>() {
                        @Override
                        public void accept(final JMMessageSummary messageSummary)
                            throws Exception {
                          CommonApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                              Messenger.getDefault().send(messageSummary, "UI_HAS_NEW_MESSAGE");
                            }
                          });
                        }
                      });
                }

                // An empty summary is still emitted when there are no new messages, because
                // repeatWhen resubscribes only when this stream emits; emitting nothing would
                // stall polling.
                return Observable.just(new JMMessageSummary())
                    .subscribeOn(Schedulers.io());
              }
            });
          }
        });

    DisposableObserver<Long> disposableObserver = getDisposableObserver();

    x.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.single())
        .subscribe(disposableObserver);

    // The observer is added only after subscribing, which is why disposables must already exist at
    // this point.
    disposables.add(disposableObserver);
  }

  /**
   * Each call builds and subscribes a separate chain; chains started earlier keep running until
   * disposables is cleared.
   */
  public void rollMessage() {
    startAdvancePolling();
  }

  private DisposableObserver<Long> getDisposableObserver() {
    return new ResponseObserver<Long>(this, false) {
      @Override
      public void onError(Throwable e) {

        Log.d("HomeViewModel",
            "DisposableObserver onError, threadId=" + Thread.currentThread().getId()
                + ",reason=" + e.getMessage());
        // Any error in the chain lands here: all polling subscriptions are disposed and a fresh
        // chain is built. pollCount keeps its value, so the rebuilt chain normally waits 30
        // seconds.
        disposables.clear();
        rollMessage();
      }

      @Override
      public boolean onHandleLogin(Throwable e) {
        // An MTCodedException with code 302 marks the user as logged out in both AppState and
        // LOGIN_FLAG, so chains built afterwards take the no-poll branch. Every error returns
        // true.
        if (e instanceof MTCodedException) {
          MTCodedException mtCodedException = (MTCodedException) e;
          if (mtCodedException.getCode() == 302) {
            AppState.loginCached = false;
            SpUtils.getInstance().put("LOGIN_FLAG", false);
          }
        }
        return true;
      }

      @Override
      public void onNext(Long aLong) {
        // aLong is the item from Observable.just(0l), so it is always 0.
        Log.d("HomeViewModel", "DisposableObserver onNext, threadId=" + aLong);
      }

      @Override
      public void onComplete() {
      }
    };
  }

  /**
   * Carries the upgrade-check result to observers; requestNetAppUpgradeVersion writes it.
   */
  public class AppUpdateState {

    public LiveEvent<AppUpdateResponse> appUpdate = new LiveEvent<>();
  }

  public AppUpdateState updateState = new AppUpdateState();

  /**
   * Fetches the profile and stores it in AppState and the repository. On a RefrshTokenException it
   * refreshes with the saved refresh token, saves both new tokens, sets the login flags and calls
   * itself again. There is no retry counter, so each new RefrshTokenException starts one more
   * refresh.
   */
  public void requestNetUserInfo() {
    model
        .jmGetUserInfo()
        .compose(RxSchedulers.schedulersTransformer())
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
              }
            })
        .subscribe(new ResponseObserver<JMUserInfoResponse>(HomeViewModel.this, false) {
          @Override
          public void onError(Throwable e) {
            if (e instanceof RefrshTokenException) {

              String refreshToken = SpUtils.getInstance("pref_name_mtyy")
                  .getString("pref_key_refresh_token");
              HomeViewModel.this.model.refreshToken(refreshToken).compose(RxSchedulers
                  .schedulersTransformer())
                  .doOnSubscribe(
                      new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                          addSubscribe(disposable);
                        }
                      })
                  .subscribe(new ResponseObserver<JMLoginResponse>(
                      HomeViewModel.this, false) {
                    @Override
                    public void onError(Throwable e) {
                      // A failed refresh clears the cached login and logs the user out.
                      AppState.loginCached = false;
                      HomeViewModel.this.logout();
                    }

                    @Override
                    public void onNext(JMLoginResponse jmLoginResponse) {
                      SpUtils.getInstance("pref_name_mtyy")
                          .commit("pref_key_access_token", jmLoginResponse.getToken());
                      SpUtils.getInstance("pref_name_mtyy")
                          .commit("pref_key_refresh_token", jmLoginResponse.getRefreshToken());
                      AppState.loginCached = true;
                      SpUtils.getInstance().commit("LOGIN_FLAG", true);
                      HomeViewModel.this.requestNetUserInfo();
                    }
                  });
            } else {
              // All other errors keep ResponseObserver's default handling.
              super.onError(e);
            }
          }

          @Override
          public void onNext(final JMUserInfoResponse jmUserInfoResponse) {
            AppState.loginCached = true;
            // The profile save that follows is subscribed without an observer and is not passed to
            // addSubscribe, so it is not tracked with the other requests.
            AppState.setUserInfo(jmUserInfoResponse);
            HomeViewModel.this.model
                .saveUserInfo("login", 0, jmUserInfoResponse)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe();
          }
        });
  }

  /**
   * Sends the installed version name with the platform "android". A response is published through
   * setValue; on error the event fires through call() and super.onError is skipped.
   */
  public void requestNetAppUpgradeVersion() {
    RepositoryProvider.provideAppConfigRepository()
        .getAppUpgradeVersion(VersionUtils.getVerName(getApplication()), "android")
        .compose(RxSchedulers.schedulersTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            addSubscribe(disposable);
          }
        })
        .subscribe(new ResponseObserver<AppUpdateResponse>(this, false) {
          @Override
          public void onNext(AppUpdateResponse response) {
            updateState.appUpdate.setValue(response);
          }

          @Override
          public void onError(Throwable e) {
            updateState.appUpdate.call();
          }
        });
  }

  /**
   * Longitude and latitude are sent as strings built by concatenation; location must not be null,
   * because its getters are called directly.
   */
  public void requestNetUploadAppLocation(AMapLocation location) {
    AppUploadLogManager.getInstance()
        .requestUploadLogAppLocation(this, "" + location.getLongitude(), "" + location.getLatitude());
  }
}
