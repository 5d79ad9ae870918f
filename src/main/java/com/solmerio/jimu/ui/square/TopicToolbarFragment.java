/*
 * Shows a topic's feed under a toolbar that fades in as the list scrolls, with pull-to-refresh,
 * early loading of the next page, a jump button and a share dialog. onCreate restores the ids and
 * works out the toolbar's RGB color. initData then reads the topic and opinion ids, hands them to
 * the SquareListViewModel, binds a FeedBindingAdapter to the list and installs the scroll, refresh
 * and click listeners; when there is no topic id it finishes the activity instead.
 * initViewObservable subscribes to the view model's events, so refresh and load-more results, item
 * changes, opinion navigation and share requests come back into the view.
 */
package com.solmerio.jimu.ui.square;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuTopicToolbarBinding;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DensityUtils;
import unnamed.FeedBindingAdapter;
import unnamed.PickerDialogFragment;
import unnamed.StringUtils;

public class TopicToolbarFragment extends BaseYunYueFragment<FragmentJimuTopicToolbarBinding, SquareListViewModel> {


    /**
     * Lets the first network request go out only once per fragment instance, even if initData runs
     * again.
     */
    private boolean isFirstEnter = true;
    /**
     * Toolbar background RGB whose alpha byte onCreate clears, so alphaTopView can OR in an alpha
     * worked out from the scroll position.
     */
    private int color;
    /**
     * Color resource picked in onCreate by theme; it is only used to compute color.
     */
    private int topBg;
    private FeedBindingAdapter squareListItemBindingAdapter;

    /**
     * Action bar height in pixels, set in initData; added to statusbar it gives the fade distance
     * and the refresh header inset.
     */
    private float dimension;
    private float statusbar;


    private String topicId;

