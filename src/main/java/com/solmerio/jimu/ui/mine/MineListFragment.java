/*
 * Shows one tab of a personal list (works, drafts, topics or opinions) in a refreshable
 * RecyclerView, configured by a MinePagerParam that must be set or restored before the view is
 * built. Loading is lazy: fetchData hands the param to the view model and triggers a refresh only
 * the first time. The view model drives the UI through uiEvents: refresh and load-more completion,
 * paging on or off, row redraws, and requests to share, show a reason or confirm a deletion.
 * Sharing takes two steps: the share event stores the ids in ShareSDKManager.shareIds and requests
 * share info, and the reply opens the share dialog.
 */
package com.solmerio.jimu.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.databinding.FragmentJimuMineListBinding;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.DensityUtils;
import unnamed.PickerDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SimpleAlertDialog;
import unnamed.WorkBindingAdapter;

public class MineListFragment extends BaseLazyYunYueFragment<FragmentJimuMineListBinding, MineListViewModel> {

    /**
     * Action bar height and status bar height in pixels, read in initData; their sum is the top
     * inset used when the tab is drawn over a blurred background.
     */
    private float statusbar, dimension;
    /**
     * Guards the automatic refresh so it happens only on the first fetchData.
     */
    private boolean isFirstEnter = true;//fetchData 调用一次标记

    /**
     * Tab settings, read without a null check in initData and fetchData, so setMinePagerParam or
     * saved state must supply them first.
     */
    private MinePagerParam minePagerParam;

    private WorkBindingAdapter mineListItemBindingAdapter;//适配器引用


