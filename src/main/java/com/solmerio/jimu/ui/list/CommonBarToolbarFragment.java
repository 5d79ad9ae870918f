/*
 * Shows one channel's item list under a toolbar whose background fades between a blurred top image
 * and a blur view as the list scrolls. The channel comes from `setChannelsBean`, from state
 * restored in `onCreate`, or from the arguments read in `initData`. `initData` passes the channel
 * to the view model, wires the adapter, starts the first refresh and adds two scroll listeners:
 * one preloads more items, the other drives the toolbar alphas. `initViewObservable` maps the view
 * model's UI events onto the refresh layout and the adapter. `canPostFlag` is shared state: the
 * delayed header-inset post in `initData` applies only if neither the subtitle layout pass nor a
 * `headerInset` event has already set the inset.
 */
package com.solmerio.jimu.ui.list;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.binding.blur.YYBlurKit;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.SystemUtils;
import com.solmerio.jimu.databinding.FragmentJimuCommonBlurToolbarBinding;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.wight.MTBanner;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DensityUtils;

public class CommonBarToolbarFragment extends BaseYunYueFragment<FragmentJimuCommonBlurToolbarBinding, HomeListViewModel> {

    /**
     * Channel shown by this fragment, saved and restored under "FRAGMENT_CONTENT"; if it is still
     * null when `initData` runs, the fragment calls `back()` instead of building the list.
     */
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;
    /**
     * Makes the automatic refresh happen only on the first `initData` call on this instance.
     */
    private boolean isFirstEnter = true;


    /**
     * True once the channel's `SecondPagerParam` carries a non-empty background image URL; the
     * scroll listener then treats position 0 as banner-backed even when that item is not a banner.
     */
    private boolean hasBg = false;


    /**
     * Cleared by the subtitle layout pass and by `headerInset` events, so the 200 ms delayed post
     * in `initData` does not overwrite an inset they already set.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);

    /**
     * Default action bar height in pixels, read in `initData`; added to `statusbar` to get the
     * header inset.
     */
    private float dimension;

    private float statusbar;
    /**
     * When the banner's image changes, `onBannerChange` loads that URL into `topBg`. It sets the
     * raw image as the background, tags the view with the URL, then replaces the background with a
     * bitmap from `fastBlur` (arguments 25 and 0.1f).
     */
    HomeListItemBindingAdapter homeListItemBindingAdapter = new HomeListItemBindingAdapter(new HomeListItemBindingAdapter.BannerListener() {
        @Override
        public void onBannerChange(final String url) {
            // Skips the image load once the host activity is destroyed.
            if (!SystemUtils.isDestroy(getActivity())) {
                Glide.with(binding.topBg.getContext())
                        .load(url)
                        .into(new ViewTarget<ImageView, Drawable>(binding.topBg) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                view.setBackground(resource);
                                view.setTag(url);
                                Bitmap blurBitmap = YYBlurKit.getInstance().fastBlur(view, 25, 0.1f);
                                view.setBackground(new BitmapDrawable(view.getResources(), blurBitmap));
                            }
                        });
            }
        }

        @Override
        public void onBannerClick(JMChannelResponse.Data data) {
            if (!SystemUtils.isDestroy(getActivity())) {
                // Hands the clicked banner's jump URL to the view model.
                viewModel.jumpUrl(data.getContent().getJumpUrl());
            }
        }

