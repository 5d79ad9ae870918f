/*
 * Shows one work's detail page: a vertical RecyclerView whose items include an article WebView, a
 * video player on top, and a bottom action bar for share, like and favorite. The WebView is built
 * in initContentView, loaded and handed to the list adapter in initData, paused and resumed with
 * the lifecycle and visibility, and destroyed in onDestroyView. initViewObservable connects the
 * view model's LiveData events to the player, the bar icons and the dialogs. fetchData then calls
 * initWorks, which uses a preset JMWorkDetail or asks the view model to load one. A scroll
 * listener moves the bottom bar's view between flBottom and the operate item's container as that
 * item scrolls in and out of full view.
 */
package com.solmerio.jimu.ui.work;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.ijk.JZMediaAliyun;

import com.aliyun.player.nativeclass.TrackInfo;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.jzvideo.JzvdPlayListener;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuWorkDetailBinding;
import com.solmerio.jimu.response.JMVideoInfoResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.dialog.WorkCommentListDialog;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.bridge.BridgeDetailWebView;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;
import com.solmerio.jimu.wight.xpopup.MyXPopup;
import com.robinhood.ticker.TickerView;

import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DebugLog;
import unnamed.PickerDialogFragment;
import unnamed.WorkDetailBindingAdapter;
import unnamed.DialogUtils;
import unnamed.RomUtils;
import unnamed.OnItemSelectListener;
import unnamed.StringUtils;

/**
 * Holds per-page state that is set through the setters before loading, restored from the
 * saved-state bundle, or filled by view model events.
 */
public class JMWorkDetailFragment extends BaseLazyYunYueFragment<FragmentJimuWorkDetailBinding, JMWorkDetailViewModel> {
    RecyclerView recyclerView;

    public LinkedList<ViewGroup> CONTAINER_LIST = new LinkedList<>();
    private WorkDetailBindingAdapter jmWorkPagerBindingAdapter;

    /**
     * Work id copied into the view model by initWorks and written to the saved-state bundle under
     * "FRAGMENT_CONTENT".
     */
    private String workId;
    /**
     * Preset through setWorkDetail or replaced by workDetailEvent. When non-null, initWorks skips
     * the network request, and the bar and comment dialog read their flags from it.
     */
    private JMWorkDetail workDetail;
    /**
     * Map handed to requestNetWorkDetail and saved under "FRAGMENT_CONTENT2". It is cleared before
     * saving once it holds more than 5 entries.
     */
    private HashMap<String, JMWorkDetail> workDetailHashMap;
    /**
     * Kept only when the response has a video id, so setUserVisibleHint can set up and start the
     * player again when the page becomes visible.
     */
    private JMVideoInfoResponse videoInfoResponse;
    private JMJzvdStd jzvd;
    /**
     * Track picker opened by player click code 12. It is dismissed and cleared when playback
     * completes or fails, and cleared after any pick.
     */
    private BasePopupView popupView;
    /**
     * Created in initContentView and set to null by destoryWebview. Methods that run between those
     * two points dereference it directly.
     */
    private BridgeDetailWebView detailWebView;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The WebView is created here, before the layout id is returned, because initData loads a
        // URL into it and passes it to the adapter.
        DebugLog.d("JMWorkDetailFragment initContentView " + " " + workId + "  " + hashCode());
        detailWebView = new BridgeDetailWebView(getActivity());
        detailWebView.initActivity(getActivity());
        return R.layout.fragment_jimu_work_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * Tears down in this order: detach the activity, load blank HTML, remove from the parent, then
     * destroy. Removing the view from its parent before destroy() keeps a destroyed WebView out of
     * the hierarchy. Nulling the field makes a second call do nothing.
     */
    public void destoryWebview() {
        if (detailWebView != null) {
            detailWebView.initActivity(null);
            detailWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            if (detailWebView.getParent() != null) {
                ((ViewGroup) detailWebView.getParent()).removeView(detailWebView);
            }

            detailWebView.removeAllViews();
            detailWebView.destroy();
            detailWebView = null;
        }
    }

