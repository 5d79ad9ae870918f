/*
 * Shows one paged list tab. A pager parameter, given through setListPagerParam or restored from
 * saved state under "FRAGMENT_CONTENT", picks the channel type. initData builds the adapter and a
 * scroll listener that asks the view model to pre-load, and fetchData applies the blur-mode top
 * padding and starts the first refresh. The view model drives the refresh layout and adapter
 * through the uiEvents observers. fetchData reads dimension and statusbar, so initData must run
 * before it, and minePagerParam must be set by then.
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

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.databinding.FragmentJimuCommonListBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtils;

public class CommonListFragment extends BaseLazyYunYueFragment<FragmentJimuCommonListBinding, HomeListViewModel> {
    /**
     * Holds the tab's type and isBlur flag; fetchData dereferences it without a null check, so it
     * must be set or restored before the fragment fetches.
     */
    private ListPagerParam minePagerParam;
    /**
     * Set false on the first fetchData so autoRefresh is triggered only once per instance; later
     * fetches only reapply the padding and the channel.
     */
    private boolean isFirstEnter = true;
    /**
     * Sum in pixels of three dimension resources, computed in initData; added to statusbar, it
     * gives the top offset used in blur mode.
     */
    private float dimension;
    private HomeListItemBindingAdapter homeListItemBindingAdapter;
    private float statusbar;
    @Override
    public void initParam() {

    }

    public ListPagerParam getListPagerParam() {
        return minePagerParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ListPagerParam homePagerParam = (ListPagerParam) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            // A null restored value leaves any parameter set earlier through setListPagerParam in
            // place.
            if (homePagerParam != null) minePagerParam = homePagerParam;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public HomeListViewModel initViewModel() {

        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_common_list;
    }

    @Override
    public void initData() {
        super.initData();

        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material) + getContext().getResources().getDimension(R.dimen.list_tab_height) + getContext().getResources().getDimension(R.dimen.list_top_extra_height);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());
        // The adapter is built with a null listener and shares this fragment's view model, then is
        // handed to the binding, which attaches it to the list.
        homeListItemBindingAdapter = new HomeListItemBindingAdapter(null);
        homeListItemBindingAdapter.setViewModel(viewModel);
        binding.setAdapter(homeListItemBindingAdapter);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.recycler_view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager != null && manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                    int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // pre-load the next page once the last item before the final page of up to 5 items is reached
                    int pageSize = linearLayoutManager.getItemCount() % 5;
                    // Example: 23 items gives 23 % 5 = 3, so the call fires when item 20 is the
                    // last fully visible one; 20 items gives 0, replaced by 5, so it fires at item
                    // 15.
                    int realSize = (pageSize != 0) ? pageSize : 5;
                    // The exact-equality test means a fling that skips this position makes no
                    // call, while several scroll events that stop on it each make one.
                    if (last == linearLayoutManager.getItemCount() - realSize && viewModel != null) {
                        viewModel.jmGetPreLoadMore(last, true);
                    }
                }
            }
        });
    }

    public void setListPagerParam(ListPagerParam homePagerParam) {
        minePagerParam = homePagerParam;
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null ends the refresh and clears the no-more-data state so loading more works
                // again; true just ends it; false ends it and marks the list as fully loaded.
                if (aBoolean == null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.resetNoMoreData();
                } else if (aBoolean) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishRefreshWithNoMoreData();
                }
            }
        });
        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null and true both end the load normally; only false marks that no more data
                // exists.
                if (aBoolean == null) {
                    binding.refreshLayout.finishLoadMore();
                } else if (aBoolean) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiEvents.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Enabling load more also clears no-more-data, and disabling sets it, so the
                // footer state follows the same flag.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
                binding.refreshLayout.setNoMoreData(!aBoolean);
            }
        });
        viewModel.uiEvents.itemRefresh.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                System.out.println("itemRefresh 1");
                // position is an adapter index sent by the view model; only that row is rebound.
                homeListItemBindingAdapter.notifyItemChanged(position);
                System.out.println("itemRefresh 2");
            }
        });
        viewModel.uiEvents.matchParentHeight.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The Integer payload is ignored; any emission stretches the list to fill its
                // parent.
                ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
                layoutParams.height = layoutParams.MATCH_PARENT;
                binding.recyclerView.setLayoutParams(layoutParams);
            }
        });
        viewModel.uiEvents.adapterRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The null check covers an event arriving before initData has created the adapter.
                if (homeListItemBindingAdapter != null) homeListItemBindingAdapter.setRefresh(true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads, so the tab type and blur flag survive
        // recreation.
        outState.putSerializable("FRAGMENT_CONTENT", minePagerParam);
    }

    @Override
    public void fetchData() {
        final RefreshLayout refreshLayout = binding.refreshLayout;
        if (binding.recyclerView instanceof RecyclerView) {
            View rootView = refreshLayout.getLayout();
            // apply the header inset and list padding once the layout has settled
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.out.println("dimension = " + dimension);
                    if (minePagerParam.isBlur) {
                        // The header inset takes the pixel offset converted by px2dp, while the
                        // padding on the next line uses the raw pixel value.
                        refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                        binding.recyclerView.setPadding(0, (int) (dimension + statusbar), 0, 0);
                    }
                }
            }, 200);
        }
        // Padding is set here at once and again in the delayed runnable, so in blur mode the list
        // starts below the summed dimensions plus the status bar height.
        if (minePagerParam.isBlur)
            binding.recyclerView.setPadding(0, (int) (dimension + statusbar), 0, 0);
        // A fresh ChannelsBean built from the tab type is passed on every fetch, so the view model
        // always loads for the current minePagerParam.
        viewModel.setChannelsBean(new JMConfigResponse.TabsBean.ChannelsBean(minePagerParam.type));
        if (isFirstEnter) {
            isFirstEnter = false;
            binding.refreshLayout.autoRefresh();
        }
    }
}
