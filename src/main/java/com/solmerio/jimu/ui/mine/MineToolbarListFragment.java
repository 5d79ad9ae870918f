/*
 * Shows one refreshable list of works for a single MinePagerParam under a blurred toolbar. The
 * param comes from arguments or saved state under "FRAGMENT_CONTENT" and is handed to
 * MineListViewModel, which loads the data; the fragment turns the view model's uiEvents into
 * RefreshLayout calls, adapter updates and sharing. Sharing takes two steps: a shareItemId event
 * records the id and requests share info, then a shareInfo event opens the ShareDialog.
 */
package com.solmerio.jimu.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuMineToolbarListBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.utils.BlurViewUtils;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import unnamed.DensityUtils;
import unnamed.PickerDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.WorkBindingAdapter;

public class MineToolbarListFragment extends BaseYunYueFragment<FragmentJimuMineToolbarListBinding, MineListViewModel> {

    /**
     * Bound to the layout through binding.setAdapter; itemChanged positions index into it.
     */
    private WorkBindingAdapter mineListItemBindingAdapter;
    /**
     * Held for this fragment; no method shown here reads it.
     */
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public MineListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(MineListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_mine_toolbar_list;
    }

    @Override
    public void initData() {
        super.initData();

        // When an arguments bundle exists, its entry replaces the value restored in onCreate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            minePagerParam = (MinePagerParam) bundle.getSerializable("FRAGMENT_CONTENT");
        }

        // Without a param the view model has nothing to load, so the fragment backs out.
        if(minePagerParam != null){
            binding.tvTitle.setText(minePagerParam.title);
            viewModel.setMinePagerParam(minePagerParam);
        }else {
            back();
        }

        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData (true);
        mineListItemBindingAdapter = new WorkBindingAdapter();
        binding.setAdapter(mineListItemBindingAdapter);


        // isFirstEnter starts true, so only the first initData of this instance triggers an
        // automatic refresh.
        if(isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }

        if (binding.recyclerView instanceof RecyclerView){
            // the header starts below the action bar and the status bar, both measured now, as the
            // fragment may be gone by the time the delayed task runs
            float actionBarSize = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
            float statusHeight = CommonUIUtils.getStatusHeight(getActivity());
            refreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.out.println("dimension = " + actionBarSize);
                    refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (actionBarSize + statusHeight)));
                }
            },200);
        }

        // The blur view is set up against the host activity.
        BlurViewUtils.setBlurView(getActivity(),binding.blurView);

        // All three views get the same status bar padding, so the list, toolbar and blur view
        // start at the same offset.
        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
    }

    @Override
    public void initViewObservable() {

        viewModel.uiEvents.refreshFinished.observe(this,o->{
            binding.refreshLayout.finishRefresh();
            // Clears any earlier "no more data" state so that load more works again after a
            // refresh.
            binding.refreshLayout.resetNoMoreData();
        });

        viewModel.uiEvents.loadMoreFinished.observe(this,o->{
            // A null or true value ends loading normally; only false marks the end of the data and
            // shows the no-more footer.
            if(o == null){
                binding.refreshLayout.finishLoadMore();
            }else {
                if(o){
                    binding.refreshLayout.finishLoadMore();
                }else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiEvents.noDataEvent.observe(this,o->{
            binding.refreshLayout.setEnableLoadMore(o);
        });

        viewModel.uiEvents.scrollToPosition.observe(this,o->{
            // The event value is the adapter position of the changed item.
            mineListItemBindingAdapter.notifyItemChanged(o);
        });

        viewModel.uiEvents.reloadEvent.observe(this,o->{
            binding.refreshLayout.autoRefresh();
        });

        viewModel.uiEvents.shareInfoEvent.observe(this,o->{
            shareWork(o);
        });

        viewModel.uiEvents.shareItemId.observe(this,o->{
            // The id is stored in ShareSDKManager.shareIds before the request; the reply comes
            // back through shareInfo.
            ShareSDKManager.shareIds.pid = o;
            viewModel.requestNetShareItem(o);
        });
    }

    /**
     * "MORE" sends a plain text share whose body joins the subtitle and URL; any other tag shares
     * URL, title, subtitle and image on that platform. Either way the share is counted with the
     * tag and the current user's uuid, and a null shareInfoBean makes clicks do nothing.
     */
    public void shareWork(JMWorkDetail.ShareInfoBean shareInfoBean){
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String tag) {
                if(shareInfoBean != null){
                    if("MORE".equals(tag)) {
                        ShareSDKManager.shareMsg(getActivity(), getString(com.geetest.sdk.R.string.app_name), shareInfoBean.getTitle(), shareInfoBean.getSubTitle() + shareInfoBean.getUrl(), null);
                    }
                    else {
                        ShareSDKManager.getInstance().share(getActivity(), shareInfoBean.getUrl(), shareInfoBean.getTitle(), shareInfoBean.getSubTitle(), new UrlResource(shareInfoBean.getImage()), tag, new OnSucceed<String>() {
                            @Override
                            public void onSucceed(String result) {
                            }
                        });
                    }
                    ShareSDKManager.requestNetShareAddCount(viewModel,tag, AppState.userInfo.getUuid());
                }
            }
        });
        // Shown through the fragment manager that holds this fragment.
        PickerDialogFragment.showDialogFragment(getFragmentManager(),shareDialog);
    }

    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }

    private boolean isFirstEnter = true;

    /**
     * Set by onCreate from saved state or by initData from the arguments, and written back in
     * onSaveInstanceState.
     */
    private MinePagerParam minePagerParam;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            MinePagerParam savedMinePagerParam = (MinePagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            // A missing saved entry leaves the field unchanged.
            if(savedMinePagerParam != null)
                minePagerParam = savedMinePagerParam;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore it if the fragment is recreated.
        outState.putSerializable("FRAGMENT_CONTENT",minePagerParam);
    }
}
