/*
 * Backs the "mine" tab. requestNetMyCreationStatis loads creation statistics through the
 * model and posts them on events.statisResult. On success it also sets isCreationVisible to the
 * caller's flag. backCommand delegates to onBackPressed. The view watches isCreationVisible
 * through data binding and the LiveEvent fields of events. Each request's Disposable goes to
 * addSubscribe, and onDestroy unregisters this view model from the default Messenger.
 */
package com.solmerio.jimu.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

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

public class MineTabViewModel extends BaseYYViewModel<UserDataRepository> {

    /**
     * Starts false and changes only in onNext of a statistics request, so a failed request leaves
     * the previous value in place.
     */
    public ObservableField<Boolean> isCreationVisible = new ObservableField<>(false);

    public TabEvents events = new TabEvents();

    public MineTabViewModel(Application application) {
        super(application);
    }

    public MineTabViewModel(Application application, UserDataRepository userApi) {
        super(application, userApi);
    }

    public BindingCommand<String> labelCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String result) {
                Bundle bundle = new Bundle();
                switch (result)
                {
                    case "mine_create_label_release" :
                        events.labelEvent.setValue(result);//发布事件
                        break;
                }
            }
        });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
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

    public class TabEvents
    {
        public LiveEvent<String> labelEvent = new LiveEvent<>();
        public LiveEvent<JMMyCreateStatisResponse> statisResult = new LiveEvent<>();
    }

    /**
     * visible is final so the anonymous observer can read it once the reply arrives. For example,
     * requestNetMyCreationStatis(true) sets isCreationVisible to true only after onNext runs.
     */
    public void requestNetMyCreationStatis(final boolean visible) {
        model.jmGetMyCreationStatis()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {//开始请求
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMMyCreateStatisResponse>(MineTabViewModel.this,false) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        events.statisResult.setValue(new JMMyCreateStatisResponse());//发布事件
                        return super.onUIOperate(e);
                    }

                    @Override
                    public void onNext(JMMyCreateStatisResponse jmMyCreationStatisResponse) {
                        // Visibility is updated before the response is posted, so on success the
                        // flag and the statistics change together.
                        isCreationVisible.set(visible);
                        events.statisResult.setValue(jmMyCreationStatisResponse);//发布事件
                    }
                });
    }
}
