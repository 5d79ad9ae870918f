/*
 * Keeps one user's uuid and asks PersonalCenterViewModel to load that user's profile when the lazy
 * base class calls fetchData; refreshData sends the same request again. The uuid comes in through
 * setUuid, is saved under "FRAGMENT_CONTENT" and is restored in onCreate. initData sets isFlagged
 * when the signed-in user is this uuid's owner.
 */
package com.solmerio.jimu.ui.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;

import unnamed.StringUtils;

public class PersonalUserInfoFragment extends BaseLazyYunYueFragment<com.solmerio.jimu.databinding.FragmentJimuPersonalCenterUserInfoBinding, PersonalCenterViewModel> {

    private String uuid;

    @Override
    public PersonalCenterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(PersonalCenterViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //恢复保存的uuid
        if (savedInstanceState != null) {
            String s = savedInstanceState.getString("FRAGMENT_CONTENT");
            // A missing or empty saved value keeps any uuid already set through setUuid.
            if (!StringUtils.isEmpty(s)) {
                uuid = s;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        //已登录且uuid是当前登录用户本人时标记
        viewModel.isFlagged.set(viewModel.isLogin() && uuid.equals(AppState.getUserInfo().getUuid()));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jimu_personal_center_user_info;
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void fetchData() {
        // Sends whichever uuid setUuid or the restore last stored.
        viewModel.requestNeUserInfoProfile(uuid);
    }

    public void refreshData() {
        fetchData();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key that onCreate reads back.
        outState.putString("FRAGMENT_CONTENT", uuid);
    }
}
