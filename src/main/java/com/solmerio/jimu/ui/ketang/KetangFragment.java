/*
 * Shows one channel's scrolling feed, either as a top-level tab or as a sub-channel opened with
 * arguments. The channel is handed to the list view model, and the adapter's banner callbacks load
 * a blurred header background with Glide. Two scroll listeners drive the feed: one asks the view
 * model to preload when the last fully visible row reaches a computed distance from the end, and
 * the other cross-fades the header image, subtitle and blur bar as the first row moves under the
 * toolbar. View model events observed in initViewObservable finish refresh and load-more, toggle
 * paging, redraw single rows and resize the header once head info arrives. canPostFlag is shared
 * between a delayed default header inset and those events, so an inset set by an event is not
 * overwritten later.
 */
package com.solmerio.jimu.ui.ketang;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.binding.blur.YYBlurKit;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.SystemUtils;
import com.solmerio.jimu.databinding.FragmentJimuKetangBinding;
import com.solmerio.jimu.response.JMChannelHeadInfoResponse;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.wight.MTBanner;

import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.DensityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class KetangFragment extends BaseYunYueFragment<FragmentJimuKetangBinding, HomeListViewModel> {

    /**
     * Cleared after the first automatic refresh in initData; refreshPager does nothing while this
     * is still true.
     */
    private boolean isFirstEnter = true ;
    /**
     * True when arguments were supplied, even if they hold no channel, or when restored from saved
     * state. It shows the back button, requests head info, forces banner-style header fading and
     * turns off double-back exit.
     */
    private boolean isSubChannelEnter = false;
    /**
     * Default action bar height in pixels; added to the status bar height, it gives the default
     * refresh header inset.
     */
    private float dimension;
    private float statusbar;
    /**
     * Copied into the view model during initData, so setUseCache only has an effect when it is
     * called before initData runs.
     */
    private boolean isUseCache;
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;
    /**
     * Once an inset event or the subtitle layout pass clears this flag, the 200 ms delayed post in
     * initData no longer overwrites the header inset.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);

    HomeListItemBindingAdapter homeListItemBindingAdapter = new HomeListItemBindingAdapter(new HomeListItemBindingAdapter.BannerListener(){
        @Override
        public void onBannerChange(String imgUrl) {
            // Skips the load when the host activity is already destroyed, so no image request
            // starts for a screen that is gone.
            if (SystemUtils.isDestroy(getActivity())) {
                return;
            }
            Glide.with(binding.topBg.getContext())
                    .load(imgUrl).into(new ViewTarget<ImageView, Drawable>(binding.topBg) {
                @Override
                public void onResourceReady( final Drawable resource,  Transition<? super Drawable> transition) {
                    // The raw image is drawn first so that fastBlur can sample the view's
                    // background; the blurred bitmap then replaces it.
                    view.setBackground(resource);
                    // The tag records which URL the background came from.
                    view.setTag(imgUrl);
                    Bitmap bitmap = YYBlurKit.getInstance().fastBlur(view, 25, 0.1f);
                    view.setBackground(new BitmapDrawable(view.getResources(),bitmap));
                }
            });
        }

        @Override
        public void onBannerClick(JMChannelResponse.Data item) {
            if (SystemUtils.isDestroy(getActivity())) {
                return;
            }
            viewModel.jumpUrl(item.getContent().getJumpUrl());
        }

        @Override
        public void onTopBanner() {
            // Makes the header layers visible; the second scroll listener may hide them again once
            // the first row is no longer the header.
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBgGradient.setVisibility(View.VISIBLE);
        }
    });;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面布局
        return R.layout.fragment_jimu_ketang;
    }

    @Override
    public int initVariableId() {
        //BR的id
        return 2;
    }

    @Override
    public HomeListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are still present after recreation, so a channel in them overrides the one
        // restored in onCreate.
        Bundle arguments = getArguments();
        if (arguments !=null) {
            channelsBean = (JMConfigResponse.TabsBean.ChannelsBean) arguments.getSerializable("FRAGMENT_CONTENT");
            isSubChannelEnter = true;
        }
        // Without a channel, no adapter, scroll listener or header setup happens at all.
        if (channelsBean == null) {
            return;
        }
        // Sub-channels fetch their head info first; their first refresh starts only when
        // headInfoEvent arrives.
        if (isSubChannelEnter) {
            viewModel.requestNetChannelHeadInfo(channelsBean);
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            binding.tvBack.setVisibility(View.GONE);
        }
        viewModel.useCache = isUseCache;
        viewModel.setChannelsBean(channelsBean);
        homeListItemBindingAdapter.setViewModel(this.viewModel);
        binding.setAdapter(homeListItemBindingAdapter);
        if (channelsBean != null){
            // A channel with this exact title is shown under a fixed display title instead.
            if (StringUtils.equals(channelsBean.getTitle(),"有课")) {
                binding.tvTitle.setText("示例有课");
            } else {
                binding.tvTitle.setText(channelsBean.getTitle());
            }
        }
        dimension = getContext().getResources().getDimension(com.afollestad.materialdialogs.R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());
        final RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Item ids come from each item's hashCode, so two items with equal hashes get the same id.
        homeListItemBindingAdapter.setItemIds(new BindingRecyclerViewAdapter.ItemIds<MultiItemViewModel>() {
            @Override
            public long getItemId(int position,  MultiItemViewModel item) {
                return item.hashCode();
            }
        });


        binding.tvBack.setOnClickListener(this);
        // Only a top-level channel refreshes on its first setup; later refreshes come through
        // refreshPager.
        if (isFirstEnter && !isSubChannelEnter){
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }
        if (binding.recyclerView instanceof RecyclerView) {
            // After 200 ms the default inset (action bar plus status bar height, converted to dp)
            // is applied, unless an event has already cleared canPostFlag.
            refreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canPostFlag.get()) {
                        System.out.println("dimension = " + dimension);
                        refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                    }
                }
            }, 200);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager!=null && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    //目前最后一个可见的item角标
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    //总数量
                    int itemCount = manager.getItemCount();
                    // The trigger row sits loadNum rows from the end, where loadNum is itemCount
                    // mod 5 and a remainder of 0 becomes 5. For example, 23 items give loadNum 3,
                    // so the preload fires when row 20 is the last fully visible one; 20 items
                    // give loadNum 5 and row 15. The check is an exact equality, so a scroll that
                    // skips past that row does not fire.
                    int loadNum = itemCount % 5;
                    if (loadNum == 0) {
                        loadNum = 5;
                    }
                    //最后一个完全可见的item到达倒数第loadNum个时预加载更多
                    if (lastPosition == itemCount - loadNum && viewModel != null)
                    {
                        viewModel.jmGetPreLoadMore(lastPosition, true);
                    }
                }
            }

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes a LinearLayoutManager and reads the top-most row, which may be only
                // partly visible, to decide how the header looks.
                int firstVisibleItemPosition = ((LinearLayoutManager)(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                View view = ((LinearLayoutManager)(recyclerView.getLayoutManager())).findViewByPosition(firstVisibleItemPosition);
                // Header mode applies only while row 0 is on top and is a banner, contains the top
                // background container, or the fragment is a sub-channel.
                if (firstVisibleItemPosition == 0 && (view instanceof MTBanner || view.findViewById(R.id.top_bg_container) != null || isSubChannelEnter)) {
                    boolean isBannerHeader = false;
                    // A banner or sub-channel header fades the image, subtitle and blur bar
                    // together; any other header row fades only the blur bar.
                    if (view instanceof MTBanner || isSubChannelEnter) {
                        isBannerHeader = true;
                    }
                    float y = view.getY();
                    float toolbarHeight = binding.toolbar.getHeight();
                    System.out.println(y);
                    binding.topBg.setVisibility(View.VISIBLE);
                    binding.topBgGradient.setVisibility(View.VISIBLE);
                    if (isBannerHeader) {
                        binding.topBg.setAlpha(1);
                        // A negative y means the header row has moved above the list's top edge,
                        // so the image and subtitle are hidden and the blur bar is fully shown.
                        // The empty branch skips setAlpha calls when that state already holds.
                        if (y < 0) {
                            if ( binding.topBg.getAlpha() == 0 && binding.blurView.getAlpha() == 1) {

                            } else {
                                binding.topBg.setAlpha(0);
                                binding.tvSubTitle.setAlpha(0);
                                binding.blurView.setAlpha(1);
                            }
                        } else {
                            // Fades across the toolbar height. For example, with toolbarHeight 150
                            // and y 60, v1 is 90 and fraction is 0.6, so the image and subtitle
                            // get alpha 0.4 and the blur bar 0.6. When y is at least
                            // toolbarHeight, v1 is not positive and everything is shown fully.
                            float v1 = toolbarHeight - y;
                            if (v1 > 0) {
                                float fraction = Math.abs(v1 / toolbarHeight);
                                binding.topBg.setAlpha(1 - fraction);
                                binding.tvSubTitle.setAlpha(1 - fraction);
                                binding.blurView.setAlpha(fraction);
                            } else {
                                if ( binding.topBg.getAlpha() == 1 && binding.blurView.getAlpha() == 0) {

                                } else {
                                    binding.topBg.setAlpha(1);
                                    binding.tvSubTitle.setAlpha(1);
                                    binding.blurView.setAlpha(0);
                                }
                            }
                        }
                    } else {
                        // For a plain header row, the blur bar fades in while the row's top moves
                        // from 0 to minus the toolbar height. For example, toolbarHeight 150 and y
                        // -45 give alpha 0.3, and below -150 the alpha stays at 1.
                        if (y + toolbarHeight < 0) {
                            if ( binding.blurView.getAlpha() == 1) {

                            } else {
                                binding.blurView.setAlpha(1);
                            }
                        } else {
                            float v1 = -y;
                            if (v1 > 0) {
                                float fraction = Math.abs(v1 / toolbarHeight);
                                binding.blurView.setAlpha(fraction);
                            } else {
                                if ( binding.blurView.getAlpha() == 0) {

                                } else {
                                    binding.blurView.setAlpha(0);
                                }
                            }
                        }
                    }
                } else {
                    // Any other top row hides the header layers and shows the blur bar fully; the
                    // early return keeps repeated scroll events from resetting views that are
                    // already hidden.
                    if (binding.topBg.getAlpha() == 0 && binding.topBg.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    binding.topBg.setAlpha(0);
                    binding.tvSubTitle.setAlpha(0);
                    binding.topBg.setVisibility(View.INVISIBLE);
                    binding.topBgGradient.setVisibility(View.INVISIBLE);
                    binding.blurView.setAlpha(1);
                }
            }
        });
        // The blur bar starts transparent, and the scroll listener takes over from the first
        // scroll.
        binding.blurView.setAlpha(0);
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);
        // The list, toolbar and blur bar each get status bar padding, so their content starts
        // below the status bar.
        StatusBarUtil.setPaddingSmart(this.getContext(), binding.recyclerView);
        StatusBarUtil.setPaddingSmart(this.getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(this.getContext(), binding.blurView);

        if (channelsBean != null) {
            // Logs a page view under "index", using the channel id or, when that id is 0, the
            // channel kind.
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", channelsBean.getCid() == 0 ? channelsBean.getKind() : channelsBean.getCid()+"");
        }

    }

    @Override
    public void initViewObservable() {
        //订阅ViewModel的事件
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The no-more-data state is reset on every refresh, so paging can resume after new
                // content loads.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoMore) {
                // A null or true value ends loading normally; false ends it with the no-more-data
                // footer.
                if (isNoMore == null) {
                    binding.refreshLayout.finishLoadMore();
                } else if (isNoMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        viewModel.uiEvents.loadMoreEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnableLoadMore) {
                binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
            }
        });
        viewModel.uiEvents.notifyItemEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The row index comes from the view model; combined with the disabled change
                // animations, only that row is rebound.
                homeListItemBindingAdapter.notifyItemChanged(integer.intValue());
            }
        });
        viewModel.uiEvents.headerInsetEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needTopImg) {
                // Clearing the flag first stops the delayed default inset from replacing the value
                // chosen here.
                canPostFlag.set(false);
                // With a top image, the inset and list padding drop to 0 so the image runs under
                // the toolbar; otherwise the default inset is applied.
                if (needTopImg){
                    binding.refreshLayout.setHeaderInsetStart(0);
                    binding.recyclerView.setPadding(0,0,0,0);
                }else{
                    binding.refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                }
            }
        });
        viewModel.uiEvents.headInfoEvent.observe(this, new Observer<JMChannelHeadInfoResponse>() {
            @Override
            public void onChanged(final JMChannelHeadInfoResponse headInfo) {
                binding.topBg.setVisibility(View.VISIBLE);
                binding.topBgGradient.setVisibility(View.VISIBLE);
                // Same two-step load as in onBannerChange: the raw image is drawn first, then the
                // blurred bitmap replaces it.
                if (!SystemUtils.isDestroy(getActivity())) {
                    Glide.with(binding.topBg.getContext())
                    .load(headInfo.getBgImage()).into(new ViewTarget<ImageView, Drawable>(binding.topBg) {
                        @Override
                        public void onResourceReady( final Drawable resource, final Transition<? super Drawable> transition) {
                            this.view.setBackground(resource);
                            this.view.setTag(headInfo.getBgImage());
                            Bitmap bitmap = YYBlurKit.getInstance().fastBlur(this.view, 25, 0.1f);
                            this.view.setBackground(new BitmapDrawable(this.view.getResources(),bitmap));
                        }
                    });
                }
                binding.tvTitle.setText(headInfo.getTitle());
                if (!StringUtils.isEmpty(headInfo.getSubTitle())) {
                    binding.tvSubTitle.setText(headInfo.getSubTitle());
                    binding.tvSubTitle.setVisibility(View.VISIBLE);
                    // A subtitle needs a taller toolbar, and the resize waits for a layout pass.
                    // The listener removes itself so that the toolbar grows only once.
                    binding.tvSubTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    canPostFlag.set(false);
                                    binding.tvSubTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    //界面绘制完成后回调。
                                    ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
                                    // The toolbar grows by 10 dp. The blur bar height, list top
                                    // padding and refresh inset all follow from the new height.
                                    // For example, 200 px at density 3 becomes 230 px, and with a
                                    // 72 px status bar the blur bar gets 158 px.
                                    int toolbarHeight = layoutParams.height + CommonUIUtils.dip2px(getContext(), 10);
                                    layoutParams.height = toolbarHeight;
                                    binding.toolbar.setLayoutParams(layoutParams);
                                    ViewGroup.LayoutParams layoutParams2 = binding.blurView.getLayoutParams();
                                    layoutParams2.height = toolbarHeight - StatusBarUtil.getStatusBarHeight(getContext());
                                    binding.blurView.setLayoutParams(layoutParams2);
                                    binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), toolbarHeight, binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());
                                    binding.refreshLayout.setHeaderInsetStart(DensityUtils.px2dp(toolbarHeight));
                                    StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
                                }
                            });
                }
                if (!StringUtils.isEmpty(headInfo.getBgImage())) {
                    Drawable drawable = binding.tvBack.getDrawable();
                    binding.tvBack.setImageDrawable(drawable);
                }
                // For a sub-channel this is the first content load, started once the header is set
                // up.
                binding.refreshLayout.autoRefresh(0);
            }
        });
        viewModel.uiEvents.refreshAdapterEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Marks the adapter for refresh; the view model only sends the signal.
                if (homeListItemBindingAdapter != null) {
                    homeListItemBindingAdapter.setRefresh(true);
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means the first press always shows
     * the hint.
     */
    private long backClickTime = 0;
    @Override
    public boolean isBackPressed() {
        // Only a top-level channel takes over back presses; a sub-channel falls through to normal
        // back navigation.
        return !isSubChannelEnter;
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Two presses within 1000 ms exit the app. For example, presses at 0 and 800 ms exit, but
        // a press at 1500 ms after the first only shows the hint again and restarts the window.
        if (now - backClickTime > 1000){
            backClickTime = now;
            ToastUtils.showShort("再按一次退出");
        }else{
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void initParam() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the channel and the sub-channel flag; a saved null channel keeps whatever
        // setChannelsBean assigned.
        if (savedInstanceState != null) {
            JMConfigResponse.TabsBean.ChannelsBean tmpChannelsBean = (JMConfigResponse.TabsBean.ChannelsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            isSubChannelEnter = savedInstanceState.getBoolean("FRAGMENT_CONTENT2");
            if (tmpChannelsBean != null) {
                channelsBean = tmpChannelsBean;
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
        // These keys must match the ones read in onCreate.
        outState.putSerializable("FRAGMENT_CONTENT", channelsBean);
        outState.putBoolean("FRAGMENT_CONTENT2", isSubChannelEnter);
    }

    public void pv() {
        // Repeats the page-view log from initData, but only while the fragment is resumed.
        if (!isResumed()) {
            return;
        }
        if (channelsBean != null) {
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index", channelsBean.getCid() == 0 ? channelsBean.getKind() : channelsBean.getCid()+"");
        }
    }

    public void refreshPager() {
        // Ignored until the first automatic refresh has run; otherwise the list jumps to the top
        // and refreshes after 100 ms.
        if (!isFirstEnter) {
            binding.recyclerView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh(100);
        }
    }

    /**
     * Must be called before initData runs, and a channel passed in the arguments still overrides
     * it.
     */
    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }

    public void setUseCache(boolean isUseCache) {
        this.isUseCache = isUseCache;
    }
}
