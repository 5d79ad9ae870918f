/*
 * Backs the "my creations" screen. Two binding commands turn label taps into a String posted on
 * events.labelEvent. requestNetMyCreateStatis fetches statistics through the model and
 * posts the response on events.statisResult. The view observes both LiveEvent fields of the shared
 * events holder. Each request's Disposable is passed to addSubscribe before any result arrives,
 * and onDestroy unregisters this view model from the default Messenger.
 */
package com.solmerio.jimu.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMMyCreateStatisResponse;

import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.UserDataRepository;

public class MineCreateViewModel extends BaseYYViewModel<UserDataRepository> {

    public CreateEvents events = new CreateEvents();

    public MineCreateViewModel(Application application) {
        super(application);
    }

    public MineCreateViewModel(Application application, UserDataRepository userApi) {
        super(application, userApi);
    }

    /**
     * Only the three listed label keys are forwarded, each posted unchanged. For example,
     * "mine_create_label_topic" reaches labelEvent as that same string. Any other string is
     * ignored, and a null result would throw NullPointerException in the String switch.
     */
    public BindingCommand labelCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String result) {
            Bundle bundle = new Bundle();
            switch (result)
            {
                case "mine_create_label_draft" :
                    events.labelEvent.setValue(result);//发布事件
                    break;
                case "mine_create_label_topic" :
                    events.labelEvent.setValue(result);//发布事件
                    break;
                case "mine_create_label_release" :
                    events.labelEvent.setValue(result);//发布事件
                    break;
            }
        }
    });

    /**
     * Takes no parameter and always posts the draft key, the same effect as labelCommand given
     * "mine_create_label_draft".
     */
    public BindingCommand draftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.labelEvent.setValue("mine_create_label_draft");
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    public class CreateEvents
    {
        public LiveEvent<String> labelEvent = new LiveEvent<>();
        public LiveEvent<JMMyCreateStatisResponse> statisResult = new LiveEvent<>();
    }

    /**
     * The shared transformer sets the schedulers, and doOnSubscribe hands the Disposable to
     * addSubscribe. Only onNext is overridden, so a success posts the response and every other
     * outcome is left to ResponseObserver.
     */
    public void requestNetMyCreateStatis() {
        model.jmGetMyCreateStatis()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMMyCreateStatisResponse>(MineCreateViewModel.this,false) {
            @Override
            public void onNext(JMMyCreateStatisResponse response) {
                events.statisResult.setValue(response);
            }
        });
    }
}
