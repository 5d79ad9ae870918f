/*
 * Backs the business-card screen. It holds the user shown on the card and the card details that
 * requestNetCardInfo loads, posts the loaded card on uiChange.cardInfoEvent so the view draws the
 * QR code, and turns the save and share buttons into uiChange events. Card edits made on the
 * setting screens arrive through Messenger "UI_MODIFY_CARDINFO" and wait in updatedCardInfo until
 * the card screen shows again.
 */
package com.solmerio.jimu.ui.card.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserDataRepository;

public class JMCardInfoViewModel extends BaseYYViewModel<UserDataRepository> {

    public ObservableField<JMUserInfoResponse> userInfo = new ObservableField<>();
    public ObservableField<JMCardInfoResponse> cardInfo = new ObservableField<>();
    /**
     * Last card saved on a setting screen; null until an edit arrives.
     */
    public JMCardInfoResponse updatedCardInfo;
    public int headImgType = R.mipmap.ic_head_placeholder;

    public UiChange uiChange = new UiChange();

    public class UiChange {
        public LiveEvent<JMCardInfoResponse> cardInfoEvent = new LiveEvent<>();
        public LiveEvent saveCardEvent = new LiveEvent<>();
        public LiveEvent shareCardEvent = new LiveEvent<>();
    }

    public BindingCommand imageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand firstButtonClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChange.saveCardEvent.call();
        }
    });

    public BindingCommand secondButtonClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChange.shareCardEvent.call();
        }
    });

    public JMCardInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public JMCardInfoViewModel(@NonNull Application application, UserDataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, "UI_MODIFY_CARDINFO", JMCardInfoResponse.class, new BindingConsumer<JMCardInfoResponse>() {
            @Override
            public void call(JMCardInfoResponse response) {
                updatedCardInfo = response;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    public void requestNetCardInfo(String uuid) {
        model.jmGetUserCardInfo(uuid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMCardInfoResponse>(this, false) {
                    @Override
                    public void onNext(JMCardInfoResponse response) {
                        cardInfo.set(response);
                        uiChange.cardInfoEvent.setValue(response);
                    }
                });
    }
}
