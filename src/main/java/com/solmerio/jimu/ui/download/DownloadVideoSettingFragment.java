/*
 * Runs the video-quality settings page. It has three cells, high, medium and low, each mirroring
 * its own boolean LiveData from videoTypeState. The title bar's back button uses this fragment as
 * its click listener.
 */
package com.solmerio.jimu.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadVideoSettingBinding;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVideoSettingViewModel;

public class DownloadVideoSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadVideoSettingBinding, DownloadVideoSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The cells follow the view model exactly: none of them changes its check state unless a
        // value is posted for it, so the view model must clear the cells that are not chosen.
        viewModel.videoTypeState.highState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellHigh.setCheckState(checkState);
            }
        });

        viewModel.videoTypeState.mediumState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellMedium.setCheckState(checkState);
            }
        });

        // Video is the only page with a low-quality cell, and its label comes from
        // DownloadTypeLabels.transformerVideo.
        viewModel.videoTypeState.lowState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellLow.setCheckState(checkState);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_video_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
