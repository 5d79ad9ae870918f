/*
 * Keeps the picture download quality choice in step between two check flags and DownloadConfig,
 * like the voice page: opening the page only marks the stored choice, and a tap on a cell
 * (selectCommand with "1" high or "2" standard) flips both flags and stores "HIGH" or "MEDIUM".
 */
package com.solmerio.jimu.ui.download.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.ui.download.DownloadConfig;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.UserDataRepository;

public class DownloadPrictureSettingViewModel extends BaseYYViewModel<UserDataRepository> implements BindingConsumer<String> {

    /** Both flags are always set together with opposite values. */
    public class PictureTypeState {
        public LiveEvent<Boolean> highState = new LiveEvent<>();
        public LiveEvent<Boolean> mediumState = new LiveEvent<>();
    }

    public PictureTypeState pictureTypeState = new PictureTypeState();
    public BindingCommand selectCommand = new BindingCommand<>(this);

    public DownloadPrictureSettingViewModel(@NonNull Application application) {
        super(application);
        setChecked("HIGH".equals(DownloadConfig.getPictureDownloadType()));
    }

    private void setChecked(boolean high) {
        pictureTypeState.highState.setValue(high);
        pictureTypeState.mediumState.setValue(!high);
    }

    @Override
    public void call(String item) {
        setChecked("1".equals(item));
        DownloadConfig.setPictureDownloadType("1".equals(item) ? "HIGH" : "MEDIUM");
    }
}