    private String opId;
    /**
     * Checked by the delayed task in initData before it applies the header inset.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);
    private boolean mShouldScroll;
    private int mToPosition;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Sets the title's opacity and the toolbar background's alpha from how far item 0 has scrolled
     * under the toolbar; the fade only varies while item 0 is the first visible item, and once a
     * later item is first both are fully opaque.
     */
    private void alphaTopView(RecyclerView recyclerView) {


        int firstVisibleItemPosition =
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();


        View viewByPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(
                firstVisibleItemPosition);

        if (firstVisibleItemPosition == 0) {
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBg.setAlpha(1);
            // Top edge of item 0 inside the list; a negative value means it has already moved
            // above the list's top, so the toolbar is made opaque.
            float minTranslationY = viewByPosition.getY();
            float fullY = dimension + statusbar;
            if (minTranslationY < 0) {
                binding.tvTitle.setAlpha(1f);
                binding.toolbar.setBackgroundColor(0xff000000 | color);
            } else {
                // Example with fullY = 80: item 0's top at 20 gives 60, v = 0.75, title alpha 0.75
                // and alpha byte (int) 191.25 = 191; a top at 80 or below gives 0 or less and a
                // fully transparent bar.
                float setVisibity = fullY - minTranslationY;
                if (setVisibity > 0) {
                    // 按滚动距离渐变标题和标题栏背景的透明度
                    float v = Math.abs(setVisibity / fullY);
                    binding.tvTitle.setAlpha(v);
                    binding.toolbar.setBackgroundColor(((int) (255.0f * v) << 24) | color);
                } else {
                    binding.tvTitle.setAlpha(0);
                    binding.toolbar.setBackgroundColor(0x00000000 | color);
                }
            }

        } else {
            binding.toolbar.setBackgroundColor(0xff000000 | color);
            binding.tvTitle.setAlpha(1f);
        }
    }


    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Runs the page setup: ids from the arguments, view model fields, adapter binding, the first
     * request, and all list, refresh and button listeners.
     */
    @Override
    public void initData() {
        super.initData();
        // The argument keys are the same ones onSaveInstanceState writes and onCreate reads back.
        Bundle arguments = getArguments();
        if (arguments != null) {
            topicId = arguments.getString("FRAGMENT_CONTENT");
            opId = arguments.getString("FRAGMENT_CONTENT2");
        }

        // Without a topic id nothing is set up and the activity is closed in the else branch.
        if (!StringUtils.isEmpty(topicId)) {
            viewModel.topicId = topicId;
            viewModel.opinionId = opId;
            //设置表格中 app来源
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel,
                    "work", topicId);
            viewModel.pageType = "topic_info";
            squareListItemBindingAdapter = new FeedBindingAdapter(getActivity());
            squareListItemBindingAdapter.setViewModel(viewModel);
            binding.setAdapter(squareListItemBindingAdapter);
            // The action bar height plus the status bar height is the toolbar's full height, used
            // both for the fade and for the header inset.
            dimension = getContext().getResources().getDimension(com.afollestad.materialdialogs.R.dimen
                    .abc_action_bar_default_height_material);
            statusbar = CommonUIUtils.getStatusHeight(getActivity());


            final RefreshLayout layout = binding.refreshLayout;
            layout.setEnableFooterFollowWhenNoMoreData(true);// 是否在全部加载结束之后Footer跟随内容
            // Only the first call requests data; a later initData on the same instance reuses what
            // the view model already holds.
            if (isFirstEnter) {
                isFirstEnter = false;
                viewModel.requestNetDate();
            }

            if (binding.recyclerView instanceof RecyclerView) {

                // Waits 200 ms on the refresh layout's view, then offsets the refresh header by
                // the toolbar's full height, converted from pixels to dp, so it starts below the
                // toolbar.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canPostFlag.get()) {
                            System.out.println("dimension = " + dimension);
                            layout.setHeaderInsetStart(DensityUtils.px2dp((int) (dimension + statusbar)));
                        }
                    }
                }, 200);
            }

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                        // The jump button shows while the last completely visible position is 2 or
                        // less (including -1 when no item is fully shown) and hides once position
                        // 3 or later is fully visible.
                        int lastVisibleItemPosition =
                                ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        int lastVisibleItemPosition1 =
                                ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        if (lastVisibleItemPosition > 2) {
                            binding.nextOpinion.setVisibility(View.INVISIBLE);
                        } else {
                            binding.nextOpinion.setVisibility(View.VISIBLE);
                        }

                        // 在最后一页数据露出时提前加载下一页
                        int itemCount = layoutManager.getItemCount() % 5;
                        if (itemCount == 0) {
                            itemCount = 5;
                        }
                        if (lastVisibleItemPosition == layoutManager.getItemCount() - itemCount) {
                            if (viewModel != null) {
                                viewModel.jmGetPreLoadMore(lastVisibleItemPosition, true);
                            }
                        }

                    }
                }
            });


            // 滚动时调整标题栏透明度
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Kept as a separate listener so the toolbar fade runs on every scroll, apart
                    // from the paging logic above.
                    alphaTopView(recyclerView);
                }
            });


            // Hides the title while a pull-to-refresh runs and shows it again when the header
            // finishes.
            binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {

                @Override
                public void onHeaderFinish(RefreshHeader header, boolean success) {
                    super.onHeaderFinish(header, success);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    binding.tvTitle.setVisibility(View.INVISIBLE);
                }


            });

            // The jump button is only visible near the start of the list, as set by the first
            // scroll listener.
            binding.nextOpinion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager.getItemCount() >= 4) {
                        // 平滑滚动到第 4 项并使其顶部对齐
                        TopicSmoothScroller smoothScroller = new TopicSmoothScroller(getActivity());
                        smoothScroller.setTargetPosition(4);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }

                }
            });

            // Starts fully transparent, which is the fade's state while item 0 sits lower than the
            // toolbar, until the first scroll event recalculates it.
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
            binding.tvTitle.setAlpha(0);
            // 设置标题栏的高度
            StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
            StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
            StatusBarUtil.setPaddingSmart(getContext(), binding.empty);
        } else {
            //否则关闭当前页面
            getActivity().finish();
        }
    }

    /**
     * Smooth scroller that snaps the target's leading edge to the list's start edge on both axes,
     * instead of the nearest edge.
     */
    public class TopicSmoothScroller extends LinearSmoothScroller {

        TopicSmoothScroller(Context contxt) {
            super(contxt);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }


    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return R.layout.fragment_jimu_topic_toolbar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model is scoped to this fragment through the application-wide factory, so it keeps
     * its data across configuration changes.
     */
    @Override
    public SquareListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(SquareListViewModel.class);
    }


    /**
     * Turns on hardware acceleration for the whole host window, not just this fragment's views.
     */
    @Override
    public void initParam() {
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    }


    /**
     * Each observer is tied to this fragment's lifecycle, so events arrive only while it is
     * active.
     */
    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object v) {
                binding.refreshLayout.finishRefresh();
                // Clears any no-more-data state left by an earlier load-more, so paging works
                // again after a refresh.
                binding.refreshLayout.resetNoMoreData();

            }
        });
        //监听上拉加载完成
        viewModel.events.loadMoreState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasMore) {
                // Null and true both simply end the loading indicator; only an explicit false
                // marks the end of the data.
                if (hasMore == null) {
                    binding.refreshLayout.finishLoadMore();
                } else if (hasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });
        //监听是否还能加载更多
        viewModel.events.endReachedState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoadMore) {
                binding.refreshLayout.setEnableLoadMore(isLoadMore);

            }
        });

        viewModel.events.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The view model sends the adapter position of the item whose contents changed.
                squareListItemBindingAdapter.notifyItemChanged(integer);
            }

        });

        //跳转到观点立场详情
        viewModel.events.jumpOpinionEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(@Nullable Bundle bundle) {
                // Adds the opinion detail page on top of this one, using the bundle the view model
                // built.
                FragmentUtils.addFragment(getFragmentManager(),
                        TopicToolbarFragment.this,
                        FragmentType.OpinionToolbar, bundle);
            }
        });
        //分享弹窗
        viewModel.events.shareInfoEvent.observe(this, new Observer<JMWorkDetail.ShareInfoBean>() {
            @Override
            public void onChanged(@Nullable JMWorkDetail.ShareInfoBean shareInfoBean) {
                shareWork(shareInfoBean);
            }
        });
        //获取单个作品的分享详情
        viewModel.events.shareOpinionIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String id) {
                // Records the item id in the shared ShareSDKManager state and asks the view model
                // for that item's share details; the dialog itself is opened by shareInfoEvent.
                ShareSDKManager.shareIds.pid = id;
                viewModel.requestNetShareItem(id);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the ids saved by onSaveInstanceState, under the same keys the arguments use.
        if (savedInstanceState != null) {
            opId = savedInstanceState.getString("FRAGMENT_CONTENT2");
            topicId = savedInstanceState.getString("FRAGMENT_CONTENT");
        }
        // Light and dark themes each use their own toolbar color resource.
        topBg = R.color.topic_top_bg;
        if (enableThemeDark) {
            topBg = R.color.topic_top_bg_dark;

        }
        // Drops the alpha byte so that only RGB is kept, and alphaTopView supplies the alpha on
        // each scroll.
        color = ContextCompat.getColor(CommonApplication.getApplication(), topBg) & 0x00ffffff;

    }


    @Override
    public void onDestroyView() {
        // Lets the adapter release its web views before the fragment's view is torn down.
        if (squareListItemBindingAdapter != null) {
            squareListItemBindingAdapter.destoryWebview();
        }
        super.onDestroyView();
    }

    /**
     * 同步需要缓存的数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("FRAGMENT_CONTENT", topicId);
        outState.putString("FRAGMENT_CONTENT2", opId);
    }

    /**
     * 分享
     */
    public void shareWork(JMWorkDetail.ShareInfoBean shareInfoBean) {
        // Opens a share dialog. "MORE" sends the title and the subtitle with the URL appended as
        // plain text; any other item is passed as the channel to ShareSDKManager along with the
        // URL, title, subtitle and image. Either way the share count is reported with the current
        // user's uuid, and a null bean makes every choice do nothing.
        ShareDialog dialog = new ShareDialog();
        dialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String item) {
                if (shareInfoBean != null) {
                    if ("MORE".equals(item)) {
                        ShareSDKManager.shareMsg(getActivity(),
                                getString(com.geetest.sdk.R.string.app_name),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle() + shareInfoBean.getUrl(), null);
                    } else {
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfoBean.getUrl(),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle(),
                                new UrlResource(shareInfoBean.getImage()),
                                item,
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String s) {

                                    }
                                }
                        );
                    }

                    ShareSDKManager.requestNetShareAddCount(viewModel, item, AppState.userInfo.getUuid());
                }
            }
        });
        // Shown through PickerDialogFragment on this fragment's manager; the listener above must
        // be set before it opens.
        PickerDialogFragment.showDialogFragment(getFragmentManager(), dialog);
    }
}
