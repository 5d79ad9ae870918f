/*
 * Runs the voice-quality settings page, which works the same way as the picture page. Two cells
 * mirror voiceTypeState's high and medium booleans, and the back button uses this fragment as its
 * click listener.
 */
package com.solmerio.jimu.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadVoiceSettingBinding;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVoiceSettingViewModel;

public class DownloadVoiceSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadVoiceSettingBinding, DownloadVoiceSettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer writes the posted boolean into its cell unchanged, so the view model alone
        // decides which cell is checked.
        viewModel.voiceTypeState.highChecked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellHigh.setCheckState(checkState);
            }
        });

        viewModel.voiceTypeState.mediumChecked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkState) {
                binding.cellMedium.setCheckState(checkState);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_voice_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
