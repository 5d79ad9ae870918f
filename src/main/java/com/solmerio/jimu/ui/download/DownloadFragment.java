/*
 * Runs the download list screen: a pull-to-refresh list whose adapter is redrawn when the
 * DownloadViewModel posts events, a title action that opens the download settings, and a
 * confirmation dialog before deleting an entry. initViewObservable creates the adapter and
 * registers every observer, and the observers all use that adapter. initData starts the first
 * refresh. The refresh-finished events only stop the refresh layout's spinners. The list is a
 * screen of its own opened from the mine page, so back returns there; the press-twice-to-exit
 * handling below is left unused.
 */
package com.solmerio.jimu.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.DownloadAidlInterface;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.databinding.FragmentYunyueDownloadBinding;
import com.solmerio.jimu.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.jimu.ui.download.viewmodel.DownloadViewModel;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DownloadStatusBinder;
import unnamed.SimpleAlertDialog;
import unnamed.ToastUtils;

public class DownloadFragment extends BaseYunYueFragment<FragmentYunyueDownloadBinding, DownloadViewModel> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Because it starts at
     * 0, the first press always shows the hint.
     */
    private long backClickTime = 0L;

    @Override
    public void initData() {
        super.initData();
        // The title bar's operate action opens DownloadSettingFragment in a container activity,
        // which is given the fragment's canonical class name.
        binding.cabTitle.setOperateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(DownloadSettingFragment.class.getCanonicalName());
            }
        });

        // Starts a refresh as soon as the screen is set up, so the list loads without the user
        // pulling it down.
        binding.twinklingRefreshLayout.startRefresh();


    }


    private DownloadAidlInterface downloadAidlInterface;

    @Override
    public void initViewObservable() {
        // Only pull-to-refresh stays enabled, so the load-more callbacks are not started by the
        // user swiping.
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        downloadItemBindingAdapter = new DownloadStatusBinder();
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Hands the adapter to the data binding, which attaches it to the list.
        binding.setAdapter(downloadItemBindingAdapter);
        viewModel.eventState.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.eventState.loadMoreFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // listChanged rebinds every row, while itemChanged below rebinds one row only: posting 3
        // rebinds the fourth row.
        viewModel.eventState.listChanged.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                downloadItemBindingAdapter.notifyDataSetChanged();
            }
        });
        viewModel.eventState.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                downloadItemBindingAdapter.notifyItemChanged(integer);
            }
        });

        // Lets the view model ask for a refresh, which is handled the same way as the refresh
        // started at startup.
        viewModel.eventState.refreshRequest.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.startRefresh();
            }
        });

        // deleteRequest carries the row the user chose. The swipe menu is closed first so the row
        // is not left open behind the dialog.
        viewModel.deleteRequest.observe(this, new Observer<DownloadItemViewModel>() {
            @Override
            public void onChanged(final DownloadItemViewModel downloadItemViewModel) {
                binding.recyclerView.closeMenu();
                viewModel.getItemPosition(downloadItemViewModel);
                // Tapping outside does not dismiss the dialog, so the user has to answer with a
                // button.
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
                        // The item captured from the event is the one deleted. Only code 1
                        // deletes, and any other button code leaves the list unchanged.
                        if (code == 1) {
                            viewModel.deleteItem(downloadItemViewModel);
                        }
                    }
                });
            }
        });


    }

    private DownloadStatusBinder downloadItemBindingAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_download;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DownloadViewModel initViewModel() {
        // The factory is built from the application, and the view model is scoped to this
        // fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(DownloadViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        // opened from the mine page as a screen of its own: back returns there
        return false;
    }

    @Override
    public void onBackPressed() {
        // a second back press within one second exits the app
        long curTimeMillis = System.currentTimeMillis();
        // Presses at 10,000 and 10,600 ms exit the app. Presses at 10,000 and 11,200 ms show the
        // hint again and move backClickTime to 11,200.
        if (curTimeMillis - backClickTime > 1000) {
            backClickTime = curTimeMillis;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }

    }


}
