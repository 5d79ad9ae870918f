/*
 * Activity that hosts a single Fragment named in its launching Intent and created by reflection.
 * On top of that it hides the keyboard when the user taps outside a focused EditText, and it
 * routes back presses through the video player and registered listeners. It forwards activity
 * results and orientation changes to the hosted fragments. Theme and window setup happen before
 * super.onCreate, and videos are released on destroy.
 */
package com.solmerio.jimu.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.common.utils.ScreenRotateUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.middle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.ContainerActivity;

import unnamed.DebugLog;
import unnamed.ThemeUtils;

/**
 * activity嵌套fragment基类
 */
public class BaseContainerActivity extends ContainerActivity implements ScreenRotateUtils.OrientationChangeListener {
    /**
     * Null until onCreate, true after it, and set to false once super.onDestroy has run.
     */
    private AtomicBoolean active;
    private boolean darkTheme;
    private boolean autoHideInput = true;
    private boolean clearFocusWhileAutoHideInput = false;
    private boolean closeVideoOnDestroy = true;
    /**
     * Consulted newest-first on back press. The first listener that returns true consumes the
     * press.
     */
    protected ArrayList<OnBackPressedListener> onBackPressedListeners = new ArrayList<>();

    public interface OnBackPressedListener {
        boolean onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_container_common;
    }

    public void addOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListeners.add(listener);
    }

    @Override
    protected Fragment initFromIntent(Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        try {
            String fragmentName = intent.getStringExtra("fragment");
            if (fragmentName == null || "".equals(fragmentName)) {
                throw new IllegalArgumentException("can not find page fragmentName");
            }
            Class<?> fragmentClass = Class.forName(fragmentName);
            // newInstance needs an accessible no-arg constructor. A class that is not a Fragment
            // fails the cast with a ClassCastException.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        throw new RuntimeException("fragment initialization failed!");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.autoHideInput) {
            View view;
            // On ACTION_DOWN, a tap outside the focused EditText hides the keyboard. Focus is
            // cleared only if the hide succeeded and clearFocusWhileAutoHideInput is set. A null
            // focus is replaced by a new View, which is never an EditText, so nothing happens in
            // that case.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                view = getCurrentFocus();
                if (view == null) {
                    view = new View(this);
                }
                if (view instanceof EditText) {
                    if (!InputMethodManagerUtils.isEventInVIew(view, ev) && InputMethodManagerUtils.hideInput(this, view) && this.clearFocusWhileAutoHideInput) {
                        view.clearFocus();
                    }
                }
                return super.dispatchTouchEvent(ev);
            } else if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        }
        // Exceptions thrown during dispatch are swallowed and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        }catch (Exception ex) {
            return  false;
        }
    }

    public AtomicBoolean isActive() {
        return this.active;
    }

    public boolean isAutoHideInputView() {
        return this.autoHideInput;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only to attached fragments that implement DataFetchable, through
        // their onActivityResult_ method.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i) instanceof DataFetchable)) {
                ((DataFetchable) list.get(i)).onActivityResult_(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the listeners are still consulted, but the activity
        // never finishes on this press.
        if (Jzvd.backPress()) {
            for (int i = onBackPressedListeners.size() - 1; i >= 0; i--) {
                if (onBackPressedListeners.get(i).onBackPressed()) {
                    return;
                }
            }
            return;
        }

        // Newest listener first. If none of them consumes the press, the default back handling
        // runs.
        for (int i = onBackPressedListeners.size() - 1; i >= 0; i--) {
            if (onBackPressedListeners.get(i).onBackPressed())
                return;

        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be chosen before super.onCreate so that inflation uses the selected
        // style. The returned flag is compared again in onResume.
        this.darkTheme = ThemeUtils.configThemeBeforeOnCreate(this, R.style.AppThemeLight, R.style.AppThemeDark);
        StatusBarUtil.darkMode(this, !this.darkTheme);
        DebugLog.d("onCreate theme : " + this.darkTheme);
        Window window = getWindow();
        // Soft input mode and system UI flags are applied to the window before the content is
        // created. The transparent status bar colour is set only on API 21 and above.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Set before super.onCreate so isActive is non-null for anything that runs during
        // creation. Orientation callbacks are routed to this activity.
        this.active = new AtomicBoolean(true);
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);
        super.onCreate(savedInstanceState);
        DebugLog.d(getClass().getCanonicalName(), "onCreate");
    }

    @Override
    protected void onDestroy() {
        // The orientation listener is detached first so no callback reaches a destroyed activity.
        // Videos are released unless setCloseVideo(false) was called.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
        if (closeVideoOnDestroy) {
            Jzvd.releaseAllVideos();
        }
        super.onDestroy();
        this.active.set(false);
        DebugLog.d(getClass().getCanonicalName(), "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Orientation sensing stops while paused and restarts in onResume.
        ScreenRotateUtils.getInstance(getApplicationContext()).stop();
        Jzvd.goOnPlayOnPause();
        DebugLog.d(getClass().getCanonicalName(), "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenRotateUtils.getInstance(getApplicationContext()).start(this);
        // Re-applies the theme if the dark-mode setting changed while this activity was in the
        // background.
        if (ThemeUtils.isEnableThemeDark() != this.darkTheme) {
            ThemeUtils.notifyThemeApply(this);
        }
        DebugLog.d(getClass().getCanonicalName(), "onResume");
    }

    @Override
    public void orientationChange(int orientation) {
        // The orientation is forwarded to every attached fragment that implements
        // OrientationChangeListener.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof ScreenRotateUtils.OrientationChangeListener) {
                ((ScreenRotateUtils.OrientationChangeListener) fragmentList.get(i)).orientationChange(orientation);
            }
        }
    }

    public void removeOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListeners.remove(listener);
    }

    public void setAutoHideInputView(boolean hideInput) {
        autoHideInput = hideInput;
    }

    public void setClearFocusWhileAutoHideInputView(boolean clearFocusWhileAutoHideInput) {
        this.clearFocusWhileAutoHideInput = clearFocusWhileAutoHideInput;
    }

    public void setCloseVideo(boolean closeVideo) {
        this.closeVideoOnDestroy = closeVideo;
    }

    /**
     * When isFirstFragment is true, the press goes through this class's Jzvd and listener chain.
     * Otherwise the parent's back handling runs directly and the listeners are skipped.
     */
    public void onBackPressed(boolean isFirstFragment) {
        if (isFirstFragment){
            onBackPressed();
        }else {
            super.onBackPressed();
        }

    }
}
