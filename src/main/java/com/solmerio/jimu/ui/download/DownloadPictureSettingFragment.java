/*
 * Runs the picture-quality settings page. Its two cells only mirror the view model's highState and
 * mediumState, so the view model decides which quality is checked. The title bar's back button
 * uses this fragment as its click listener.
 */
package com.solmerio.jimu.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadPictureSettingBinding;
import com.solmerio.jimu.ui.download.viewmodel.DownloadPrictureSettingViewModel;

public class DownloadPictureSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadPictureSettingBinding, DownloadPrictureSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Passes this fragment itself as the back-button listener, so its own onClick handles the
        // press.
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer copies the posted boolean straight into its cell. For a single check mark
        // to show, the view model has to post false to the cell that is not chosen.
        viewModel.pictureTypeState.highState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellHigh.setCheckState(checkState);
            }
        });

        viewModel.pictureTypeState.mediumState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellMedium.setCheckState(checkState);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_picture_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
