/*
 * Shows the theme choice screen. The back icon routes clicks to the fragment's own click handling.
 * Two LiveData flags in the view model, one for light and one for dark, drive the checked state of
 * the matching cells, and the toolbar gets status bar padding once those observers are registered.
 */
package com.solmerio.jimu.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuSettingThemeBinding;
import com.solmerio.jimu.ui.setting.viewmodel.ThemeSettingViewModel;

public class AppThemeSettingFragment extends BaseYunYueFragment<FragmentJimuSettingThemeBinding, ThemeSettingViewModel> {
    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(this);

        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_setting_theme;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each flag is mirrored into its own cell, so the view model alone decides which option
        // shows as checked; the fragment never toggles a cell itself.
        viewModel.themeFlags.lightSelected.observe(this, aBoolean -> binding.cellLight.setCheckState(aBoolean));
        viewModel.themeFlags.darkSelected.observe(this, aBoolean -> binding.cellDark.setCheckState(aBoolean));


        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }
}
