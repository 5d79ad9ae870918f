/*
 * Drives the theme chooser. Two LiveEvent flags tell the view whether light or dark is checked and
 * are seeded in onCreate from ThemeUtils. changeCommand passes the clicked key to call(String),
 * which updates both flags and calls AppInitializer's chargeTheme only when the chosen theme
 * differs from the active one.
 */
package com.solmerio.jimu.ui.setting.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;

import unnamed.AppInitializer;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UserDataRepository;

public class ThemeSettingViewModel extends BaseYYViewModel<UserDataRepository> implements BindingConsumer<String> {

    /**
     * Keys bound to the two options; call treats "1" as light and any other value as dark.
     */
    public ObservableField<String> lightThemeKey = new ObservableField<>("1");
    public ObservableField<String> darkThemeKey = new ObservableField<>("2");


    public ThemeFlags themeFlags = new ThemeFlags();

    /**
     * The two flags are always set as a pair, one true and one false.
     */
    public class ThemeFlags {
        public LiveEvent<Boolean> lightSelected    = new LiveEvent<>();
        public LiveEvent<Boolean> darkSelected = new LiveEvent<>();
    }

    public ThemeSettingViewModel(Application application) {
        super(application);
    }

    public ThemeSettingViewModel(Application application, UserDataRepository repository) {
        super(application, repository);
    }

    /**
     * Uses the view model itself as the consumer, so clicks run call(String).
     */
    public BindingCommand changeCommand = new BindingCommand<>(this);

    public BindingCommand testing = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("点击了");
        }
    });


    public void callForInit(boolean isDark) {
        themeFlags.lightSelected.setValue(!isDark);
        themeFlags.darkSelected.setValue(isDark);
    }

    //什么时机调用主题初始化
    @Override
    public void onCreate() {
        super.onCreate();
        callForInit(ThemeUtils.isEnableThemeDark());
    }

    //xx 实现命令的逻辑 修改切换的主题
    @Override
    public void call(String s) {
        //改变ui界面的图标
        switch (s) {
            // Example: with dark active, key "1" sets the flags to light and calls chargeTheme; if
            // light is already active, only the flags change.
            case "1": {
                themeFlags.lightSelected.setValue(true);
                themeFlags.darkSelected.setValue(false);
                if(ThemeUtils.isEnableThemeDark()){
                    //dark 为 true 之时 强行刷新 app主题
                    AppInitializer.getInstance().chargeTheme();
                }
                break;
            }
            // Any key other than "1", including "2", selects dark; chargeTheme runs only if dark
            // is not already enabled.
            default: {
                themeFlags.lightSelected.setValue(false);
                themeFlags.darkSelected.setValue(true);
                if(!ThemeUtils.isEnableThemeDark()){
                    //dark 为 false 之时 强行刷新 app主题
                    AppInitializer.getInstance().chargeTheme();
                }
                break;
            }
        }
    }
}
