/*
 * Shows a full-screen grid for one channel. initData reads the channel from the fragment arguments
 * or saved state and hands it to the grid view model. It then sets up the blur header, item
 * spacing, status bar padding and a pre-load scroll listener, and starts a refresh at once. The
 * view model reports progress through uiChangeEvents, which the observers map onto the refresh
 * layout and adapter. fetchData is empty, so all loading starts from initData, and the back button
 * passes control to the host activity.
 */
package com.solmerio.jimu.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuHomeGridBinding;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.wight.RecycleGridDivider;

import java.util.concurrent.atomic.AtomicBoolean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtils;

public class HomeGridFragment extends BaseLazyYunYueFragment<FragmentJimuHomeGridBinding, HomeGridViewModel> {
    private float dimension;
    /**
     * The channel shown; set from arguments, saved state or setChannelsBean, and saved again under
     * "FRAGMENT_CONTENT".
     */
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;
    private float statusbar;
    /**
     * Gates the delayed header-inset runnable, which applies the inset only while this flag holds
     * true; it starts true.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);
    /**
     * The adapter gets a listener whose banner callbacks do nothing, so banner clicks, changes and
     * top-banner events have no effect on this screen.
     */
    HomeListItemBindingAdapter homeListItemBindingAdapter = new HomeListItemBindingAdapter(new HomeListItemBindingAdapter.BannerListener() {
        @Override
        public void onBannerClick(JMChannelResponse.Data data) {
        }

        @Override
        public void onBannerChange(String url) {
        }

        @Override
        public void onTopBanner() {

        }
    });

    public JMConfigResponse.TabsBean.ChannelsBean getChannelsBean() {
        return channelsBean;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            JMConfigResponse.TabsBean.ChannelsBean channelsBean = (JMConfigResponse.TabsBean.ChannelsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            // A null restored value keeps any channel set earlier through setChannelsBean.
            if (channelsBean != null)
                this.channelsBean = channelsBean;
        }
    }

    @Override
    public HomeGridViewModel initViewModel() {

        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeGridViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_home_grid;
    }
    @Override
    public void initData() {
        super.initData();
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            JMConfigResponse.TabsBean.ChannelsBean oldChannelsBean = (JMConfigResponse.TabsBean.ChannelsBean) arguments.getSerializable("FRAGMENT_CONTENT");
            // Arguments without a channel close the screen through back() and return before any
            // view setup, so nothing below runs.
            if (oldChannelsBean == null) {
                back();
                return;
            } else {
                channelsBean = oldChannelsBean;
                // A channel in the arguments replaces a restored or setter-provided one, and only
                // this path sets the title; without arguments the existing channelsBean is kept.
                viewModel.setChannelsBean(channelsBean);
                binding.tvTitle.setText(channelsBean.getTitle());
            }
        }
        // Here the offset is only the action bar dimension in pixels; the status bar height is
        // added when it is used.
        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());

        // Set again after the argument branch so the view model also gets a channel that came from
        // saved state or the setter; it is null if none was provided.
        viewModel.setChannelsBean(channelsBean);
        homeListItemBindingAdapter.setViewModel(viewModel);
        binding.setAdapter(homeListItemBindingAdapter);
        // Spacing of 15 dp is converted to pixels for the divider, and change animations are then
        // turned off so notifyItemChanged from itemRefresh rebinds a cell in place instead of
        // cross-fading it.
        binding.recyclerView.addItemDecoration(new RecycleGridDivider(CommonUIUtils.dip2px(getContext(), 15.0F)));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        final RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        if (binding.recyclerView instanceof RecyclerView) {
            View rootView = refreshLayout.getLayout();
            // apply the header inset once the layout has settled
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canPostFlag.get()) {
                        System.out.println("dimension = " + dimension);
                        // px2dp converts the pixel sum before it is passed as the header inset.
                        refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                    }
                }
            }, 200);
        }

        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.recycler_view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so the grid passes this check and
                // uses the same pre-load rule as a list.
                if (manager != null && manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // pre-load the next page once the last item before the final page of up to 5 items is reached
                    int pageSize = linearLayoutManager.getItemCount() % 5;
                    // Example: 12 items gives 12 % 5 = 2, so item 10 being the last fully visible
                    // one calls jmGetPreLoadMore(10, true); 10 items gives realSize 5 and a call
                    // at item 5.
                    int realSize = (pageSize != 0) ? pageSize : 5;
                    if (last == linearLayoutManager.getItemCount() - realSize && viewModel != null) {
                        viewModel.jmGetPreLoadMore(last, true);
                    }
                }
            }
        });
        StatusBarUtil.setPaddingSmart( getContext(),  binding.recyclerView);
        StatusBarUtil.setPaddingSmart( getContext(),  binding.blurView);
        StatusBarUtil.setPaddingSmart( getContext(),  binding.toolbar);
        // Refresh starts at the end of initData rather than in fetchData, so every run of initData
        // that gets past the argument check triggers one.
        binding.refreshLayout.autoRefresh();
    }

    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads back, so the channel survives recreation even
        // without arguments.
        outState.putSerializable("FRAGMENT_CONTENT", channelsBean);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any emission ends the refresh; no no-more-data state is set or reset here.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiChangeEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiChangeEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null and true end the load normally; only false marks that no more pages exist.
                if (aBoolean == null) {
                    binding.refreshLayout.finishLoadMore();
                } else if (aBoolean) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiChangeEvents.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only toggles load more; the no-more-data flag is left to the finishLoadMore
                // observer.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.uiChangeEvents.itemRefresh.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The index comes from the view model; with change animations off, the cell is
                // rebound without a fade.
                homeListItemBindingAdapter.notifyItemChanged(position);
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is cast to BaseContainerActivity, so this fragment must be placed in
                // one; the null check skips the call once the fragment is detached.
                if (getActivity() != null)
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
            }
        });

    }

}
