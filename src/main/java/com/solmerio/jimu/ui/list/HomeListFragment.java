/*
 * Hosts one channel's home feed list and fades a blurred top background in and out according to
 * how far the first banner item has scrolled. The host must call setChannelsBean and setUseCache
 * before initData copies them into the view model. fetchData loads the channel only once, and
 * isFirstEnter then lets refreshPager and visibility changes act. Scroll, pull-to-refresh and
 * fragment visibility changes all post BannerOffsetEvent or BannerConfig events on RxBus.
 * View-model LiveData events drive the refresh layout, the adapter and the share dialog.
 */
package com.solmerio.jimu.ui.list;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.binding.blur.YYBlurKit;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.SystemUtils;
import com.solmerio.jimu.databinding.FragmentJimuHomeListBinding;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.wight.MTBanner;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BannerConfig;
import unnamed.BannerOffsetEvent;
import unnamed.PickerDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RxBus;
import unnamed.DensityUtils;
import unnamed.ToastUtils;

public class HomeListFragment extends BaseLazyYunYueFragment<FragmentJimuHomeListBinding, HomeListViewModel> {
    /**
     * Stays true until fetchData's first call, so the methods that read it do nothing before the
     * first load.
     */
    private boolean isFirstEnter = true;
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;
    /**
     * Action-bar height in pixels, read in initData; with statusbar it gives the header inset and
     * the fade range.
     */
    private float dimension;
    private float statusbar;
    private boolean isUseCache;

    /**
     * Cleared by the headerInset observer so that initData's delayed inset runnable cannot
     * overwrite the inset the view model chose.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);

    /**
     * Scrolls to the top and starts a refresh after a 100 ms delay, but only once the first load
     * has run.
     */
    public void refreshPager() {
        if (!isFirstEnter) {
            binding.recyclerView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh(100);
        }

    }

