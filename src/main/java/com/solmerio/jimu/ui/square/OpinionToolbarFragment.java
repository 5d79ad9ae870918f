/*
 * Shows one opinion of a topic as a feed in a RecyclerView, with pull-to-refresh, a toolbar that
 * fades in as the first item scrolls under it, and a bottom bar to comment, jump to the comments
 * and like, favourite or share. The fragment arguments, or saved state, give the topic info,
 * opinion id, topic id and pager param, and these are copied into the fragment-scoped
 * SquareListViewModel before its first request. The view model then drives the UI through its
 * events LiveData, which initViewObservable observes to finish refreshes, update items, open
 * dialogs and scroll. Scroll listeners keep recording the first visible position and offset, so
 * the comment button can alternate between the comments header and the previous reading spot.
 */
package com.solmerio.jimu.ui.square;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuOpinionToolbarBinding;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.CommentInputDialog;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.dialog.TopicCommentListDialog;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.SoftInput;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseViewModelDialogFragment;
import unnamed.DensityUtils;
import unnamed.FeedBindingAdapter;
import unnamed.DebugLog;
import unnamed.PickerDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringUtils;
import unnamed.UrlRouter;

public class OpinionToolbarFragment extends BaseYunYueFragment<FragmentJimuOpinionToolbarBinding, SquareListViewModel> {

    /**
     * Guards the first network request so it runs only once per fragment instance;
     * setUserVisibleHint also reads it to skip toolbar updates before initData has run.
     */
    private boolean isFirstEnter = true;
    private FeedBindingAdapter squareListItemBindingAdapter;
    private JMTopicInfoResponse jmTopicInfoResponse;
    private SecondPagerParam secondPagerParam;
    private String topicId;
    private String opId;
    private String commentStr;
    /**
     * lastOffset and lastPosition are refreshed on every scroll-state change; needLastOffset and
     * needLastPosition are a snapshot taken just before jumping to the comments, and
     * scrollToPosition later restores it.
     */
    private int lastOffset;
    private int lastPosition;
    private int needLastOffset;
    private int needLastPosition;