    @Override
    public void fetchData() {
        // Enables swipe-back at the start of loading, because a fresh list begins at the top,
        // where the scroll listener would also allow it.
        setSwipeBackEnable(true);
        initWorks();
    }

    @Override
    public JMWorkDetailViewModel initViewModel() {
        // Scoped to this fragment, so each detail page gets its own view model instance from the
        // app factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).
                get(JMWorkDetailViewModel.class);
    }

    @Override
    public void initData() {
        DebugLog.d("JMWorkDetailFragment initData " + " " + workId + "  " + hashCode());
        super.initData();

        // Page URL is the configured web server base URL with "article.html" appended.
        detailWebView.loadUrl(PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl()
                + "article.html");

        jmWorkPagerBindingAdapter = new WorkDetailBindingAdapter(getActivity(), detailWebView, new WorkDetailBindingAdapter.WebViewHeightListener() {
            @Override
            public void onWebViewHeightChange(int webHeight) {
                // Only a content height above 1000 calls updateTopTitleShow. A height of 800 does
                // nothing, and 1200 calls it, again on every later change that stays above 1000.
                if (webHeight > 1000) {
                    viewModel.updateTopTitleShow();
                }
            }
        });
        // Keeps up to 20 off-screen item views attached to the RecyclerView instead of recycling
        // them, so the container that holds the WebView is rebound less often.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && binding.recyclerView.canScrollVertically(1)) {
                    binding.recyclerView.canScrollVertically(-1);
                }

            }

            // container item that takes back the bottom bar once it is fully visible
            private ViewGroup detailContainer;

            //滚动中监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Takes the first visible item position, which may be only partly shown, then its
                // view. It returns early when that view is not laid out.
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                View firstChildView = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(firstCompletelyVisibleItemPosition);
                if (firstChildView == null) {
                    return;
                }
                // Swipe-back is allowed only while item 0 is first and its top is not above the
                // list. If item 0 sits at y = -30, or any later item is first, swipe-back is
                // disabled.
                if (firstCompletelyVisibleItemPosition == 0) {
                    if (firstChildView.getY() < 0) {
                        setSwipeBackEnable(false);
                    } else {
                        setSwipeBackEnable(true);
                    }
                } else {
                    setSwipeBackEnable(false);
                }

                // The WebView is hidden only while item 3 is the first visible item and shown for
                // every other position.
                if (firstCompletelyVisibleItemPosition == 3) {
                    detailWebView.setVisibility(View.INVISIBLE);
                } else {
                    detailWebView.setVisibility(View.VISIBLE);
                }
                // The bar hand-off below needs the operate item. Until the view model has one,
                // only the swipe-back and WebView visibility updates run.
                if (viewModel == null || viewModel.operateItem == null) {
                    return;
                }

                // pos is the last fully visible position. Comparing it with the operate item's
                // position decides where the bar's view lives.
                int operateItemPosition = viewModel.getItemPosition(viewModel.operateItem);
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // Positions of 0 or below skip the hand-off entirely.
                if (operateItemPosition > 0) {
                    // Looked up once and cached on this listener. findViewByPosition returns null
                    // for an item that is not laid out, so the lookup repeats on later scrolls
                    // until it succeeds.
                    if (detailContainer == null) {
                        detailContainer = (ViewGroup) recyclerView.getLayoutManager().findViewByPosition(operateItemPosition);
                    }
                    if (detailContainer != null) {
                        // With operateItemPosition 4, pos 5 moves flBottom's first child into the
                        // container, and pos 3 moves the container's first child back. The
                        // child-count checks mean each move happens once per crossing instead of
                        // on every scroll frame.
                        if (pos >= operateItemPosition) {
                            if (binding.flBottom.getChildCount() > 0) {
                                View reUseView = binding.flBottom.getChildAt(0);
                                binding.flBottom.removeView(reUseView);
                                detailContainer.addView(reUseView);
                            }
                        } else {
                            if (detailContainer.getChildCount() > 0) {
                                View reUseView2 = detailContainer.getChildAt(0);
                                detailContainer.removeView(reUseView2);
                                binding.flBottom.addView(reUseView2);

                                // After the view returns to flBottom, the share click is wired
                                // again and the favorite icon and agree background are reapplied
                                // from workDetail. This step runs only when workDetail is set.
                                if (workDetail != null) {
                                    ImageView ivShare = (ImageView) binding.flBottom.findViewById(R.id.iv_rand);
                                    ImageView ivLike = (ImageView) binding.flBottom.findViewById(R.id.iv_like);
                                    LinearLayout llAgree = (LinearLayout) binding.flBottom.findViewById(R.id.ll_agree);
                                    TickerView tvLike = (TickerView) binding.flBottom.findViewById(R.id.tv_like);
                                    ImageView ivFavorites = (ImageView) binding.flBottom.findViewById(R.id.iv_favorites);

                                    if (ivShare != null) {
                                        ivShare.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                shareWork();
                                            }
                                        });
                                    }
                                    if (ivFavorites != null) {
                                        // A favored value of 1 picks one image, and any other
                                        // value picks the other. favoredChangeEvent applies the
                                        // same pair.
                                        if (workDetail.getFavored() == 1) {
                                            ivFavorites.setImageResource(R.drawable.work_detail_favor_selected);
                                        } else {
                                            ivFavorites.setImageResource(R.drawable.work_detail_favor_normal);
                                        }
                                    }
                                    if (llAgree != null) {
                                        if (workDetail.getLiked() == 1) {
                                            llAgree.setBackgroundResource(R.drawable.work_detail_agree_bg_selected);
                                        } else {
                                            llAgree.setBackgroundResource(R.drawable.work_detail_agree_bg_normal);
                                        }
                                    }
                                }
                                // Forces flBottom to redraw with the view just added back.
                                binding.flBottom.invalidate();
                            }
                        }
                    }
                }
            }
        });
        binding.setAdapter(jmWorkPagerBindingAdapter);

        jzvd = binding.jzvd;
        // Player callbacks close the track picker when playback ends and route the player's click
        // codes to sharing or track selection.
        jzvd.setJzvdPlayListener(new JzvdPlayListener() {
            @Override
            public void onStateNormal() {

            }

            @Override
            public void onStateAutoComplete() {
                super.onStateAutoComplete();
                // A picker left open after playback stops would offer tracks for a finished
                // stream, so it is dismissed and the reference dropped.
                if (popupView != null) {
                    popupView.dismiss();
                    popupView = null;
                }

            }

            @Override
            public void onStateError() {
                super.onStateError();
                if (popupView != null) {
                    popupView.dismiss();
                    popupView = null;
                }
            }

            @Override
            public void onClick(int i) {
                super.onClick(i);
                // Read before the switch for every code, so codes 7 to 10 share this bean through
                // ShareSDKManager with the channel strings "WX", "QQ", "WXQ" and "WB".
                JMWorkDetail.ShareInfoBean shareInfoBean = viewModel.workDetail == null ? null : viewModel.workDetail.getShareInfo();
                if (shareInfoBean == null && i >= 7 && i <= 10) {
                    return;
                }
                switch (i) {
                    // Code 11 opens the same share dialog as the bottom bar's share icon.
                    case 11:
                        shareWork();
                        break;
                    case 7:
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfoBean.getUrl(),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle(),
                                new UrlResource(shareInfoBean.getImage()), "WX",
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String openid) {

                                    }
                                });
                        break;
                    case 8:
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfoBean.getUrl(),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle(),
                                new UrlResource(shareInfoBean.getImage()), "QQ",
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String openid) {

                                    }
                                });
                        break;
                    case 9:
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfoBean.getUrl(),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle(),
                                new UrlResource(shareInfoBean.getImage()), "WXQ",
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String openid) {

                                    }
                                });
                        break;
                    case 10:
                        ShareSDKManager.getInstance().share(getActivity(),
                                shareInfoBean.getUrl(),
                                shareInfoBean.getTitle(),
                                shareInfoBean.getSubTitle(),
                                new UrlResource(shareInfoBean.getImage()), "WB",
                                new OnSucceed<String>() {
                                    @Override
                                    public void onSucceed(String openid) {

                                    }
                                });
                        break;
                    case 12:
                        // Track selection is offered only in player states 4, 5 or 6 and when a
                        // media interface exists. In any other state the click does nothing.
                        if (jzvd.state == 4 || jzvd.state == 5 || jzvd.state == 6) {
                            if (jzvd.mediaInterface == null) {
                                return;
                            }
                            // The current track's label is compared with each track's label.
                            // select ends at the last matching index, or stays -1 when none
                            // matches, and the list marks that entry.
                            TrackInfo trackInfo2 = (TrackInfo) jzvd.mediaInterface.getCurrentTrackInfo();
                            String quality = JMJzvdStd.vodDefinition(trackInfo2.vodDefinition);

                            List<TrackInfo> trackInfoList = jzvd.mediaInterface.getTrackInfo();
                            int select = -1;
                            // The array is one longer than the track list for the trailing "取消"
                            // entry. With 3 tracks, langs has 4 entries and langs[3] is that
                            // entry.
                            String[] langs = new String[trackInfoList.size() + 1];
                            for (int in = 0; in < trackInfoList.size(); in++) {
                                TrackInfo trackInfo = trackInfoList.get(in);
                                String lang = JMJzvdStd.vodDefinition(trackInfo.vodDefinition);
                                if (StringUtils.equals(lang, quality)) {
                                    select = in;
                                }
                                langs[in] = lang;
                            }
                            langs[trackInfoList.size()] = "取消";

                            popupView = new MyXPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .asJMBottomList(null, langs, null, select, false, new OnItemSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Only positions inside the track list switch tracks.
                                            // With 3 tracks, picking position 3 (the trailing
                                            // entry) switches nothing. The state and interface are
                                            // checked again because playback can change while the
                                            // list is open.
                                            if (trackInfoList.size() - 1 >= position) {
                                                if ((jzvd.state == 4 || jzvd.state == 5 || jzvd.state == 6) && jzvd.mediaInterface != null) {
                                                    jzvd.mediaInterface.selectTrack(trackInfoList.get(position).index);
                                                }
                                            }
                                            // Cleared after any choice, so the completion and
                                            // error handlers do not dismiss a popup that is
                                            // already gone.
                                            popupView = null;
                                        }
                                    }).show();
                        }
                        break;
                }
            }
        });
        ViewGroup.LayoutParams params = jzvd.getLayoutParams();
        // The player's height is set to AppState.panelWidth.
        params.height = AppState.panelWidth;
        jzvd.setLayoutParams(params);

        // Pads the refresh layout, video frame and back button for the status bar. Huawei devices
        // also pad the picture back button and set its top margin to 2 dp.
        StatusBarUtil.setPaddingSmart(getContext(), binding.refreshLayout);
        StatusBarUtil.setPaddingSmart(getContext(), binding.flVideo);
        StatusBarUtil.setPaddingSmart(getContext(), binding.ivVideoBack);

        if (RomUtils.isHuawei()) {
            StatusBarUtil.setPaddingSmart(getContext(), binding.ivPicBack);
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) binding.ivPicBack.getLayoutParams();
            if (lps != null) {
                lps.topMargin = CommonUIUtils.dip2px(getContext(), 2);
            }
        }
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

        viewModel.uiData.videoInfo.observe(this, new Observer<JMVideoInfoResponse>() {
            @Override
            public void onChanged(JMVideoInfoResponse jmVideoInfoResponse) {
                // The cover is loaded into the poster whenever it is non-empty, even when there is
                // no video id to play.
                String cover = jmVideoInfoResponse.getCover();
                if (!StringUtils.isEmpty(cover)) {
                    Glide.with(binding.jzvd.getContext()).load(cover).into(binding.jzvd.posterImageView);
                }

                if (!StringUtils.isEmpty(jmVideoInfoResponse.getVideoId())) {
                    videoInfoResponse = jmVideoInfoResponse;
                    // Autoplay happens only on Wi-Fi and only while the page is visible and its
                    // data is initiated. Otherwise the player is just set up, and
                    // setUserVisibleHint starts it later.
                    binding.jzvd.setUp(viewModel.createVidSource(null), 0, JZMediaAliyun.class);
                    if (NetworkUtil.isWifi(getContext()) && isVisibleToUser && isDataInitiated) {
                        binding.jzvd.startVideoAfterPreloading();
                    }
                }
            }
        });
        viewModel.uiData.position.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Redraws a single list item when the view model reports a change at that
                // position.
                jmWorkPagerBindingAdapter.notifyItemChanged(position);
            }
        });

        viewModel.uiData.workDetail.observe(this, new Observer<JMWorkDetail>() {
            @Override
            public void onChanged(final JMWorkDetail workDetail) {
                // Stored on the fragment so the scroll hand-off and the comment dialog can read
                // this detail.
                JMWorkDetailFragment.this.workDetail = workDetail;
                ImageView ivFavorites = (ImageView) binding.flBottom.findViewById(R.id.iv_favorites);
                ImageView ivLike = (ImageView) binding.flBottom.findViewById(R.id.iv_like);
                if (ivFavorites != null) {
                    ivFavorites.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Logged-out users are sent to login. Otherwise the request asks for
                            // the opposite of the captured favored flag: 0 becomes true, and any
                            // other value becomes false.
                            if (!viewModel.isLogin()) {
                                viewModel.gotoLogin();
                                return;
                            }
                            viewModel.requestNetChangeFollow(workDetail.getFavored() == 0);
                        }
                    });
                }
                if (ivLike != null) {
                    // Liked value 1 picks one like image, and any other value picks the other.
                    if (workDetail.getLiked() == 1) {
                        ivLike.setImageResource(R.drawable.work_detail_like_selected);
                    } else {
                        ivLike.setImageResource(R.drawable.work_detail_like_normal);
                    }
                }
            }
        });
        viewModel.uiData.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Lets the view model open the share dialog through the same path as the icons.
                shareWork();
            }
        });
        viewModel.uiData.followStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                boolean favored = aBoolean;
                ImageView ivFavorites = (ImageView) binding.flBottom.findViewById(R.id.iv_favorites);
                if (ivFavorites != null) {
                    if (favored) {
                        ivFavorites.setImageResource(R.drawable.work_detail_favor_selected);
                    } else {
                        ivFavorites.setImageResource(R.drawable.work_detail_favor_normal);
                    }
                }
            }
        });
        viewModel.uiData.likeStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                boolean liked = aBoolean;
                TickerView tvLIke = (TickerView) binding.flBottom.findViewById(R.id.tv_like);
                LinearLayout llAgree = (LinearLayout) binding.flBottom.findViewById(R.id.ll_agree);
                if (tvLIke != null) {
                    // The counter shows likeCnt from the view model's detail. It rolls up after a
                    // like and down after an unlike. Without statis, the counter is left
                    // untouched.
                    if (viewModel.workDetail.getStatis() != null) {
                        int likeCount = viewModel.workDetail.getStatis().getLikeCnt();
                        if (liked) {
                            tvLIke.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
                        } else {
                            tvLIke.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
                        }
                        tvLIke.setText(String.valueOf(likeCount));
                    }
                }
                if (llAgree != null) {
                    // The agree background follows the fragment's stored workDetail flag rather
                    // than the event's boolean.
                    if (workDetail.getLiked() == 1) {
                        llAgree.setBackgroundResource(R.drawable.work_detail_agree_bg_selected);
                    } else {
                        llAgree.setBackgroundResource(R.drawable.work_detail_agree_bg_normal);
                    }
                }
            }
        });
        viewModel.uiData.commentDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // No dialog opens until a work detail has arrived. A null argument leaves the
                // dialog's edit mode at its default.
                if (workDetail != null) {
                    final WorkCommentListDialog dialogFragment = new WorkCommentListDialog();
                    if (aBoolean != null) {
                        dialogFragment.setOpenEdit(aBoolean);
                    }
                    dialogFragment.setWorkType(workDetail.getWorkType());
                    dialogFragment.setWorkId(workId);
                    dialogFragment.setYYViewModel(viewModel);

                    FragmentManager supportFragmentManager = getFragmentManager();
                    // getFragmentManager() can return null when the fragment is not attached, and
                    // in that case the dialog is skipped.
                    if (supportFragmentManager != null) {
                        DialogUtils.showDialogFragment(supportFragmentManager, dialogFragment);
                    }
                }
            }
        });

    }

    public void initWorks() {
        // Called from fetchData. A preset detail is handed straight to the view model, and only
        // when it is absent is the network request made, with the saved map.
        viewModel.workId = workId;
        if (workDetail != null) {
            viewModel.initWorks(workDetail);
        } else {
            viewModel.requestNetWorkDetail(workDetailHashMap);
        }
    }

    public JMWorkDetail getWorkDetail() {
        return workDetail;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DebugLog.d("JMWorkDetailFragment onAttach " + " " + workId + "  " + hashCode());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape only logs. Portrait sets the same item binding again, notifies a full data
        // change and clears the recycled pool, so item views are rebuilt under the portrait
        // configuration.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DebugLog.d("JMWorkDetailFragment ORIENTATION_LANDSCAPE");
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            DebugLog.d("JMWorkDetailFragment ORIENTATION_PORTRAIT");
            ItemBinding itemBinding = jmWorkPagerBindingAdapter.getItemBinding();
            jmWorkPagerBindingAdapter.setItemBinding(itemBinding);
            jmWorkPagerBindingAdapter.notifyDataSetChanged();
            binding.recyclerView.getRecycledViewPool().clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id and map come back only when the saved id is non-empty. Otherwise both keep their
        // values from the setters.
        if (savedInstanceState != null) {
            String workId = savedInstanceState.getString(
                    "FRAGMENT_CONTENT");
            HashMap<String, JMWorkDetail> workDetailHashMap = (HashMap<String, JMWorkDetail>) savedInstanceState.getSerializable(
                    "FRAGMENT_CONTENT2");
            if (!StringUtils.isEmpty(workId)) {
                this.workId = workId;
                this.workDetailHashMap = workDetailHashMap;
            }
        }
    }

    @Override
    public void onDestroyView() {
        DebugLog.d("JMWorkDetailFragment onDestroyView " + " " + workId + "  " + hashCode());
        // The WebView is torn down before the base view is destroyed. After this, detailWebView is
        // null.
        destoryWebview();

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DebugLog.d("JMWorkDetailFragment onAttach " + " " + workId + "  " + hashCode());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d("JMWorkDetailFragment onHiddenChanged " + hidden + "  " + workId + "  " + hashCode());

    }

    @Override
    public void onPause() {
        DebugLog.d("JMWorkDetailFragment onPause " + workId + "  " + hashCode());
        super.onPause();
        // The WebView is paused after the fragment pauses and resumed before it resumes.
        webviewOnPause(true);
    }

    @Override
    public void onResume() {
        DebugLog.d("JMWorkDetailFragment onResume " + workId + "  " + hashCode());

        webviewOnResume();
        super.onResume();
    }

    /**
     * true calls WebView.onPause(). false only runs script that pauses every video element in the
     * page, which setUserVisibleHint uses when the page is hidden but still resumed. Both paths
     * clear isDeal.
     */
    private void webviewOnPause(boolean isNativePause) {
        if (isNativePause) {
            detailWebView.onPause();
        } else {
            detailWebView.loadUrl("javascript: var v = document.getElementsByTagName('video'); for(var i=0;i<v.length;i++){v[i].pause();} ");
        }
        detailWebView.isDeal = false;
    }

    private void webviewOnResume() {
        detailWebView.isDeal = true;
        // JavaScript is turned back on here because onStop turns it off.
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DebugLog.d("JMWorkDetailFragment onSaveInstanceState " + " " + workId + "  " + hashCode());
        outState.putString("FRAGMENT_CONTENT", workId);
        // Bounds the bundle: a map with 6 entries is cleared and saved empty, while one with 5 is
        // saved as is.
        if (workDetailHashMap.size() > 5) {
            workDetailHashMap.clear();
        }
        outState.putSerializable("FRAGMENT_CONTENT2", workDetailHashMap);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // JavaScript stays off until webviewOnResume enables it again.
        detailWebView.getSettings().setJavaScriptEnabled(false);

        super.onStop();
    }

    public void setSwipeBackEnable(boolean enable) {
        // Only a JMWorkActivity host receives the flag. Under any other host the call does
        // nothing.
        if (getActivity() instanceof JMWorkActivity) {
            JMWorkActivity workActivity = (JMWorkActivity) getActivity();
            workActivity.setSwipeBackEnable(enable);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DebugLog.d("JMWorkDetailFragment setUserVisibleHint " + workId + " isVisibleToUser :" + isVisibleToUser + "  " + hashCode());
        // Becoming visible with workType 1 sets up and starts the stored video, but only on Wi-Fi
        // and only when the stored response has a video id.
        if (isVisibleToUser && isViewInitiated && viewModel.workType.get().intValue() == 1) {
            if (NetworkUtil.isWifi(getContext())) {
                if (videoInfoResponse != null && !StringUtils.isEmpty(videoInfoResponse.getVideoId())) {
                    binding.jzvd.setUp(viewModel.createVidSource(null), 0, JZMediaAliyun.class);
                    binding.jzvd.startVideoAfterPreloading();
                }
            }
        } else if (!isVisibleToUser && isViewInitiated) {
            // Hiding releases every player through the static Jzvd call and pauses page videos by
            // script. For any work type other than 1, it also hides the WebView.
            Jzvd.releaseAllVideos();
            webviewOnPause(false);
            if (viewModel.workType.get().intValue() != 1) {
                detailWebView.setVisibility(View.INVISIBLE);
            }
        } else if (isVisibleToUser && isViewInitiated) {
            //非视频才恢复webview
            if (viewModel.workType.get().intValue() != 1) {
                detailWebView.setVisibility(View.VISIBLE);
                binding.ivSnapshot.setVisibility(View.INVISIBLE);
                webviewOnResume();
            }

            int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            View firstChildView = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findViewByPosition(firstCompletelyVisibleItemPosition);
            if (firstChildView == null) {
                return;
            }
            if (firstCompletelyVisibleItemPosition == 0) {
                if (firstChildView.getY() < 0) {
                    setSwipeBackEnable(false);
                } else {
                    setSwipeBackEnable(true);
                }
            } else {
                setSwipeBackEnable(false);
            }
        }
    }

    public void setWorkDetail(JMWorkDetail workDetail) {
        // A detail set before fetchData makes initWorks skip the network request.
        this.workDetail = workDetail;
    }

    public void setWorkDetailHashMap(HashMap<String, JMWorkDetail> workDetailHashMap) {
        this.workDetailHashMap = workDetailHashMap;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void shareWork() {
        ShareDialog fragment = new ShareDialog();
        fragment.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String shareType) {
                // Nothing is shared until the view model holds a detail with share info.
                if (viewModel.workDetail == null) {
                    return;
                }
                JMWorkDetail.ShareInfoBean shareInfoBean = viewModel.workDetail.getShareInfo();
                if (shareInfoBean == null) {
                    return;
                }
                if ("MORE".equals(shareType)) {
                    // "MORE" sends a plain message titled with the app name, whose body is the
                    // subtitle with the URL appended directly. Every other type goes to
                    // ShareSDKManager with the type string as the channel.
                    ShareSDKManager.shareMsg(getActivity(), getString(R.string.app_name), shareInfoBean.getTitle(), shareInfoBean.getSubTitle() + shareInfoBean.getUrl(), null);
                } else {
                    ShareSDKManager.getInstance().share(getActivity(),
                            shareInfoBean.getUrl(),
                            shareInfoBean.getTitle(),
                            shareInfoBean.getSubTitle(),
                            new UrlResource(shareInfoBean.getImage()), shareType,
                            new OnSucceed<String>() {
                                @Override
                                public void onSucceed(String openid) {

                                }
                            });
                }
                // The share count request runs for both branches, right after the share is
                // started. Its callback is empty, so the count is sent without waiting for a
                // result.
                ShareSDKManager.requestNetShareAddCount(viewModel, shareType, viewModel.workDetail.getWorkId(), String.valueOf(viewModel.workDetail.getWorkType()), AppState.getUserInfo().getUuid());

            }
        });
        PickerDialogFragment.showDialogFragment(getFragmentManager(), fragment);
    }

}
