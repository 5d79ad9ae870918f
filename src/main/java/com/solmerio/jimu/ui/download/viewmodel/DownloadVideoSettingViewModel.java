/*
 * Keeps the video download quality choice in step between three check flags and DownloadConfig:
 * opening the page only marks the stored choice, and a tap on a cell (selectCommand with "1"
 * high, "2" standard or "3" low) sets the flags and stores "HIGH", "MEDIUM" or "LOW".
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

public class DownloadVideoSettingViewModel extends BaseYYViewModel<UserDataRepository> implements BindingConsumer<String> {

    /** Exactly one of the three flags is true after any change. */
    public class VideoTypeState {
        public LiveEvent<Boolean> highState = new LiveEvent<>();
        public LiveEvent<Boolean> mediumState = new LiveEvent<>();
        public LiveEvent<Boolean> lowState = new LiveEvent<>();
    }

    public VideoTypeState videoTypeState = new VideoTypeState();
    public BindingCommand selectCommand = new BindingCommand<>(this);

    public DownloadVideoSettingViewModel(@NonNull Application application) {
        super(application);
        setChecked(DownloadConfig.getVideoDownloadType());
    }

    private void setChecked(String type) {
        videoTypeState.highState.setValue("HIGH".equals(type));
        videoTypeState.lowState.setValue("LOW".equals(type));
        videoTypeState.mediumState.setValue(!"HIGH".equals(type) && !"LOW".equals(type));
    }

    @Override
    public void call(String item) {
        String type = "1".equals(item) ? "HIGH" : "3".equals(item) ? "LOW" : "MEDIUM";
        setChecked(type);
        DownloadConfig.setVideoDownloadType(type);
    }
}
