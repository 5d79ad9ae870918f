/*
 * Base MVVM activity that adds swipe-to-go-back through SwipeBackActivityHelper. It also hides the
 * keyboard on outside taps, reuses a single loading dialog, handles theme changes and integrates
 * the Jzvd player. It launches container activities with the extras that BaseContainerActivity
 * reads. The helper is created in onCreate and is required by every swipe-back accessor.
 */
package com.solmerio.jimu.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.Jzvd;

import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.zh.swipebacklib.SwipeBackActivityHelper;
import com.zh.swipebacklib.SwipeBackLayout;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.TranslucentUtils;
import unnamed.LoadingDialog;
import unnamed.ThemeUtils;

/**
 *
 * @param <V> ViewDataBinding
 * @param <VM> BaseViewModel实现类
 */
public abstract class BaseSwipeBackFullActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM>{
    private final String TAG = this.getClass().getSimpleName();
    private SwipeBackActivityHelper mHelper;
    /**
     * A single LoadingDialog per activity, created on first showDialog and reused after that.
     */
    private LoadingDialog yyDialog;
    public boolean enableThemeDark;
    //点击空白位置 隐藏软键盘
    private boolean isAutoHideInputView = true;
    private boolean isClearFocusWhileAutoHideInputView = false;
    private Activity mActivity;
    /**
     * 是否支持滑动返回
     */
    public boolean isSupportSwipeBack() {
        return true;
    }
    /**
     * 是否支持结束动画
     */
    public boolean isSupportFinishAnim() {
        return true;
    }

    @Override
    public void dismissDialog() {
        // Dismisses only a dialog that is currently showing, so calling this without a prior
        // showDialog is harmless.
        if (yyDialog != null && yyDialog.isShowing()) {
            yyDialog.dismiss();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (isAutoHideInputView) {
            View v;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                v = getCurrentFocus();
                // Unlike the container activity, a null focus is skipped here. The keyboard is
                // hidden only for taps outside the focused EditText.
                if (v != null && v instanceof EditText) {
                    if (!InputMethodManagerUtils.isEventInVIew(v, ev)) {
                        if (InputMethodManagerUtils.hideInput(this, v)) {
                            if (isClearFocusWhileAutoHideInputView) {
                                v.clearFocus();
                            }
                        }
                    }
                }
                return super.dispatchTouchEvent(ev);
            } else {
                // For non-down events the window gets the first chance, then control falls through
                // to the guarded normal dispatch.
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return  false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The helper's finish runs after the activity's own finish.
        mHelper.finish();
    }

    /**
     * Valid only after onCreate, because mHelper is null until then.
     */
    public boolean getSwipeBackEnable() {
        return getSwipeBackLayout().getSwipeBackEnable();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    public boolean isAutoHideInputView() {
        return isAutoHideInputView;
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press nothing else happens. Otherwise the default
        // back handling runs.
        if (Jzvd.backPress()) {

        }else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        Log.e("zh", "onCreate mActivity ========" + mActivity.getClass().getSimpleName());
        // The helper is created and set up before setSwipeBackEnable, which needs its layout, and
        // before super.onCreate. The theme is configured before super.onCreate as well.
        mHelper = new SwipeBackActivityHelper(this);

        mHelper.onActivityCreate(isSupportFinishAnim());

        setSwipeBackEnable(isSupportSwipeBack());
        enableThemeDark = ThemeUtils.configThemeBeforeOnCreate(this, com.solmerio.middle.R.style.AppThemeLight, com.solmerio.middle.R.style.AppThemeDark);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        // Once the enter animation ends, and only if gestures are enabled and no swipe is in
        // progress, the window is converted from translucent and the layout's flag is updated to
        // match.
        if (getSwipeBackLayout().gestureEnabled && !getSwipeBackLayout().swiping) {
            TranslucentUtils.convertActivityFromTranslucent(mActivity);
            getSwipeBackLayout().activityTranslucent = false;
            Log.e("zh", "onEnterAnimationComplete  mActivity ========" + mActivity.getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Log.e("zh", "onPostCreate  mActivity ========" + mActivity.getClass().getSimpleName());
        // The helper's post-create step runs only after super.onPostCreate.
        mHelper.onPostCreate();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the theme if the dark-mode setting changed while this activity was in the
        // background.
        if (ThemeUtils.isEnableThemeDark() != this.enableThemeDark) {
            ThemeUtils.notifyThemeApply(this);
        }

        if (getSwipeBackLayout() != null) {
            // Direction mode 4 is re-applied on every resume whenever the layout exists.
            getSwipeBackLayout().setDirectionMode(4);
        }

    }


    /**
     * 点击空白位置 隐藏软键盘
     */
    public void setAutoHideInputView(boolean autoHideInputView) {
        isAutoHideInputView = autoHideInputView;
    }

    /**
     * 设置是否可以滑动
     */
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void showDialog(String msg) {
        // An existing dialog is reused with the new message rather than creating a second one.
        if (yyDialog != null) {
            yyDialog.setMsg(msg);
            yyDialog.show();
        } else {
            yyDialog = new LoadingDialog(this, msg);
            yyDialog.show();
        }
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Uses the "fragment" and "bundle" extras that BaseContainerActivity.b reads. The bundle
        // is attached only when it is non-null.
        Intent intent = new Intent(this, BaseContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
}
