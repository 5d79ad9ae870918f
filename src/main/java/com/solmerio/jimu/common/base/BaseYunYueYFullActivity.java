/*
 * Base full-screen activity. Before super.onCreate it picks the light or dark theme and the status
 * bar text style, and then lets content draw behind a transparent status bar. It hides the soft
 * keyboard when a tap lands outside the focused EditText, and it ties Jzvd video playback to
 * pause, destroy and back presses. On resume it reapplies the theme if the global setting no
 * longer matches the one captured at creation. Its loading dialog and container-launch logic
 * follow the same pattern as the fragment base.
 */
package com.solmerio.jimu.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.Jzvd;

import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.middle.R;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LoadingDialog;
import unnamed.DebugLog;
import unnamed.SimpleAlertDialog;
import unnamed.ThemeUtils;

public abstract class BaseYunYueYFullActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

	/**
	 * Defaults to true, so keyboard auto-hiding is on unless setAutoHideInputView(false) is
	 * called.
	 */
	private boolean isAutoHideInputView = true;
	/**
	 * When true, the EditText also loses focus once the keyboard has been hidden.
	 */
	private boolean isClearFocusWhileAutoHideInputView = false;
	private LoadingDialog yyDialog;
	protected boolean enableThemeDark;

	@Override
	public void dismissDialog() {
		if (yyDialog != null && yyDialog.isShowing()) {
			yyDialog.dismiss();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isAutoHideInputView) {
			View v;
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v = getCurrentFocus();
					// 点击输入框以外区域时隐藏软键盘
					if (v != null && (v instanceof EditText) && !InputMethodManagerUtils.isEventInVIew(v, ev)) {
						// Focus is cleared only when hideInput reports that it hid the keyboard.
						if (InputMethodManagerUtils.hideInput(this, v)) {
							if (isClearFocusWhileAutoHideInputView) {
								v.clearFocus();
							}
						}
					}
					// A down event always goes through normal dispatch after the keyboard check,
					// whatever that check did.
					return super.dispatchTouchEvent(ev);
				default:
					// Other actions go straight to the window first; if the window does not
					// consume them, control falls through to the normal dispatch below.
					if (getWindow().superDispatchTouchEvent(ev)) {
						return true;
					}
					break;
			}
		}
		// Any exception thrown during dispatch is swallowed, and the event is reported as not
		// consumed.
		try {
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	protected Intent getAppDetailSettingIntent(Context mContext) {
		Intent localIntent = new Intent();
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			localIntent.setAction(Intent.ACTION_VIEW);
			localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
		}
		return localIntent;
	}

	public boolean isAutoHideInputView() {
		return isAutoHideInputView;
	}

	@Override
	public void onBackPressed() {
		// A true result from Jzvd.backPress consumes the press, so the default back handling is
		// skipped.
		if (!Jzvd.backPress()) {
			super.onBackPressed();
		}

	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so the theme and status bar style are set before the base
		// class does its own setup.
		enableThemeDark = ThemeUtils.configThemeBeforeOnCreate(this, R.style.AppThemeLight, R.style.AppThemeDark);
		StatusBarUtil.darkMode(this, !enableThemeDark);
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// Together with the transparent color set on Lollipop and later, these flags lay content
		// out under the status bar.
		window.getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		DebugLog.d(getClass().getCanonicalName(), "onCreate");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases all Jzvd videos only after the base teardown has run.
		Jzvd.releaseAllVideos();
		DebugLog.d(getClass().getCanonicalName(), "onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Jzvd.goOnPlayOnPause();
		DebugLog.d(getClass().getCanonicalName(), "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// enableThemeDark is captured in onCreate; if the global setting changed while the
		// activity was away, the theme is reapplied.
		if (ThemeUtils.isEnableThemeDark() != enableThemeDark) {
			ThemeUtils.notifyThemeApply(this);

		}
		DebugLog.d(getClass().getCanonicalName(), "onResume");
	}

	public void setAutoHideInputView(boolean autoHideInputView) {
		isAutoHideInputView = autoHideInputView;
	}

	/**
	 * 开启对话框
	 */
	@Override
	public void showDialog(String msg) {
		// Reusing one dialog means repeated calls update the message instead of stacking dialogs.
		if (yyDialog != null) {
			yyDialog.setMsg(msg);
			yyDialog.show();
		} else {
			yyDialog = new LoadingDialog(this, msg);
			yyDialog.show();
		}
	}

	public void showNavDialog(String title, String des, String neutral, String negative, final SimpleAlertDialog.ButtonClickListener listener) {
		SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity()).setDescription(des)
				.setTitle(title)
				.setNegativeButtonText(negative)
				.setPositiveButtonText(neutral).setCanceledOnTouchOutside(false);
		SimpleAlertDialog.show(getSupportFragmentManager(), builder, listener);
	}

	@Override
	public void startContainerActivity(String canonicalName, Bundle bundle) {
		Intent intent = new Intent(this, BaseContainerActivity.class);
		intent.putExtra("fragment", canonicalName);
		if (bundle != null) {
			intent.putExtra("bundle", bundle);
		}
		startActivity(intent);
	}
}
