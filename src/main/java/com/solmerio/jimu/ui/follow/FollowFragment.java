/*
 * Lazy-loaded tab that shows a follow list with pull-to-refresh and load-more, and fades a top bar
 * as a banner or header row scrolls under it. initData reads the channel from the arguments, hands
 * it to the view model, attaches the adapter, sets the refresh header inset and adds two scroll
 * listeners. initViewObservable turns the view model's uiEvents into calls on the refresh layout
 * and adapter. fetchData starts the first refresh only once; after that, isFirstEnter lets
 * refreshPager, refreshPagerForUiEvent and tab-visibility reloads run. canPostFlag is shared
 * between the delayed inset post and resetHeaderInset.
 */
package com.solmerio.jimu.ui.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuFollowBinding;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.wight.MTBanner;

import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BannerConfig;
import unnamed.BannerOffsetEvent;
import unnamed.DensityUtils;
import unnamed.FollowListBindingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RxBus;
import unnamed.ToastUtils;

public class FollowFragment extends BaseLazyYunYueFragment<FragmentJimuFollowBinding, FollowListViewModel> {
    /**
     * Stays true until the first fetchData, and gates every later reload path.
     */
    private boolean isFirstEnter = true;
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;
    private FollowListBindingAdapter followItemBindingAdapter;
    /**
     * Height of the action bar in pixels; added to statusbar it gives the header height used for
     * the fade and the refresh inset.
     */
    private float dimension;
    private float statusbar;

    /**
     * Cleared by resetHeaderInset, so the 200 ms delayed inset post in initData does not override
     * an inset the view model has already chosen.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_follow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FollowListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(FollowListViewModel.class);
    }

    /**
     * Fades topBg from the position of the first row. Example with a 240 px header: a row top at
     * 60 gives distance 180 and per 0.75, so alpha 0.25; a top at or below 240 gives alpha 1, and
     * a negative top gives alpha 0.
     */
    private void alphaTopView(RecyclerView recyclerView) {

        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View view = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(position);
        // The fade is applied only when the first visible row is position 0 and is either an
        // MTBanner or a view that contains R.id.constraint.
        if (position == 0 && (view instanceof MTBanner || view.findViewById(R.id.constraint)!=null)) {
            boolean isBanner = view instanceof MTBanner;
            // Sent in the offset event as 0 for a banner and 1 for the other header row.
            int isContinue = isBanner ? 0 : 1;
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBg.setAlpha(1);
            float y1 = view.getY();
            // Mode 1 with the row's top offset is posted on every scroll at the top; mode 0 with
            // zero offset is posted otherwise.
            RxBus.getDefault().post(new BannerOffsetEvent(1,y1,isContinue));
            //标题栏加状态栏高度

            float header = dimension + statusbar;
            //完全被遮挡
            if (y1 < 0) {
                binding.topBg.setAlpha(0);
                return;
            }

            float distance = header - y1;
            if (distance > 0) {
                float per = Math.abs(distance / header);
                binding.topBg.setAlpha(1 - per);
            } else {
                binding.topBg.setAlpha(1);
            }
        } else {
            //不在顶部 重置透明度
            if (binding.topBg.getAlpha() != 0 || binding.topBg.getVisibility() != View.INVISIBLE) {
                binding.topBg.setAlpha(0);
                binding.topBg.setVisibility(View.INVISIBLE);
                binding.topBgGradient.setVisibility(View.INVISIBLE);
            }
            RxBus.getDefault().post(new BannerOffsetEvent(0, 0));
        }
    }

