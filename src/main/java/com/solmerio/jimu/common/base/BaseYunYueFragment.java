/*
 * Base fragment for MVVM screens that turns the view model's UI events into actions: showing or
 * hiding a loading dialog, starting activities, container activities or fragments, finishing, and
 * going back. It keeps one reusable loading dialog and sets the status bar text to dark or light
 * from the theme chosen in onAttach. When the host is a BaseContainerActivity, it can register a
 * back-press listener with it. That listener is added in onAttach only if
 * setIsNeedAddOnBackPressedListener(true) ran first, and it is removed in onDetach.
 */
package com.solmerio.jimu.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.utils.ActivityUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.middle.R;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LoadingDialog;
import unnamed.DebugLog;
import unnamed.SimpleAlertDialog;
import unnamed.ThemeUtils;

public abstract class BaseYunYueFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> implements View.OnClickListener {
	/*需要使用隐藏Fragment时需要先调用setIsNeedAddOnBackPressedListener添加按键监听
	 *	当前fragment实现该点击监听，重写onBackPressed
	 * */
	private BaseContainerActivity.OnBackPressedListener mOnBackPressedListener = new BaseContainerActivity.OnBackPressedListener() {
		@Override
		public boolean onBackPressed() {
			// A hidden fragment always returns false here. A visible one returns
			// onBackPressed(true), which is false unless a subclass overrides it.
			if (!isHidden()) {
				return BaseYunYueFragment.this.onBackPressed(true);
			}
			return false;
		}
	};
	/**
	 * Set in onAttach from the theme config, then read by initData and onHiddenChanged: false
	 * gives dark status bar text.
	 */
	public boolean enableThemeDark;
	/**
	 * Created by the first showDialog call and reused afterwards with a new message; dismissed and
	 * dropped in onDestroy.
	 */
	private LoadingDialog yyDialog;
	private boolean isNeedAddOnBackPressedListener;


	@Override
	protected void registorUIChangeLiveDataCallBack() {
		// Returning here registers no observers at all, so this fragment then ignores every view
		// model UI event.
		if (binding == null) {
			DebugLog.w(getClass().getCanonicalName() + " ViewDataBinding is null");
			return;
		}
		//加载对话框显示
		viewModel.getUC().getShowDialogEvent().observe(this, s -> showDialog(s));

		//加载对话框消失
		viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());

		//跳入新页面
		viewModel.getUC().getStartActivityEvent().observe(this, map -> {
			// Map keys as used here: BaseViewModel.ParameterField.CLASS holds the target class and
			// BaseViewModel.ParameterField.BUNDLE an optional Bundle; the container and fragment events below read a
			// fragment name from BaseViewModel.ParameterField.CANONICAL_NAME instead.
			Class<?> clz = (Class<?>) map.get(BaseViewModel.ParameterField.CLASS);
			Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
			startActivity(clz, bundle);
		});
		viewModel.getUC().getStartContainerActivityEvent().observe(this, map -> {
			String canonicalName = (String) map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
			Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
			startContainerActivity(canonicalName, bundle);
		});
		//关闭界面
		viewModel.getUC().getFinishEvent().observe(this, v -> {
			getActivity().finish();
		});
		//返回
		viewModel.getUC().getOnBackPressedEvent().observe(this, v -> {
			back();
		});

