package com.solmerio.jimu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuScanLoginBinding;
import com.solmerio.jimu.ui.login.viewmodel.ScanLoginViewModel;

import java.util.Objects;

import unnamed.ToastUtils;

public class ScanLoginFragment extends BaseYunYueFragment<FragmentJimuScanLoginBinding, ScanLoginViewModel> {

    private String  result;
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            result = bundle.getString("FRAGMENT_CONTENT");
            if (TextUtils.isEmpty(result)){
                if(getActivity() != null && getActivity() instanceof BaseContainerActivity){
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
                }
                return;
            }
        }

        viewModel.scanContent = result;
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        binding.toolbar.setNavigationIcon(R.drawable.jimu_nav_back_icon);

        //适应刘海屏
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }

    @Override
    public void initParam() {

    }

    @Override
    public ScanLoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(ScanLoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.loginResult.observe(this, result -> {
            if (result) {
                ToastUtils.showLong("登录成功");
            }
           if(getActivity() != null)getActivity().finish();
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_scan_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            String value = savedInstanceState.getString("FRAGMENT_CONTENT");
            if (value != null) {
                result = value;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("FRAGMENT_CONTENT", result);
    }

}