    /**
     * topBg holds a color resource id chosen in onCreate; color is the resolved RGB with its alpha
     * byte cleared, so alphaTopView can OR in any alpha.
     */
    private int topBg;
    private int color;
    /**
     * dimension plus statusbar is the pixel height of the toolbar area, used both as the refresh
     * header inset and as the fade distance.
     */
    private float dimension, statusbar;
    /**
     * Kept so commentPublishedEvent can close the dialog once the comment is sent.
     */
    private CommentInputDialog inputCommentEditDialogFragment;

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.solmerio.jimu.R.layout.fragment_jimu_opinion_toolbar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SquareListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment and built through the app factory, so the
        // adapter and all dialogs opened here share this one instance.
        return ViewModelProviders.of(this, factory).get(SquareListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Argument keys: FRAGMENT_CONTENT carries the topic info, FRAGMENT_CONTENT2 the
            // opinion id, FRAGMENT_CONTENT3 the topic id, FRAGMENT_OPERATE the pager param.
            jmTopicInfoResponse = (JMTopicInfoResponse) arguments.getSerializable("FRAGMENT_CONTENT");
            opId = arguments.getString("FRAGMENT_CONTENT2");
            topicId = arguments.getString("FRAGMENT_CONTENT3");
            secondPagerParam = (SecondPagerParam) arguments.getSerializable("FRAGMENT_OPERATE");
            // The "work" log upload is sent only when arguments exist.
            AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "work", opId);
        }

        // Assigned even when null, so the view model always sees this fragment's pager param and
        // not a leftover one.
        viewModel.pendingPagerParam = secondPagerParam;

        squareListItemBindingAdapter = new FeedBindingAdapter(getActivity());
        // Full topic info wins: its id replaces any topic id string from the arguments.
        if (jmTopicInfoResponse != null) {
            topicId = jmTopicInfoResponse.getTopicId();
            viewModel.topicInfo = jmTopicInfoResponse;
            viewModel.topicId = jmTopicInfoResponse.getTopicId();
            viewModel.opinionId = opId;
        } else {
            if (!StringUtils.isEmpty(topicId)){
                viewModel.topicId = topicId;
                viewModel.opinionId = opId;
            }else {
                if (!StringUtils.isEmpty(topicId)){
                    getActivity().finish();
                    return;
                }
                // With neither topic info nor topic id, the view model gets only the opinion id.
                viewModel.opinionId = opId;
            }

        }
        // Marks this view model's list as the opinion detail page before the first request goes
        // out.
        viewModel.pageType = "opinion_info";

        squareListItemBindingAdapter.setViewModel(viewModel);
        binding.setAdapter(squareListItemBindingAdapter);

        // The default material action bar height in pixels; adding the status bar height below
        // gives the full top area the toolbar covers.
        dimension = getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        statusbar = CommonUIUtils.getStatusHeight(getActivity());

        RefreshLayout refreshLayout = binding.refreshLayout;
        // Lets the footer follow the last item once no more data can be loaded.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        if (isFirstEnter) {
            isFirstEnter = false;
            viewModel.requestNetDate();
        }

        if (binding.recyclerView instanceof RecyclerView) {
            // After 200 ms, and only while canPostFlag is true, the refresh header inset is set to
            // the toolbar area height converted from pixels to dp, so the header appears below the
            // toolbar.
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
        // Preload trigger: offset is itemCount % 5, or 5 when that is zero. With 23 items offset
        // is 3 and loading fires when position 20 is the last fully visible; with 25 items offset
        // is 5 and it also fires at 20. It is called on every scroll frame while that position
        // matches, so the view model may receive repeated calls.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (null != layoutManager) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                        int findLastCompletelyVisibleItemPosition = layoutManager1.findLastCompletelyVisibleItemPosition();
                        int offset = 0 ;
                        if (layoutManager1.getItemCount() % 5 != 0) {
                            offset = layoutManager1.getItemCount() % 5;
                        }else {
                            offset = 5;
                        }
                        if (findLastCompletelyVisibleItemPosition == layoutManager1.getItemCount() - offset && null != viewModel) {
                            viewModel.jmGetPreLoadMore(findLastCompletelyVisibleItemPosition, true);
                        }
                    }
                }
            }
        });


        //滑动监听，顶部样式变化
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Recording only when scrolling starts or stops keeps lastPosition and lastOffset
            // current without work on every frame.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (null != layoutManager) {
                    //滑动状态变化时获取position和offset
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll frame recomputes the title and toolbar alpha from the first item's
                // position.
                super.onScrolled(recyclerView, dx, dy);

                //顶部title、toolbar颜色、透明度变化
                alphaTopView(recyclerView);
            }
        });

        //下拉刷新状态监听
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // The title is hidden while the refresh header is pulled or refreshing and shown again
            // once the header finishes, success or not.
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

        this.binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login instead of getting the comment dialog.
                if (viewModel.isLogin()) {
                    showInputDialog();
                } else {
                    viewModel.gotoLogin();
                }

            }
        });

        //跳转话题详情
        this.binding.tvSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the view model flags topItemPending, the subtitle acts as back; otherwise
                // it routes to the topic page URL built from viewModel.topicInfo's id.
                if (viewModel.topItemPending){
                    viewModel.onBackPressed();
                }else {
                    UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + viewModel.topicInfo.getTopicId());
                }
            }
        });

        //滚动到评论位置
        this.binding.flBtnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickCount parity picks the action. The first click makes it 1 (odd): it saves
                // the current spot and jumps to the comment count item. The second click makes it
                // 2 (even) and restores the saved spot. If commentCountItem is null, every click
                // restores.
                clickCount++;
                if (clickCount % 2 == 1 && viewModel.commentCountItem != null) {
                    needLastOffset = lastOffset;
                    needLastPosition = lastPosition;
                    binding.recyclerView.scrollToPosition(viewModel.getItemPosition(viewModel.commentCountItem));
                } else {
                    scrollToPosition();
                }
            }
        });

        // The toolbar starts fully transparent with hidden titles; alphaTopView fades them in as
        // the list scrolls.
        this.binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
        this.binding.tvTitle.setAlpha(0);
        this.binding.tvSubTitle.setAlpha(0);

        // Pads the list, toolbar and empty view under the status bar.
        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.empty);

    }

    @Override
    public void initViewObservable() {

        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Ends the pull-to-refresh animation whenever the view model reports a refresh is
                // done.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.events.loadMoreState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.events.endReachedState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model switches load-more on or off, for example once the last page is
                // reached.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.events.itemChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The event value is an adapter position, so only that row rebinds.
                squareListItemBindingAdapter.notifyItemChanged(integer);
            }
        });

        viewModel.events.commentCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.messages1.setMessageNumber(integer);
            }
        });

        viewModel.events.commentPublishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After a successful publish the draft is cleared, so the next dialog opens empty,
                // and the open input dialog is closed.
                commentStr = "";
                dismissInputCommentEditDialogFragment();
            }
        });

        viewModel.events.topicInfoChangedEvent.observe(this, new Observer<JMTopicInfoResponse>() {
            @Override
            public void onChanged(JMTopicInfoResponse jmTopicInfoResponse) {
                //修改活动信息操作图标
                ImageView ivZan = binding.ivZan;
                if (ivZan != null) {
                    // A liked value of 1 selects the filled like icon; any other value shows the
                    // plain one. Favored works the same way below.
                    if (jmTopicInfoResponse.getLiked() == 1) {
                        ivZan.setImageResource(com.solmerio.jimu.R.drawable.ic_like_cure01);
                    } else {
                        ivZan.setImageResource(com.solmerio.jimu.R.drawable.ic_like_cure);
                    }
                }

                ImageView ivFavorites = binding.ivFavorites;
                if (ivFavorites != null) {
                    if (jmTopicInfoResponse.getFavored() == 1) {
                        ivFavorites.setImageResource(com.solmerio.jimu.R.drawable.ic_favorites_cure01);
                    } else {
                        ivFavorites.setImageResource(com.solmerio.jimu.R.drawable.ic_favorites_cure);
                    }
                }
            }
        });

        viewModel.events.shareInfoEvent.observe(this, new Observer<JMWorkDetail.ShareInfoBean>() {
            @Override
            public void onChanged(JMWorkDetail.ShareInfoBean shareInfo) {
                // Opens the share dialog whenever the view model publishes share info.
                shareWork(shareInfo);
            }
        });

        viewModel.events.shareOpinionIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String shareId) {
                // Stores the chosen id in the static lastShareId before requesting share data for
                // it.
                ShareSDKManager.shareIds.pid = shareId;
                viewModel.requestNetShareItem(shareId);
            }
        });

        viewModel.events.commentEvent.observe(this, new Observer<JMComment>() {
            @Override
            public void onChanged(JMComment jmComment) {
                // Tapping a comment opens its reply list dialog, which gets the comment, the
                // opinion id and this same view model.
                final TopicCommentListDialog mPickerDialogFragment = new TopicCommentListDialog();
                mPickerDialogFragment.setJmComment(jmComment);
                mPickerDialogFragment.setOpId(opId);
                mPickerDialogFragment.setYYViewModel(viewModel);
                FragmentManager fragmentManager = getFragmentManager();
                if (null != fragmentManager) {
                    BaseViewModelDialogFragment.showDialogFragment(fragmentManager, mPickerDialogFragment);
                }
            }
        });

        viewModel.events.secondPagerEvent.observe(this, new Observer<SecondPagerParam>() {
            @Override
            public void onChanged(SecondPagerParam secondPagerParam) {
                // Jumps to the comments only when the pager param asks for it and the comment
                // count item exists.
                if (secondPagerParam != null && secondPagerParam.jumpComment && viewModel.commentCountItem != null) {
                    // The scroll runs 200 ms later, and the activity is checked again first,
                    // because the task may run after the activity starts finishing.
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.recyclerView != null && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                                binding.recyclerView.scrollToPosition(viewModel.getItemPosition(viewModel.commentCountItem));
                            }
                        }
                    }, 200);
                }
            }
        });
    }

    private void getPositionAndOffset() {
        //RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // Child 0 is the first attached view; its top is in pixels from the RecyclerView's top and
        // goes negative when it is partly scrolled off. With no children, the old values are kept.
        View firstVisItem = layoutManager.getChildAt(0);
        if (firstVisItem != null) {
            //获取可视的第一个view
            lastOffset = firstVisItem.getTop();
            lastPosition = layoutManager.getPosition(firstVisItem);
        }
        DebugLog.d("getPositionAndOffset", "lastOffset = " + lastOffset + ",lastPosition = " + lastPosition + " |  needLastOffset = " + needLastOffset + ",needLastPosition = " + needLastPosition);
    }

    private void scrollToPosition() {
        if (binding.recyclerView.getLayoutManager() != null && needLastPosition >= 0) {
            //跳转位置
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(needLastPosition, needLastOffset);
            DebugLog.w("getPositionAndOffset", "lastOffset = " + lastOffset + ",lastPosition = " + lastPosition + " |  needLastOffset = " + needLastOffset + ",needLastPosition = " + needLastPosition);
        }
    }

    /**
     * While item 0 is visible, y is its top and f the toolbar area height. Above 0 alpha is (f −
     * y) / f: with f = 200 and y = 50, alpha is 0.75 and the background alpha byte is (int)(0.75 ×
     * 255) = 191. If y is below 0 everything is opaque; if y is f or more everything is
     * transparent. Once item 0 has left the top, the toolbar is fully opaque.
     */
    private void alphaTopView(RecyclerView recyclerView) {
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View firstVisibleChildView = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItemPosition == 0) {
            binding.topBg.setVisibility(View.VISIBLE);
            binding.topBg.setAlpha(1);

            float y = firstVisibleChildView.getY();
            float f = dimension + statusbar;
            if (y < 0) {
                binding.tvTitle.setAlpha(1);
                binding.tvSubTitle.setAlpha(1);
                // ORing 0xff000000 sets the alpha byte to 255 on the stripped RGB.
                binding.toolbar.setBackgroundColor(color | 0xff000000);
            } else if (f - y > 0) {
                float abs = Math.abs((f - y) / f);
                binding.tvTitle.setAlpha(abs);
                binding.tvSubTitle.setAlpha(abs);
                // The alpha is shifted into the top byte of the color, whose alpha byte was
                // cleared in onCreate.
                binding.toolbar.setBackgroundColor(((int) (abs * 255)) << 24 | color);
            } else {
                binding.tvTitle.setAlpha(0);
                binding.tvSubTitle.setAlpha(0);
                // With the alpha byte zero, the toolbar is fully transparent.
                binding.toolbar.setBackgroundColor(0 | color);
            }
        } else {
            binding.tvTitle.setAlpha(1);
            binding.tvSubTitle.setAlpha(1);
            binding.toolbar.setBackgroundColor(color | 0xff000000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields under the same keys that onSaveInstanceState writes.
        if (null != savedInstanceState) {
            topicId = savedInstanceState.getString("FRAGMENT_CONTENT2");
            opId = savedInstanceState.getString("FRAGMENT_CONTENT3");
            jmTopicInfoResponse = (JMTopicInfoResponse) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
        }

        // enableThemeDark picks the color_FFFFFF resource; otherwise colorPrimary is used.
        if (enableThemeDark) {
            topBg = com.solmerio.jimu.R.color.color_FFFFFF;
        } else {
            topBg = com.solmerio.jimu.R.color.colorPrimary;
        }
        // Masking with 0x00ffffff clears the alpha byte so later code can OR in an alpha of its
        // own.
        color = ContextCompat.getColor(CommonApplication.getApplication(), topBg) & 0x00ffffff;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("FRAGMENT_CONTENT", jmTopicInfoResponse);
        outState.putString("FRAGMENT_CONTENT2", topicId);
        outState.putString("FRAGMENT_CONTENT3", opId);
    }

    @Override
    public void onDestroyView() {
        if (squareListItemBindingAdapter != null) {
            // Lets the adapter release its web views before the binding is torn down.
            squareListItemBindingAdapter.destoryWebview();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Brings the toolbar back in step when the page becomes visible again, but only once
        // initData has run and the list is set up.
        if (!isFirstEnter && isVisibleToUser) {
            alphaTopView(binding.recyclerView);
        }
    }

    //分享
    public void shareWork(JMWorkDetail.ShareInfoBean shareInfo) {
        // Each tap on a share target shares shareInfo and then reports the share count for that id
        // with the current user's uuid; the count is sent whether or not the share itself
        // succeeds. With null shareInfo, taps do nothing.
        final ShareDialog mPickerDialogFragment = new ShareDialog();
        mPickerDialogFragment.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String share_id) {
                if (shareInfo != null) {
                    // "MORE" sends a plain message whose body is the subtitle followed by the URL;
                    // any other id shares the link with title, subtitle and image to that target.
                    if ("MORE".equals(share_id)) {
                        ShareSDKManager.shareMsg(getActivity(), getString(com.geetest.sdk.R.string.app_name), shareInfo.getTitle(), shareInfo.getSubTitle() + shareInfo.getUrl(), null);
                    } else {
                        ShareSDKManager.getInstance().share(getActivity(), shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getSubTitle(), new UrlResource(shareInfo.getImage()), share_id, new OnSucceed<String>() {
                            @Override
                            public void onSucceed(String s) {
                            }
                        });
                    }
                    ShareSDKManager.requestNetShareAddCount(viewModel, share_id, AppState.userInfo.getUuid());
                }
            }
        });
        PickerDialogFragment.showDialogFragment(getFragmentManager(), mPickerDialogFragment);
    }

    /**
     * Only its parity is used, by the comment button, to alternate between jumping to the comments
     * and restoring the saved spot.
     */
    private int clickCount;

    /**
     * Set true here and read only by the delayed header-inset task in initData.
     */
    private AtomicBoolean canPostFlag = new AtomicBoolean(true);

    /**
     * 显示输入框
     */
    private void showInputDialog() {
        // The draft commentStr is pre-filled, so text typed before the dialog closed comes back
        // when it reopens.
        CommentInputDialog.CommentInputBuilder builder = new CommentInputDialog.CommentInputBuilder(getActivity())
                .setCancelable(true)  //可以取消
                .setDescription(commentStr)
                .setHint("曲水流觞，干杯发言")
                .setCanceledOnTouchOutside(true);
        inputCommentEditDialogFragment = CommentInputDialog.show(getFragmentManager(), builder, new CommentInputDialog.CommentInputCallback() {
            @Override
            public void onClick(String input) {
                //输入返回
                viewModel.requestNetpublishComment(input);
            }

            @Override
            public void onDismiss() {
                //消失
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (SoftInput.softShowing(getActivity())) {
                            InputMethodManagerUtils.hideInput(getContext(), binding.getRoot());
                        }
                    }
                }, 50);
            }

            @Override
            public void onCreateDialog(EditText editText) {
                // Focus and the keyboard request wait 100 ms after the dialog's EditText is
                // created.
                CommonApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //显示
                        editText.findFocus();
                        editText.setFocusable(true);
                        editText.requestFocus();
                        InputMethodManagerUtils.showInput(getContext(), editText);
                    }
                }, 100);
            }

            @Override
            public void onTextChanged(String text) {
                //text 输入监听
                commentStr = text;
            }
        });
    }

    /**
     * Does nothing if the dialog was never opened or is not showing, so it can be called after
     * every publish.
     */
    public void dismissInputCommentEditDialogFragment() {
        if (inputCommentEditDialogFragment != null && inputCommentEditDialogFragment.getDialog() != null && inputCommentEditDialogFragment.getDialog().isShowing()) {
            inputCommentEditDialogFragment.dismiss();
        }
    }
}