		viewModel.getUC().getStartFragmentEvent().observe(this, map -> {
			String canonicalName = (String) map.get(BaseViewModel.ParameterField.CANONICAL_NAME);
			Bundle bundle = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
			addFragment(canonicalName, bundle);

		});
	}


	@Override
	public void initData() {
		/*
		 * 根据当前主题设置状态栏文字样式：
		 * 关闭黑暗模式时状态栏文字为暗色
		 * */
		StatusBarUtil.darkMode(getActivity(), !enableThemeDark);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The flag is read only at attach time, so it must be set before the fragment is attached;
		// setting it later adds no listener.
		if (isNeedAddOnBackPressedListener && getActivity() != null && getActivity() instanceof BaseContainerActivity) {
			((BaseContainerActivity) getActivity()).addOnBackPressedListener(mOnBackPressedListener);
		}
		// The theme is resolved before initData runs, so the status bar style there matches it.
		enableThemeDark = ThemeUtils.configThemeBeforeOnCreate(activity, R.style.AppThemeLight, R.style.AppThemeDark);
		DebugLog.d(getClass().getCanonicalName(), "onAttach");
	}

	@Override
	public void onDetach() {
		// Removal runs whether or not the listener was ever added.
		if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
			((BaseContainerActivity) getActivity()).removeOnBackPressedListener(mOnBackPressedListener);
		}
		super.onDetach();
		DebugLog.d(getClass().getCanonicalName(), "onDetach");
	}

	@Override
	public void onDestroy() {
		// The dialog is dismissed before the reference is cleared, so a visible dialog is closed
		// rather than left open.
		dismissDialog();
		yyDialog = null;
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden)//重新显示时恢复状态栏文字样式
		{
			// Uses the same rule as initData, so a light theme (enableThemeDark false) gives dark
			// status bar text again each time the fragment is shown.
			StatusBarUtil.darkMode(getActivity(), !enableThemeDark);
		}
	}


	/**
	 * 将一个Fragment添加进来
	 *
	 * @param fragmentClass
	 * @param bundle
	 */
	public void addFragment(String fragmentClass, Bundle bundle) {
		// Passes this fragment to ActivityUtils together with getFragmentManager(), the fragment
		// manager this fragment belongs to.
		ActivityUtils.addFragment(getFragmentManager(), this, fragmentClass, bundle);
	}

	public void back() {
		// If the host is not a BaseContainerActivity, back() does nothing.
		if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
			((BaseContainerActivity) getActivity()).onBackPressed(true);
		}


	}

	/**
	 * 关闭对话框
	 */
	@Override
	public void dismissDialog() {
		if (yyDialog != null && yyDialog.isShowing()) {
			yyDialog.dismiss();
		}
	}

	protected Intent getAppDetailSettingIntent(Context mContext) {
		Intent localIntent = new Intent();
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Uses the application details settings action with a package URI on API 9 and later; the
		// other branch is for older releases.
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

	/**
	 * 该Fragment未隐藏时按下back键会回调该方法
	 * 你可能需要重写该方法来了结Fragment回退
	 */
	protected boolean onBackPressed(boolean canHide) {
		// With canHide true, the only value the listener passes, this returns false and does
		// nothing; with false it forwards to the host and reports the press as handled.
		if (!canHide && getActivity() != null) {
			((BaseContainerActivity) getActivity()).onBackPressed(canHide);

			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// Any view that uses this fragment as its click listener acts as a back button on a
		// BaseContainerActivity host.
		if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
			((BaseContainerActivity) getActivity()).onBackPressed(true);
		}
	}

	/**
	 * 是否需要监听按键，在界面中可重写该方法，并进行设置
	 * 需要在onAttach之前调用，返回监听在onAttach中添加
	 *
	 * @param isNeed
	 */
	protected void setIsNeedAddOnBackPressedListener(boolean isNeed) {
		isNeedAddOnBackPressedListener = isNeed;
	}

	/**
	 * 开启对话框
	 */
	@Override
	public void showDialog(String msg) {
		// Reusing one dialog means repeated show events update the message instead of stacking
		// dialogs.
		if (yyDialog != null) {
			yyDialog.setMsg(msg);
			yyDialog.show();
		} else {
			yyDialog = new LoadingDialog(getActivity(), msg);
			yyDialog.show();
		}
	}

	public void showNavDialog(String title, String des, String neutral, String negative, final SimpleAlertDialog.ButtonClickListener listener) {
		// The builder uses AppManager's current activity, but the dialog is shown on this
		// fragment's activity's support fragment manager; the neutral text is set as the positive
		// button.
		SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity()).setDescription(des)
				.setTitle(title)
				.setNegativeButtonText(negative)
				.setPositiveButtonText(neutral).setCanceledOnTouchOutside(false);
		SimpleAlertDialog.show(getActivity().getSupportFragmentManager(), builder, listener);
	}

	/**
	 * 显示一个ContainerActivity,启动一个Fragment
	 * canonicalName-要启动的fragment
	 * bundle:数据
	 */

	@Override
	public void startContainerActivity(String canonicalName, Bundle bundle) {
		Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
		// The "bundle" extra is added only when a bundle is given, so receivers must handle its
		// absence.
		intent.putExtra("fragment", canonicalName);
		if (bundle != null) {
			intent.putExtra("bundle", bundle);
		}
		startActivity(intent);
	}

	public void startContainerActivityForResult(String fragmentClass, Bundle bundle, int requestCode) {
		Intent intent = new Intent(getContext(), BaseContainerActivity.class);
		intent.putExtra("fragment", fragmentClass);
		if (bundle != null) {
			intent.putExtra("bundle", bundle);
		}
		// Launched from the fragment, so the result comes back through this fragment's
		// onActivityResult with requestCode.
		startActivityForResult(intent, requestCode);
	}


}