        @Override
        public void onTopBanner() {
            // Makes the top image and its gradient visible when the adapter reports a banner at
            // the top.
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBgGradient.setVisibility(View.VISIBLE);
        }
    });

    @Override
    public void initData() {
        super.initData();
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A channel in the arguments overrides one set earlier through `setChannelsBean` or
            // restored in `onCreate`; a missing one keeps the earlier value.
            JMConfigResponse.TabsBean.ChannelsBean channelsBean = (JMConfigResponse.TabsBean.ChannelsBean) arguments.getSerializable("FRAGMENT_CONTENT");
            if (channelsBean != null) {
                this.channelsBean = channelsBean;
            }
        }
        if (null != channelsBean){
            viewModel.setChannelsBean(channelsBean);
            binding.tvTitle.setText(channelsBean.getTitle());
            initOtherPagerParam(channelsBean);
            homeListItemBindingAdapter.setViewModel(viewModel);
            binding.setAdapter(homeListItemBindingAdapter);
            // Toolbar height in pixels; together with the status bar height it forms the default
            // header inset used below and by the `headerInset` observer.
            dimension = getContext().getResources().getDimension(com.afollestad.materialdialogs.R.dimen.abc_action_bar_default_height_material);
            statusbar = CommonUIUtils.getStatusHeight(getActivity());
            final RefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            // Later `initData` calls on the same instance do not auto-refresh again.
            if (isFirstEnter) {
                isFirstEnter = false;
                refreshLayout.autoRefresh();
            }
            if (binding.recyclerView instanceof RecyclerView) {
                // After 200 ms, insets the refresh header by the toolbar plus status bar height
                // converted to dp, for example 168 px + 72 px = 240 px passed to `px2dp`. It is
                // skipped if `canPostFlag` was cleared first.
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
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (null != layoutManager && layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                        int lastVisibleItemPosition = layoutManager1.findLastCompletelyVisibleItemPosition();
                        // Preload once the last fully visible item reaches the start of the last block of 5
                        int mod = layoutManager1.getItemCount() % 5;
                        int size = mod == 0 ? 5 : mod;
                        // Example: with 23 items, mod is 3, so size is 3 and canLoadIndex is 20.
                        // With 20 items, mod is 0, so size is 5 and canLoadIndex is 15. Preload is
                        // requested only when the last completely visible position equals that
                        // index exactly.
                        int canLoadIndex = layoutManager1.getItemCount() - size;
                        if (lastVisibleItemPosition == canLoadIndex) {
                            if (viewModel != null) {
                                viewModel.jmGetPreLoadMore(lastVisibleItemPosition, true);
                            }
                        }
                    }
                }
            });
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Assumes a `LinearLayoutManager`. Only position 0 gets the banner-driven
                    // alpha handling; any other first item falls through to the reset block at the
                    // end.
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    View firstVisibleItemView = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleItemPosition == 0) {
                        if (firstVisibleItemView instanceof MTBanner || null != firstVisibleItemView.findViewById(R.id.banner_view_mt) || hasBg) {
                            // True when the first item is a banner or the page has its own
                            // background. It is false when the item only contains a
                            // `banner_view_mt` child, which takes the else branch that hides the
                            // top image.
                            boolean isHasBannerPosition = firstVisibleItemView instanceof MTBanner || hasBg;
                            float bannerY = firstVisibleItemView.getY();
                            float toolbarHeight = binding.toolbar.getHeight();
                            System.out.println(bannerY);
                            binding.topBg.setVisibility(View.VISIBLE);
                            //第一个item是Banner
                            if (isHasBannerPosition) {
                                binding.topBgGradient.setVisibility(View.VISIBLE);
                                binding.topBg.setAlpha(1.0f);
                                // A negative y means the first item has started scrolling above
                                // the list top: the top image and subtitle are hidden and the blur
                                // is fully shown.
                                if (bannerY < 0) {
                                    if (binding.topBg.getAlpha() != 0 || binding.blurView.getAlpha() != 1.0f) {
                                        binding.topBg.setAlpha(0F);
                                        binding.tvSubTitle.setAlpha(0F);
                                        binding.blurView.setAlpha(1.0f);
                                    }
                                } else {
                                    // The toolbar cross-fades while the item's top lies inside the
                                    // toolbar. Example: toolbar 150 px and bannerY 60 give vb 90
                                    // and alpha 0.6, so `topBg` and the subtitle go to 0.4 and the
                                    // blur to 0.6. With bannerY at or below the toolbar height,
                                    // the top image is fully opaque and the blur hidden.
                                    float vb = toolbarHeight - bannerY;
                                    if (vb > 0) {
                                        float alpha = Math.abs(vb / toolbarHeight);
                                        binding.topBg.setAlpha(1 - alpha);
                                        binding.tvSubTitle.setAlpha(1 - alpha);
                                        binding.blurView.setAlpha(alpha);
                                    } else {
                                        if (!(binding.topBg.getAlpha() == 1.0f && binding.blurView.getAlpha() == 0)) {
                                            binding.topBg.setAlpha(1.0f);
                                            binding.tvSubTitle.setAlpha(1.0f);
                                            binding.blurView.setAlpha(0);
                                        }
                                    }
                                }
                            } else {
                                // For a nested banner, the top image stays hidden and only the
                                // blur fades in as the item scrolls up under the toolbar.
                                binding.topBg.setVisibility(View.GONE);
                                binding.topBgGradient.setVisibility(View.GONE);
                                if (bannerY + toolbarHeight < 0) {
                                    if (binding.blurView.getAlpha() != 1.0f) {
                                        binding.blurView.setAlpha(1.0f);
                                    }
                                } else {
                                    // Example: toolbar 150 px and bannerY -30 give alpha 0.2. Once
                                    // bannerY goes below -150, the branch above holds the blur at
                                    // 1.
                                    float vb = -bannerY;
                                    if (vb > 0) {
                                        float alpha = Math.abs(vb / toolbarHeight);
                                        binding.blurView.setAlpha(alpha);
                                    } else {
                                        if (binding.blurView.getAlpha() != 0) {
                                            binding.blurView.setAlpha(0);
                                        }
                                    }
                                }
                            }
                            // Returning here keeps the reset below from undoing the alphas just
                            // set.
                            return;
                        }
                    }
                    // Away from the banner top, the top image and subtitle are hidden and the blur
                    // is fully opaque. The guard avoids repeating these setters on every scroll
                    // frame once this state is reached.
                    if(binding.topBg.getAlpha() !=0 || binding.topBg.getVisibility() != View.INVISIBLE){
                        binding.topBg.setAlpha(0F);
                        binding.tvSubTitle.setAlpha(0F);
                        binding.topBg.setVisibility(View.INVISIBLE);
                        binding.topBgGradient.setVisibility(View.INVISIBLE);
                        binding.blurView.setAlpha(1.0f);
                    }
                }
            });
            // The blur starts transparent so the top image shows until the first scroll.
            binding.blurView.setAlpha(0);
            StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
            StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
            StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
        } else {
            // Without a channel there is nothing to load, so the fragment leaves.
            back();
        }
    }

    /**
     * Acts only when the channel's `other` is a `SecondPagerParam`. A background URL sets `hasBg`
     * and loads a blurred top image the same way as `onBannerChange`. A subtitle grows the toolbar
     * once its layout is known.
     */
    public void initOtherPagerParam(JMConfigResponse.TabsBean.ChannelsBean channelsBean1) {
        Serializable other = channelsBean1.getOther();
        if (other instanceof SecondPagerParam) {
            SecondPagerParam pagerParam = (SecondPagerParam) other;
            if (!StringUtils.isEmpty(pagerParam.bgImgurl)) {
                hasBg = true;
                binding.topBg.setVisibility(View.VISIBLE);
                binding.topBgGradient.setVisibility(View.VISIBLE);
                Glide.with(binding.topBg.getContext())
                        .load(pagerParam.bgImgurl)
                        .into(new ViewTarget<ImageView, Drawable>(binding.topBg) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                view.setBackground(resource);
                                view.setTag(pagerParam.bgImgurl);
                                Bitmap blurBitmap = YYBlurKit.getInstance().fastBlur(view, 25, 0.1f);
                                view.setBackground(new BitmapDrawable(view.getResources(), blurBitmap));
                            }
                        });
            }
            if (!StringUtils.isEmpty(pagerParam.subTitle)) {
                // On the first layout pass after the subtitle is shown, and then never again
                // because the listener removes itself: the toolbar grows by 10 dp, the blur view
                // takes that height minus the status bar, and the list's top padding and header
                // inset follow. `canPostFlag` is cleared so the delayed post in `initData` cannot
                // override these values.
                binding.tvSubTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        canPostFlag.set(false);
                        binding.tvSubTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
                        int toolbarHeight = binding.toolbar.getHeight() + CommonUIUtils.dip2px(getContext(), 10);
                        layoutParams.height = toolbarHeight;
                        binding.toolbar.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams bvp = binding.blurView.getLayoutParams();
                        bvp.height = toolbarHeight - StatusBarUtil.getStatusBarHeight(getContext());
                        binding.blurView.setLayoutParams(bvp);
                        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), toolbarHeight,
                                binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());
                        binding.refreshLayout.setHeaderInsetStart(DensityUtils.px2dp(toolbarHeight));
                        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
                    }
                });
                binding.tvSubTitle.setText(pagerParam.subTitle);
                binding.tvSubTitle.setVisibility(View.VISIBLE);
            }
            Drawable drawable = binding.tvBack.getDrawable();
            binding.tvBack.setImageDrawable(drawable);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment and built by the app's factory.
        return ViewModelProviders.of(this, factory).get(HomeListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Ending a refresh also resets the no-more-data state, so loading more works again after a
        // reload.
        viewModel.uiEvents.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Null or true ends the load normally; false ends it and marks that no more data
                // exists.
                if (o==null){
                    binding.refreshLayout.finishLoadMore();
                }else if (o){
                    binding.refreshLayout.finishLoadMore();
                }else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.uiEvents.notifyItem.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                homeListItemBindingAdapter.notifyItemChanged(position);
            }
        });
        viewModel.uiEvents.headerInset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean top) {
                // Disables the delayed post in `initData`. For true, the header inset and all list
                // padding are zeroed; for false, the default toolbar plus status bar inset is
                // restored.
                canPostFlag.set(false);
                if (top) {
                    binding.refreshLayout.setHeaderInsetStart(0);
                    binding.recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    binding.refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                }
            }
        });
        viewModel.uiEvents.refresh.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Passes the refresh signal on to the adapter.
                if (null != homeListItemBindingAdapter){
                    homeListItemBindingAdapter.setRefresh(true);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_common_blur_toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the channel saved by `onSaveInstanceState`; `initData` still lets the arguments
        // override it.
        if (null != savedInstanceState) {
            JMConfigResponse.TabsBean.ChannelsBean channelsBean = (JMConfigResponse.TabsBean.ChannelsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (channelsBean != null) {
                this.channelsBean = channelsBean;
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
        // Saved under the same key the arguments use, so either source fills the same field.
        outState.putSerializable("FRAGMENT_CONTENT", channelsBean);
    }

    /**
     * Must be called before `initData` to have any effect; a channel in the arguments still takes
     * precedence.
     */
    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }

    @Override
    public void initParam() {

    }
}