    /**
     * Recomputes the top background only when binding and its list exist, so it may be called
     * before the view is built.
     */
    public void refreshTopView() {
        if (binding != null) {
            if (binding.recyclerView != null) {
                alphaTopView(binding.recyclerView);
            }
        }
    }

    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }

    public void setUseCache(boolean useCache) {
        isUseCache = useCache;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isFirstEnter && isVisibleToUser) {
            alphaTopView(binding.recyclerView);
        }

        if (isVisibleToUser && channelsBean != null) {
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index",channelsBean.getCid() == 0 ? channelsBean.getKind():channelsBean.getCid()+"");
        }
        System.out.println("aaa setUserVisibleHint "+isVisibleToUser+channelsBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (channelsBean != null) {
                AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index",channelsBean.getCid() == 0 ? channelsBean.getKind():channelsBean.getCid()+"");
            }
        } else {
            View firstChild = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findViewByPosition(0);
            if (firstChild != null && firstChild.getId() == R.id.fl_content) {
                RxBus.getDefault().post(new BannerConfig(0, 0f));
            }
        }
    }

    /**
     * The background is kept only while position 0 is first visible and is an MTBanner or holds
     * R.id.container. Otherwise it is hidden and BannerOffsetEvent(0, 0f) is posted.
     */
    private void alphaTopView(RecyclerView recyclerView) {
        int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View firstChild = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(findFirstVisibleItemPosition);
        if (findFirstVisibleItemPosition == 0) {
            boolean firstPositionIsBanner = firstChild instanceof MTBanner;
            if (firstPositionIsBanner || firstChild.findViewById(R.id.container) != null) {
                // True when position 0 is not an MTBanner but contains R.id.container; the fade
                // range then drops to 0.
                boolean secondPosition = !firstPositionIsBanner;
                binding.topBg.setVisibility(View.VISIBLE);
                binding.topBgGradient.setVisibility(View.VISIBLE);

                binding.topBg.setAlpha(1f);

                float topValue = firstChild.getY();
                // Broadcasts the first item's current y offset, plus a 1 or 0 flag for the
                // container case.
                RxBus.getDefault().post(new BannerOffsetEvent(1, topValue, (secondPosition ? 1 : 0)));

                float allValue = dimension + statusbar;

                // A zero range sends any non-negative offset to full opacity, because negative
                // offsets are caught first.
                if (secondPosition) {
                    allValue = 0;
                }
                // For example, with dimension 56 and statusbar 24, the range is 80. Any offset
                // below 0 hides the background. An offset of 40 gives percent 40 / 80 = 0.5 and
                // alpha 0.5. An offset of 80 or more leaves it fully opaque.
                if (topValue < 0) {
                    binding.topBg.setAlpha(0f);
                } else if (allValue - topValue > 0) {
                    float percent = Math.abs((allValue - topValue) / allValue);
                    binding.topBg.setAlpha(1 - percent);
                } else {

                    binding.topBg.setAlpha(1f);
                }
                return;
            }
        }

        // Only writes when something changed, so repeated scroll callbacks don't reset the views
        // again.
        if (binding.topBg.getAlpha() != 0f || binding.topBg.getVisibility() != View.INVISIBLE) {
            binding.topBg.setAlpha(0f);
            binding.topBg.setVisibility(View.INVISIBLE);
            binding.topBgGradient.setVisibility(View.INVISIBLE);
        }
        RxBus.getDefault().post(new BannerOffsetEvent(0, 0f));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_jimu_home_list;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void fetchData() {
        // This guard makes the first channel request happen once, however often the lazy base
        // class calls fetchData.
        if (isFirstEnter) {
            isFirstEnter = false;
            viewModel.requestNetChannelDate();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public JMConfigResponse.TabsBean.ChannelsBean getChannelsBean() {
        return channelsBean;
    }

    @Override
    public void initData() {
        super.initData();
        // The cache flag and channel must reach the view model here, so the setters must be called
        // before this point.
        viewModel.useCache = isUseCache;

        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());
        viewModel.setChannelsBean(channelsBean);
        // The adapter exists from field initialization, but it only gets the view model here.
        homeListItemBindingAdapter.setViewModel(viewModel);
        binding.setAdapter(homeListItemBindingAdapter);


        final RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        if (binding.recyclerView instanceof RecyclerView) {
            // Applies the header inset 500 ms later, converted with px2dp from action-bar plus
            // status-bar height. It is skipped if headerInset already set canPostFlag to false.
            refreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canPostFlag.get()) {
                        System.out.println("dimension = " + dimension);
                        refreshLayout.setHeaderInsetStart(unnamed.DensityUtils.px2dp((int) (dimension + statusbar)));
                    }
                }
            }, 500);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step recomputes the top background's alpha and visibility.
                alphaTopView(recyclerView);
            }
        });
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row with a player leaves the window and its data source holds the URL
                // that Jzvd.CURRENT_JZVD is playing, all videos are released. This is skipped when
                // the current player's screen field is 1.
                Jzvd jzvd = view.findViewById(R.id.videoView);
                if (jzvd != null) {
                    Jzvd currentJZVD = Jzvd.CURRENT_JZVD;
                    if (currentJZVD != null && (jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(currentJZVD.jzDataSource.getCurrentUrl()))) {
                        Jzvd currentJZVD2 = Jzvd.CURRENT_JZVD;
                        if (currentJZVD2 == null || currentJZVD2.screen == 1) {

                        } else {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                // While the header is dragged, the pull percent is forwarded as BannerConfig(1,
                // percent), but only if the item at position 0 carries the fixed view id.
                View firstChild = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findViewByPosition(0);
                if (firstChild != null) {
                    if (firstChild.getId() == R.id.fl_content) {
                        RxBus.getDefault().post(new BannerConfig(1, percent));
                    }
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                // After the header finishes, the same first-item check posts BannerConfig(0, 0f)
                // to reset.
                View firstChild = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findViewByPosition(0);
                if (firstChild != null) {
                    if (firstChild.getId() == R.id.fl_content) {
                        RxBus.getDefault().post(new BannerConfig(0, 0f));
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        ((RecyclerView) binding.getRoot().findViewById(R.id.recyclerview_image)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Preloads near the end of the image list. With 12 items, 12 % 5 = 2, so the
                // preload fires when the last fully visible position equals 10. With 10 items, the
                // remainder 0 becomes 5, so it fires at position 5.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (null != layoutManager && (layoutManager instanceof LinearLayoutManager)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int modNumber = linearLayoutManager.getItemCount() % 5;
                    if (modNumber == 0) {
                        modNumber = 5;
                    }
                    int prePageCount = modNumber;
                    // preload once the last fully visible item reaches the start of the final page
                    if (lastVisiblePosition == linearLayoutManager.getItemCount() - prePageCount) {
                        if (viewModel != null) {
                            viewModel.jmGetPreLoadMore(lastVisiblePosition,true);
                        }
                    }
                }
            }
        });

        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);

    }

    @Override
    public void initViewObservable() {
        // Ending a refresh also resets the no-more-data state, so loading more works again on the
        // new list.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
            }
        });

        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });

        // A null or true value ends loading normally. False ends it and marks that no more data
        // exists.
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needMore) {
                if (needMore == null) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    if (needMore) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMoreEnabled) {
                binding.refreshLayout.setEnableLoadMore(loadMoreEnabled);
            }
        });


        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                homeListItemBindingAdapter.notifyItemChanged(position);
            }
        });
        // Whichever value arrives, it cancels initData's delayed inset runnable. True removes both
        // the header inset and the list padding. False sets the inset to the action-bar plus
        // status-bar height.
        viewModel.uiEvents.headerInset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inset) {
                canPostFlag.set(false);
                if (inset) {
                    binding.refreshLayout.setHeaderInsetStart(0f);
                    binding.recyclerView.setPadding(0,0,0,0);
                    return;
                }
                binding.refreshLayout.setHeaderInsetStart(unnamed.DensityUtils.px2dp((int) (dimension + statusbar)));

            }
        });

        viewModel.uiEvents.shareInfo.observe(this, new Observer<JMWorkDetail.ShareInfoBean>() {
            @Override
            public void onChanged(JMWorkDetail.ShareInfoBean shareInfo) {
                shareWork(shareInfo);
            }
        });

        viewModel.uiEvents.shareId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String shareId) {
                // The id is stored in ShareSDKManager.shareIds before the share item is requested.
                ShareSDKManager.shareIds.pid = shareId;
                viewModel.requestNetShareItem(shareId);
            }
        });

        // Marks the adapter for refresh; the null check covers an unset adapter field.
        viewModel.uiEvents.adapterRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (homeListItemBindingAdapter!=null){
                    homeListItemBindingAdapter.setRefresh(true);
                }
            }
        });
    }

    /**
     * Created at field initialization, so its callbacks can fire only after binding exists. Each
     * one that touches the activity first returns if the activity is destroyed.
     */
    HomeListItemBindingAdapter homeListItemBindingAdapter = new HomeListItemBindingAdapter(new HomeListItemBindingAdapter.BannerListener() {
        @Override
        public void onBannerChange(String bannerUrl) {

            if(SystemUtils.isDestroy(getActivity()))
                return;

            // Loads the banner image into topBg. It is set as the background and the view is
            // tagged with its URL. The background is then replaced by a blurred bitmap of the view
            // itself.
            Glide.with(binding.topBg.getContext()).load(bannerUrl).into(new ViewTarget<ImageView, Drawable>(binding.topBg) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                    view.setTag(bannerUrl);
                    Bitmap blur = YYBlurKit.getInstance().fastBlur(view, 25, 0.1f);
                    view.setBackground(new BitmapDrawable(view.getResources(), blur));
                }
            });
        }

        @Override
        public void onBannerClick(JMChannelResponse.Data data) {

            if(SystemUtils.isDestroy(getActivity()))
                return;

            viewModel.jumpUrl(data.getContent().getJumpUrl());
        }

        // Shows the top background and gradient straight away; alphaTopView may hide them again on
        // the next scroll.
        @Override
        public void onTopBanner() {
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBgGradient.setVisibility(View.VISIBLE);
        }

    });

    /**
     * Time of the last back press that showed the toast, in milliseconds; 0 means none yet.
     */
    private long backClickTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - backClickTime) > 1000) {
            backClickTime = currentTime;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public HomeListViewModel initViewModel() {
        // The view model is scoped to this fragment through the app-wide factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(HomeListViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the channel saved under "FRAGMENT_CONTENT", but only overwrites the field when
        // a non-null value was stored.
        if (savedInstanceState != null) {
            JMConfigResponse.TabsBean.ChannelsBean fragmentContent = (JMConfigResponse.TabsBean.ChannelsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (fragmentContent != null) {
                channelsBean = fragmentContent;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the channel under the same key that onCreate reads back.
        outState.putSerializable("FRAGMENT_CONTENT", channelsBean);
    }

    /**
     * Shows a share dialog whose item click shares the given info. Nothing happens on click when
     * shareInfo is null. Both share paths then report a share count for the clicked type with the
     * current user's uuid.
     */
    public void shareWork(JMWorkDetail.ShareInfoBean shareInfo) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String type) {
                if (shareInfo != null) {

                    // "MORE" sends a plain message with subtitle and URL joined. Any other type
                    // shares a link card with its image URL through that platform type.
                    if ("MORE".equals(type)) {
                        ShareSDKManager.shareMsg(getActivity(), getString(R.string.app_name), shareInfo.getTitle(), shareInfo.getSubTitle() + shareInfo.getUrl(), null);

                    } else {
                        ShareSDKManager.getInstance().share(getActivity(), shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getSubTitle(), new UrlResource(shareInfo.getImage()), type, new OnSucceed<String>() {
                            @Override
                            public void onSucceed(String data) {

                            }
                        });
                    }

                    ShareSDKManager.requestNetShareAddCount(viewModel, type, AppState.userInfo.getUuid());
                }


            }
        });
        PickerDialogFragment.showDialogFragment(getFragmentManager(), shareDialog);
    }
}