    @Override
    public void initData() {

        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the same "FRAGMENT_CONTENT" key that onSaveInstanceState writes.
            JMConfigResponse.TabsBean.ChannelsBean bean = (JMConfigResponse.TabsBean.ChannelsBean) bundle.getSerializable("FRAGMENT_CONTENT");
            if (bean != null) {
                this.channelsBean = bean;
            }
        }
        // channelsBean may still be null here if there were no arguments and setChannelsBean was
        // never called.
        viewModel.setChannelsBean(channelsBean);
        followItemBindingAdapter = new FollowListBindingAdapter(viewModel, getActivity());
        binding.setAdapter(followItemBindingAdapter);
        //处理下拉刷新header 不遮挡toolbar
        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());
        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        if (binding.recyclerView instanceof RecyclerView) {

            // The inset is applied 200 ms later, converted from pixels to dp, and only if
            // resetHeaderInset has not fired first.
            refreshLayout.getLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canPostFlag.get()) {
                        refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                    }
                }
            }, 200);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                alphaTopView(recyclerView);
            }
        });

        ((RecyclerView) binding.getRoot().findViewById(R.id.nestScrollId)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager != null && manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // Prefetch fires when the last fully visible row is the first row of the final
                    // group of up to five. With 23 items the remainder is 3, so it fires at
                    // position 20; with 20 items the remainder 0 becomes 5, so it fires at 15.
                    int remainder = layoutManager.getItemCount() % 5;

                    if (remainder == 0) {
                        remainder = 5;
                    }
                    if (lastVisibleItemPosition == ((layoutManager.getItemCount() - remainder)) && viewModel != null) {
                        viewModel.jmGetPreFollowList(lastVisibleItemPosition, true);
                    }


                }
            }
        });


        // Adds top padding to the list; resetHeaderInset(true) later clears it to zero.
        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        //刷新完成
        viewModel.uiEvents.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object isSuccess) {

                // Ending a refresh also clears any earlier no-more-data state, so load-more works
                // again on the new first page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
            }
        });
        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEmpty) {
                // A null result is treated like a normal end of load-more.
                if (isEmpty == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (isEmpty) {
                    //true 本次加载完成
                    binding.refreshLayout.finishLoadMore();
                } else {
                    //false 加载完成 没了
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        viewModel.uiEvents.enableLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.uiEvents.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The view model sends the adapter index of the row whose data changed.
                followItemBindingAdapter.notifyItemChanged(position);
            }
        });
        viewModel.uiEvents.resetHeaderInset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Cleared before either branch, so the delayed post in initData can no longer
                // change the inset after this event.
                canPostFlag.set(false);
                if (aBoolean) {
                    binding.refreshLayout.setHeaderInsetStart(0);//下拉刷新位置
                    // Also removes the padding that setPaddingSmart added to the list.
                    binding.recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    binding.refreshLayout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                }
            }
        });
        viewModel.uiEvents.autoRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }


    @Override
    public void fetchData() {
        // The first call starts a refresh and flips the flag, so later calls do nothing.
        if (isFirstEnter) {
            isFirstEnter = false;
            binding.refreshLayout.autoRefresh();
        }
    }


    //回到顶部并自动刷新
    public void refreshPager() {
        // Does nothing before the first fetch; autoRefresh gets a 100 ms delay after the jump to
        // the top.
        if (!isFirstEnter) {
            binding.recyclerView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh(100);
        }
    }

    public void refreshPagerForUiEvent() {
        if (!isFirstEnter) {
            binding.recyclerView.scrollToPosition(0);
            // Reloads through the view model with the last login action instead of running the
            // pull-to-refresh animation.
            viewModel.handleLoginOrLogOutEvent(viewModel.lastLoginAction);
        }
    }

    /**
     * Time of the last back press that showed the toast, in milliseconds.
     */
    private long backClickTime = 0;

    @Override
    public boolean isBackPressed() {
        // Always true, so every back press is routed to onBackPressed.
        return true;
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second press within 1000 ms exits. For example, a press at t and another at t+800
        // exits; a second press at t+1500 shows the toast again and becomes the new reference
        // time.
        if ((currentTimeMillis - backClickTime) > 1000) {
            ToastUtils.showShort("再按一次退出");
            backClickTime = currentTimeMillis;
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first visit's fetchData (run by super) already loads the list for the login state.
        boolean firstEnter = isFirstEnter;
        super.setUserVisibleHint(isVisibleToUser);
        //如果TabLayout 切换到该Tab 、刷新一次
        if (!firstEnter && isVisibleToUser) {
            alphaTopView(binding.recyclerView);
            viewModel.handleLoginOrLogOutEvent(viewModel.lastLoginAction);
            if (channelsBean != null) {
                AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "index",
                        channelsBean.getCid() == 0 ? channelsBean.getKind() : channelsBean.getCid() + "");
            }
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            JMConfigResponse.TabsBean.ChannelsBean bean = (JMConfigResponse.TabsBean.ChannelsBean) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (bean != null) {
                this.channelsBean = bean;
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The log call runs the same way when the tab is shown and when it is hidden; only the
        // hidden branch also posts BannerConfig(0, 0).
        if (!hidden) {

            if (channelsBean != null) {
                AppUploadLogManager.getInstance()
                        .requestUploadLogApp(viewModel, "index", channelsBean.getCid() == 0 ? channelsBean.getKind() : channelsBean.getCid() + "");
            }
        } else {
            if (channelsBean != null) {
                AppUploadLogManager.getInstance()
                        .requestUploadLogApp(viewModel, "index", channelsBean.getCid() == 0 ? channelsBean.getKind() : channelsBean.getCid() + "");
            }

            // Looks only at the row for position 0, which is null when that row is scrolled off,
            // and posts only when its id matches.
            View view = ((LinearLayoutManager) (binding.recyclerView.getLayoutManager())).findViewByPosition(0);
            if (view!=null&&view.getId()==R.id.fl_content){
                RxBus.getDefault().post(new BannerConfig(0,0));
            }
        }
    }

    /**
     * Saves the channel under the key that initData and onCreate read back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存
        outState.putSerializable("FRAGMENT_CONTENT", channelsBean);
    }

    public JMConfigResponse.TabsBean.ChannelsBean getChannelsBean() {
        return channelsBean;
    }

    /**
     * Only replaces the field; the view model receives the channel when initData runs.
     */
    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        this.channelsBean = channelsBean;
    }
}
