/*
 * Keeps the voice download quality choice in step between two check flags and DownloadConfig. The
 * constructor that takes only an Application reads the stored type and marks item "1" when it is
 * "HIGH" and item "2" otherwise, without writing anything back. When the view delivers an item
 * string through selectCommand, call(String) flips both flags and stores "HIGH" or "MEDIUM".
 * typeHigh and typeMedium hold the strings "1" and "2" that match the switch cases.
 */
package com.solmerio.jimu.ui.download.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.ui.download.DownloadConfig;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.ToastUtils;
import unnamed.UserDataRepository;

public class DownloadVoiceSettingViewModel extends BaseYYViewModel<UserDataRepository> implements BindingConsumer<String> {
    public ObservableField<String> typeHigh = new ObservableField<>("1");//音质类型 1高品质
    public ObservableField<String> typeMedium = new ObservableField<>("2");//音质类型 2标准

    /**
     * Both flags are always set together with opposite values, so after any callForInit or call
     * exactly one of them is true.
     */
    public class VoiceTypeState{
        public LiveEvent<Boolean> highChecked = new LiveEvent<>();
        public LiveEvent<Boolean> mediumChecked = new LiveEvent<>();
    }
    public DownloadVoiceSettingViewModel.VoiceTypeState voiceTypeState = new DownloadVoiceSettingViewModel.VoiceTypeState();
    //定义命令
    public BindingCommand selectCommand = new BindingCommand<>(this);

    public DownloadVoiceSettingViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("3");
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
        // Any stored value other than "HIGH", including null, ends up as item "2"; calling equals
        // on the literal keeps a null config value from throwing.
        if ("HIGH".equals(DownloadConfig.getVoiceDownloadType())){
            callForInit("1");
        }else{
            callForInit("2");
        }

    }

    /**
     * Only sets the flags and never writes to DownloadConfig, so opening the screen does not
     * rewrite the saved choice.
     */
    public void callForInit(String item){
        switch(item){
            case "1":
                voiceTypeState.highChecked.setValue(true);
                voiceTypeState.mediumChecked.setValue(false);
                break;
            // Every string except "1" falls here, for example "2" or "3"; a null item throws
            // NullPointerException from the switch.
            default:
                voiceTypeState.highChecked.setValue(false);
                voiceTypeState.mediumChecked.setValue(true);
                break;
        }
    }
    @Override
    public void call(String item) {
        switch(item){
            case "1":
                voiceTypeState.highChecked.setValue(true);
                voiceTypeState.mediumChecked.setValue(false);
                DownloadConfig.setVoiceDownloadType("HIGH");
                break;
            // As in callForInit, every item other than "1" is saved as "MEDIUM".
            default:
                voiceTypeState.highChecked.setValue(false);
                voiceTypeState.mediumChecked.setValue(true);
                DownloadConfig.setVoiceDownloadType("MEDIUM");
                break;
        }
    }

    /**
     * Unlike the other constructor, this one never calls callForInit, so both flags stay unset
     * until call(String) runs.
     */
    public DownloadVoiceSettingViewModel(@NonNull Application application, UserDataRepository repository) {
        super(application, repository);
        new ObservableField<>("3");
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
    }
}
