/*
 * Backs a settings screen whose actions the view model raises as events, which this fragment turns
 * into navigation, confirmation dialogs and work. initData sets up the toolbar and fills in the
 * version and cache-size rows, and it copies any user info passed in the arguments into the view
 * model. initViewObservable wires four events: open theme settings, open a web page chosen by key,
 * confirm and clear the cache, and confirm logout. Cache clearing runs through an RxJava chain
 * that shows a loading dialog, clears the cache, refreshes the size row, broadcasts a
 * delete-all-downloads message and closes the dialog.
 */
package com.solmerio.jimu.ui.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.YunYueApplication;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuSettingBinding;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;
import com.solmerio.jimu.utils.CustomToastUtils;
import com.solmerio.jimu.utils.DataCleanManager;
import com.solmerio.jimu.utils.VersionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.Messenger;
import unnamed.RxSchedulers;
import unnamed.SimpleAlertDialog;

public class SettingFragment extends BaseYunYueFragment<FragmentJimuSettingBinding, SettingViewModel> {

    private Disposable clearCacheDisposable;

    @Override
    public void initParam() {
    }

    @Override
    public void onDestroyView() {
        if (clearCacheDisposable != null) {
            clearCacheDisposable.dispose();
            clearCacheDisposable = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow finishes the whole host activity instead of popping a back stack, so this
        // screen is meant to be the only content of its container activity.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.jm_ic_back);
        // The icon is tinted white in the dark theme and black otherwise, so it stays visible
        // against either toolbar background.
        drawable.setTint(enableThemeDark ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        binding.toolbar.setNavigationIcon(drawable);
        // Both rows share one try block, so if the version lookup throws, the cache-size row is
        // left unset too.
        try {
            binding.mtCellVersion.setSubTitle("V" + VersionUtils.getVerName(getContext()));
            binding.mtCellCache.setSubTitle(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //个人信息更新
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The user info is read under the key "FRAGMENT_CONTENT". The view model's userInfo is
            // replaced only when that value is present; otherwise whatever it already holds is
            // kept.
            JMUserInfoResponse userInfoResponse = (JMUserInfoResponse) bundle.getSerializable("FRAGMENT_CONTENT");
            if (userInfoResponse != null) {
                viewModel.userInfo = userInfoResponse;
            }
        }
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.themeSelectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event payload is ignored; any emission opens the theme settings page.
                startContainerActivity(AppThemeSettingFragment.class.getCanonicalName());
            }
        });
        viewModel.events.helpSelectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bundle bundle = new Bundle();
                // The payload key selects the URL. Any other key leaves the bundle without
                // "WEB_URL", but the web page fragment is still started.
                switch (s) {
                    case "set_jimu_about":
                        bundle.putString("WEB_URL", "https://docs.example/article/79?hl=1");
                        break;
                    case "set_jimu_policy":
                        bundle.putString("WEB_URL", "https://docs.example/article/72?hl=1");
                        break;
                }
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        viewModel.events.clearCacheEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {


                showNavDialog("提示", "是否清除缓存", "取消", "确定", new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only a click reported as 1 starts clearing; any other value just closes
                        // the dialog with no work done.
                        if (which == 1)
                            handleOnDialogAgreeClick();
                    }
                });

            }
        });
        viewModel.events.loggedInAction.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showNavDialog("退出登录", "确定退出当前账号？", "取消", "确定", new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            // Logout is only requested after the same confirmation check, so
                            // dismissing the dialog keeps the session.
                            viewModel.requestNetLogout();
                        }
                    }
                });
            }
        });

    }

    private void handleOnDialogAgreeClick() {
        // The loading dialog opened here must be closed by onNext or onError, because the source
        // below never completes.
        showDialog("");
        // Because the clearing runs inside Observable.create, an exception from clearAllCache goes
        // to onError and does not crash the caller. The source emits a single TRUE and never calls
        // onComplete.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DataCleanManager.clearAllCache(YunYueApplication.instance2);
                emitter.onNext(Boolean.TRUE);
            }
        }).compose(RxSchedulers.schedulersTransformer()).subscribe(new io.reactivex.Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                clearCacheDisposable = d;
            }

            @Override
            public void onNext(Object value) {
                CustomToastUtils.showImageSuccessToast(getContext(), "缓存清除完成");

                try {
                    // The size is read again after clearing, so the row shows what is actually
                    // left rather than an assumed zero.
                    binding.mtCellCache.setSubTitle(DataCleanManager.getTotalCacheSize(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //清除缓存后发送删除全部下载的消息
                Messenger.getDefault().sendNoMsg("UI_ASSET_DOWNLOAD_DEL_ALL");

                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // On failure the row is still refreshed, because the clear may have removed
                    // part of the cache before throwing.
                    binding.mtCellCache.setSubTitle(DataCleanManager.getTotalCacheSize(getContext()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    @Override
    public void showNavDialog(String title, String desc, String negativeText, String positiveTxt,
                              SimpleAlertDialog.ButtonClickListener mListener) {
        // The builder takes the app-wide current activity as its context, but show uses this
        // fragment's own activity, so getActivity must not be null when this is called. Touching
        // outside does not close the dialog, so the user must pick a button.
        SimpleAlertDialog.Builder builder =
                new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity())
                        .setDescription(desc)
                        .setTitle(title)
                        .setNegativeButtonText(negativeText)
                        .setPositiveButtonText(positiveTxt)
                        .setCanceledOnTouchOutside(false);
        SimpleAlertDialog.show(getActivity().getSupportFragmentManager(), builder, mListener);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment and built by the shared factory tied to the
        // application.
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

}
