/*
 * Runs the download settings hub. It shows the mobile-network switch and one subtitle each for
 * picture, voice and video quality, all taken from settingData. It opens a sub-page whenever the
 * view model posts fragmentRequest, and asks for confirmation before clearing downloads. Turning
 * the switch saves the choice in DownloadConfig and changes the current settings object in place.
 * When the page becomes visible again, it asks the view model to reload so the subtitles match
 * choices made on the sub-pages.
 */
package com.solmerio.jimu.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.ui.MTCustomLabelSwitch;
import com.solmerio.jimu.databinding.DownloadSettingDataBind;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadSettingBinding;
import com.solmerio.jimu.ui.download.viewmodel.DownloadSettingViewModel;

import unnamed.SimpleAlertDialog;

public class DownloadSettingFragment extends BaseYunYueFragment<FragmentYunyueDownloadSettingBinding, DownloadSettingViewModel> {
    private void showFragment(FragmentType type) {
        // The sub-page is added through the activity's fragment manager, with this fragment as its
        // origin. Nothing is added while the fragment is detached and getActivity returns null.
        if (getActivity() != null)
            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), this, type);
    }


    @Override
    public void initData() {
        super.initData();
        binding.cabTitle.setBackOnClickListener(this);
        binding.mtSwitchNetwork.setSwitchListener(new MTCustomLabelSwitch.SlideSwitchListener() {
            @Override
            public void onSwitch(boolean isChecked) {
                // A switch change is ignored until settings data has loaded. Otherwise the value
                // is saved first and the current object is then changed, rather than a new value
                // being set on settingData, so the settingData observer does not run again.
                if (viewModel.settingState.settingData.getValue() != null) {
                    DownloadConfig.setMobileNetworkEnable(isChecked);
                    viewModel.settingState.settingData.getValue().setEnableMobileNetwork(isChecked);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下载到下一级页面的显示请求
        viewModel.settingState.fragmentRequest.observe(this, type -> showFragment(type));
        //数据的刷新
        viewModel.settingState.settingData.observe(this, new Observer<DownloadSettingDataBind>() {
            @Override
            public void onChanged(DownloadSettingDataBind downloadSettingDataBind) {
                // Null values are skipped. As an example, pictureType "HIGH" gives the high label
                // from the picture and voice set, while the video type is looked up in its own
                // label set.
                if (null != downloadSettingDataBind) {
                    binding.mtSwitchNetwork.setSwitchChecked(downloadSettingDataBind.isEnableMobileNetwork());
                    binding.cellPicture.setSubTitle(DownloadTypeLabels.transformerPictureAndVoice(downloadSettingDataBind.getPictureType()));
                    binding.cellVoice.setSubTitle(DownloadTypeLabels.transformerPictureAndVoice(downloadSettingDataBind.getVoiceType()));
                    binding.cellVideo.setSubTitle(DownloadTypeLabels.transformerVideo(downloadSettingDataBind.getVideoType()));
                }
            }
        });

        // Clearing uses the same confirmation dialog as deleting a single row, and only button
        // code 1 calls clearDownload.
        viewModel.settingState.clearRequest.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SimpleAlertDialog.Builder builder = new SimpleAlertDialog.
                        Builder(getContext())
                        .setTitle(R.string.download_delete_title)
                        .setDescription(R.string.download_delete_desc)
                        .setNegativeButtonText(R.string.setting_cancel)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.download_dialog_confirm)
                        .setPositiveButtonText(R.string.download_delete_confirm);
                SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int code) {
                        if (code == 1) {
                            viewModel.clearDownload();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does nothing when the page is hidden. The reload happens only when the page is shown
        // again, for example after leaving a quality page.
        if (hidden) {
            return;
        }
        viewModel.onHiddenChangeed();
    }

    @Override
    public DownloadSettingViewModel initViewModel() {
        // Gets a view model scoped to this fragment, created by the application-wide factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DownloadSettingViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