    @Override
    public void fetchData() {
        RefreshLayout rl = binding.refreshLayout;


        // Applies the blurred inset again 200 ms later, posted to the refresh layout's view. The
        // header inset goes through px2dp, while the list padding stays in px: a 168 px action bar
        // plus a 72 px status bar pads the list by 240 px.
        if (binding.recyclerView instanceof RecyclerView) {
            rl.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (minePagerParam.isBlur) {
                        rl.setHeaderInsetStart(
                                DensityUtils.px2dp(
                                        (int) (dimension + statusbar)));
                        binding.recyclerView.setPadding(0, (int) (dimension + statusbar), 0, 0);
                    }
                }
            }, 200);
        }


        // Also applies the padding at once, so the list is inset before the delayed pass runs.
        if (minePagerParam.isBlur)
            binding.recyclerView.setPadding(0, (int) (dimension + statusbar), 0, 0);
        // Passed on every fetch, so the view model always holds this tab's settings.
        viewModel.setMinePagerParam(minePagerParam);

        if (isFirstEnter) {
            isFirstEnter = false;
            // Later reloads come only from pull-to-refresh or autoRefreshEvent.
            binding.refreshLayout.autoRefresh();
        }
    }

    public MinePagerParam getMinePagerParam() {
        return minePagerParam;
    }

    @Override
    public void initData() {
        super.initData();
        // The height comes from an appcompat action bar dimension reached through the
        // materialdialogs R class; both values are in pixels.
        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());

        mineListItemBindingAdapter = new WorkBindingAdapter();
        binding.setAdapter(mineListItemBindingAdapter);

        // Inside the personal center the empty view is fixed at 300 dp and pinned to the top; the
        // cast requires its parent to be a FrameLayout.
        if(minePagerParam.isPersonalCenter){
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)binding.empty.getLayoutParams();
            lp.height = CommonUIUtils.dp2px(getContext(),300);
            lp.gravity = Gravity.TOP;
        }

        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

    }


    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null signals an error. Besides finishing, the refresh resets the no-more-data
                // state so loading more works again; true and false both just finish.
                if (aBoolean == null) {//出错
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.resetNoMoreData();
                } else {
                    if (aBoolean) {//无更多数据
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // All three values end loading the same way, so the payload makes no difference
                // here.
                if (aBoolean == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    if (aBoolean) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
        viewModel.uiEvents.noDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                // The view model decides when paging is on; this only applies its choice.
                binding.refreshLayout.setEnableLoadMore(enable);
            }
        });


        viewModel.uiEvents.scrollToPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Redraws the single row at the given adapter position.
                mineListItemBindingAdapter.notifyItemChanged(position);
            }
        });

        viewModel.uiEvents.emptyType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The Integer payload is unused; the event only stretches the list to fill its
                // parent.
                ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.recyclerView.setLayoutParams(params);
            }
        });

        viewModel.uiEvents.reloadEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.uiEvents.shareEvent.observe(this, new Observer<JMPersonalWorkResponse.RowsBean>() {
            @Override
            public void onChanged(JMPersonalWorkResponse.RowsBean message) {
                String pid = message.getWorkId(); // 作品id
                // Picks the id to share by work type: 5 uses the topic id, 6 the opinion id, and
                // any other type the work id.
                switch (message.getWorkType()) {
                    case 5:
                        pid = message.getTopicId();// 话题ID
                        break;
                    case 6:
                        pid = message.getOpinionId();// 观点ID
                        break;
                }

                // Stored in a static holder shared across the app, with bid set to the work type
                // as text, e.g. "5" for a topic.
                ShareSDKManager.shareIds.pid = pid;
                ShareSDKManager.shareIds.bid = "" + message.getWorkType();

                // The reply comes back as shareInfoEvent, which opens the dialog through
                // shareWork.
                viewModel.requestNetShareItem(pid);
            }
        });

        viewModel.uiEvents.shareInfoEvent.observe(this, new Observer<JMWorkDetail.ShareInfoBean>() {
            @Override
            public void onChanged(JMWorkDetail.ShareInfoBean shareInfo) {
                shareWork(shareInfo);
            }
        });

        viewModel.uiEvents.reasonEvent.observe(this, new Observer<JMPersonalWorkResponse.RowsBean>() {
            @Override
            public void onChanged(JMPersonalWorkResponse.RowsBean rowsBean) {
                // Single-button dialog showing the item's reason; the negative button text is
                // empty, and touches outside do not close it.
                SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity())
                        .setDescription(rowsBean.getReason())
                        .setNegativeButtonText("")
                        .setPositiveButtonText("我知道了")
                        .setCanceledOnTouchOutside(false);
                SimpleAlertDialog.show(getActivity().getSupportFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {

                    }
                });
            }
        });

        viewModel.uiEvents.deleteEvent.observe(this, new Observer<JMPersonalWorkResponse.RowsBean>() {
            @Override
            public void onChanged(JMPersonalWorkResponse.RowsBean row) {
                SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(AppManager.getAppManager().currentActivity())
                        .setDescription("确定删除？")
                        .setNegativeButtonText("取消")
                        .setPositiveButtonText("删除")
                        .setCanceledOnTouchOutside(false);
                SimpleAlertDialog.show(getActivity().getSupportFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int which) {
                        String id = row.getWorkId();
                        // Only which == 1, the 删除 button, deletes. The id is chosen by work type
                        // as in sharing, and the row's position is sent along with it.
                        if(which==1){
                        switch (row.getWorkType()) {
                            case 5:
                                id = row.getTopicId();// 话题ID
                                break;
                            case 6:
                                id = row.getOpinionId();// 观点ID
                                break;
                        }
                        viewModel.requestNetDelItem(id, row.getPosition());
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the single tab setting saved under "FRAGMENT_CONTENT"; if it is absent, the
            // one given through setMinePagerParam stays.
            MinePagerParam mpp = (MinePagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (mpp != null) {
                minePagerParam = mpp;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated fragment has its settings before initData reads them.
        outState.putSerializable("FRAGMENT_CONTENT", minePagerParam);
    }

    public void setMinePagerParam(MinePagerParam minePagerParam) {
        this.minePagerParam = minePagerParam;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.solmerio.jimu.R.layout.fragment_jimu_mine_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public MineListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(MineListViewModel.class);
    }

    /**
     * Opens the share picker; a click does nothing when shareInfo is null. "MORE" sends a plain
     * text share with the app name as title and the subtitle joined directly to the URL. Any other
     * platform shares the URL, title, subtitle and image through ShareSDKManager. Either way the
     * share count is reported with the platform and the current user's uuid, which needs
     * AppState.userInfo to be set.
     */
    public void shareWork(JMWorkDetail.ShareInfoBean shareInfo) {

        ShareDialog dialog = new ShareDialog();
        dialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String platform) {
                if (shareInfo != null) {
                    if ("MORE".equals(platform)) { // 更多分享
                        String title = getString(com.geetest.sdk.R.string.app_name);
                        String content = shareInfo.getTitle();
                        String subTitle = shareInfo.getSubTitle();
                        String url = shareInfo.getUrl();

                        ShareSDKManager.shareMsg(getActivity(), title, content, subTitle + url, null);
                    } else {
                        // 要分享的链接
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfo.getUrl(),
                                shareInfo.getTitle(),
                                shareInfo.getSubTitle(),
                                new UrlResource(shareInfo.getImage()),
                                platform,
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String s) {

                                    }
                                });
                    }


                    ShareSDKManager.requestNetShareAddCount(viewModel, platform, AppState.userInfo.getUuid());


                }

            }
        });

        // Shown through the fragment manager that holds this fragment, unlike the dialogs above,
        // which use the activity's support manager.
        PickerDialogFragment.showDialogFragment(getFragmentManager(), dialog);

    }
}
