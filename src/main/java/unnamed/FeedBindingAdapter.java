/*
 * Fills in row views for a RecyclerView whose items are multi-type view models, on top of what
 * data binding already sets. After the base adapter binds an item, onBindBinding checks the item's
 * type and sets what the layout binding leaves out: text collapsed behind a tappable suffix,
 * follow, invite and like states, and bold comment lines. It also attaches a video source for rows
 * with video and a bridge web view that renders opinion content. The adapter owns a single
 * detailWebView, which is rebuilt on each opinion-list bind, and a webViewHeight that only grows
 * as pages report their size. Clicks on content open an opinion page through gotoTopicUrl, which
 * does nothing until setViewModel has supplied a SquareListViewModel.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.ijk.JZMediaAliyun;

import com.aliyun.player.VidPlayerConfigGen;
import com.bumptech.glide.Glide;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.jzvideo.JzvdPlayListener;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.bridge.BridgeDetailWebView;
import com.solmerio.jimu.utils.bridge.BridgeWebView;
import com.solmerio.jimu.wight.TextViewSuffixWrapper;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {

    /**
     * Host activity, handed to each new bridge web view through initActivity; the view itself is
     * built on the application context.
     */
    private FragmentActivity activity;
    /**
     * Largest height reported by any page's adjustSize message. Starts at 0 and is shared by all
     * opinion rows, and destoryWebview does not reset it.
     */
    private int webViewHeight;
    /**
     * The one bridge web view this adapter holds at a time. It is replaced on every
     * OpinionItemViewModel bind and set back to null by destoryWebview.
     */
    private BridgeDetailWebView detailWebView;
    /**
     * Set only through setViewModel and null until then; gotoTopicUrl acts only when this is a
     * SquareListViewModel.
     */
    private BaseYYViewModel viewModel;

    public FeedBindingAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks the selected or the normal like icon for a comment row. A layout without
     * iv_comment_zan is left as it is, so rows without a like button can share this call.
     */
    public void commentZan(ViewDataBinding binding, boolean liked) {
        ImageView zanView = binding.getRoot().findViewById(R.id.iv_comment_zan);
        if (zanView != null) {
            if(liked){
                zanView.setImageResource(R.drawable.ic_comment_zan_select);
            } else {
                zanView.setImageResource(R.drawable.ic_comment_zan_normal);
            }
        }
    }

    /**
     * Points the player at an on-demand video by id and play auth. The play domain comes from the
     * app config, with a built-in default when that is empty. The objects array carries auth, vid,
     * region and config in that order for the media class given to setUp, so changing the order
     * changes what that class receives.
     */
    public void createVidSource(Jzvd jzvd , String vid, String playAuth){
        JZDataSource dataSource = new JZDataSource(playAuth,"");
        VidPlayerConfigGen configGen = new VidPlayerConfigGen();
        configGen.addPlayerConfig("PlayDomain", StringUtils.isEmpty(AppState.getAppConfig().getPlayDomain())?"vs.media-host.example":AppState.getAppConfig().getPlayDomain());
        Object[] objects = new Object[]{
                playAuth,
                vid,
                "cn-shanghai",
                configGen};
        dataSource.objects = objects;
        jzvd.setUp(dataSource, JzvdStd.SCREEN_NORMAL, JZMediaAliyun.class);
    }

    /**
     * Releases the current bridge web view and does nothing when none is held. It first clears the
     * deal flag and the activity, then blanks the page and detaches the view from its parent. Only
     * after that is the view destroyed, and the field is nulled so the next opinion bind builds a
     * fresh view.
     */
    public void destoryWebview(){
        if (detailWebView != null) {
            detailWebView.isDeal = false;
            detailWebView.initActivity(null);
            // Replaces the loaded page with empty HTML, so page content is cleared before the view
            // is destroyed.
            detailWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            if (detailWebView.getParent() != null) {
                ((ViewGroup) detailWebView.getParent()).removeView(detailWebView);
            }
            detailWebView.removeAllViews();
            detailWebView.destroy();
            detailWebView = null;
        }
    }

    /**
     * Only opinionId is passed on, and only when the held view model is a SquareListViewModel;
     * otherwise the click has no effect.
     */
    public void gotoTopicUrl(String topicId, String opinionId) {
        if (viewModel != null && viewModel instanceof SquareListViewModel) {
            ((SquareListViewModel) viewModel).jumpOpinionPage(opinionId);
        }
    }

    /**
     * Calls super first so the generated binding is applied, then branches on the item's runtime
     * type. The first matching instanceof test wins, so an item matching several of them takes the
     * earliest branch. Branches read entity or comment objects through get() and call methods on
     * them without null checks, except where a check is shown.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        FontUtils.setDurationStrFont(binding);

        boolean enableThemeDark = ThemeUtils.isEnableThemeDark();
        // Resource id, not a resolved colour, for the "full text" suffix: color_primary_time in
        // the dark theme, color_primary_wb otherwise.
        int suffxColor = enableThemeDark?R.color.color_primary_time:R.color.color_primary_wb;

        if (item instanceof TopicInfoItemViewModel) {
            //话题

            TopicInfoItemViewModel itemViewModel2 = (TopicInfoItemViewModel) item;

            String topicContent = itemViewModel2.topicInfo.get().getContent();

            TextView textView = binding.getRoot().findViewById(R.id.tv_topic_content);

            // Collapses the topic text to 3 lines and appends the suffix. The suffix "...全文" has
            // five characters, so the colour range 3 to 5 covers the two characters after the
            // three dots. A tap on that range toggles between expanded and collapsed.
            TextViewSuffixWrapper wrapper = new TextViewSuffixWrapper(textView);
            wrapper.setMainContent(topicContent);
            wrapper.setSuffix("...全文");
            wrapper.setTargetLineCount(3);
            wrapper.suffixColor(3, 5, suffxColor,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wrapper.toggle();
                        }
                    });
            // Called after the content, suffix and line count are set, so the collapse is computed
            // with them.
            wrapper.collapse(false);

            // An empty handler on the text view itself, so a tap on the body has no action of its
            // own here.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            ImageView followIcon = binding.getRoot().findViewById(R.id.iv_follow);
            TextView followTagTv = binding.getRoot().findViewById(R.id.tvFollow);
            // Three states. Inside a topic view the row shows a right arrow and a view-all label.
            // Otherwise followed == 0 shows an add icon with a follow label, and any other value
            // hides the icon and shows the followed label.
            if(itemViewModel2.inTopicView){
                followIcon.setVisibility(View.VISIBLE);
                followIcon.setImageResource(R.drawable.ic_arrow_right);
                followTagTv.setText("查看全部");
            } else if(itemViewModel2.followed.get() == 0) {
                followIcon.setVisibility(View.VISIBLE);
                followIcon.setImageResource(R.drawable.ic_home_add);
                followTagTv.setText("关注话题");
            } else {
                followIcon.setVisibility(View.GONE);
                followTagTv.setText("已关注");
            }

        } else if (item instanceof TopicMultiDetailsViewModel) {
            //观点话题
            TopicMultiDetailsViewModel itemViewModel3 = (TopicMultiDetailsViewModel) item;

            String opinionContent = itemViewModel3.entity.get().getContent();

            String opinionId = itemViewModel3.entity.get().getOpinionId();
            String topicId = itemViewModel3.topicId;

            TextView textView = binding.getRoot().findViewById(R.id.tv_topic_content);

            // Same collapsed text as the topic branch, but with 4 lines and a second listener that
            // opens the opinion through gotoTopicUrl.
            TextViewSuffixWrapper wrapper = new TextViewSuffixWrapper(textView);
            wrapper.setTargetLineCount(4);
            wrapper.setMainContent(opinionContent);
            wrapper.setSuffix("...全文");
            wrapper.suffixColor(3, 5, suffxColor,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wrapper.toggle();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoTopicUrl(topicId, opinionId);
                        }
                    }
            );
            wrapper.collapse(false);

            // In this layout the follow badge is tv_track_state.
            TextView tvfollow = binding.getRoot().findViewById(R.id.tv_track_state);
            updateFallowStatus(tvfollow, itemViewModel3.followStatus.get(), enableThemeDark);

            opinionZan(binding, itemViewModel3.entity.get());


        } else if (item instanceof OpinionItemViewModel) {
            //观点列表
            if(detailWebView != null){
                destoryWebview();
            }

            // Built on the application context, with the activity given separately through
            // initActivity. The page is article.html on the configured web server, and the opinion
            // text is sent to it only when it posts an appInfo message.
            detailWebView = new BridgeDetailWebView(activity.getApplicationContext());
            detailWebView.initActivity(activity);
            detailWebView.loadUrl(PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "article.html");

            TextView trackStateTextView = binding.getRoot().findViewById(R.id.tv_track_state);

            OpinionItemViewModel opinionItemViewModel = (OpinionItemViewModel) item;

            int followStatus = opinionItemViewModel.followStatus.get();
            updateFallowStatus(trackStateTextView, followStatus, enableThemeDark);

            String opinionContent = opinionItemViewModel.entity.get().getContent();
            int original = opinionItemViewModel.entity.get().getOriginal();
            int repostable = opinionItemViewModel.entity.get().getRepostable();

            LinearLayout topicDetailLayoutTv = binding.getRoot().findViewById(R.id.ll_root);

            // Empties the container so a recycled row does not keep an earlier web view before the
            // new one is added.
            topicDetailLayoutTv.removeAllViews();

            if (null != detailWebView) {
                // A view that already has a parent cannot be added to another, so adding happens
                // only when this one is detached; a freshly built view always is.
                if (null == detailWebView.getParent()){
                    DebugLog.d("JMWorkDetailFragment add detailWebView");
                    topicDetailLayoutTv.addView(detailWebView);
                }

                // Each page message is JSON with a handlerName field and is handled by that name.
                // A parse error, or a missing field, is printed and the message is dropped.
                detailWebView.dealwithMessage(new BridgeWebView.DealwithMessage() {
                    @Override
                    public void setMessageListener(String message) {
                        DebugLog.d("js2androidOpinionWebView", message);
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            String handlerName = jsonObject.getString("handlerName");
                            if ("ready".equals(handlerName)) {
                                Log.d("handlerName", "ready");
                            } else if ("appInfo".equals(handlerName)) {
                                // Nothing is sent when the content is empty. For content "abc",
                                // original 1 and repostable 0, the page receives {article:
                                // {content: "abc", original: 1, repostable: 0}} through
                                // jm:setParams.
                                if (!TextUtils.isEmpty(opinionContent)) {
                                    DebugLog.d("js2androidOpinionWebView——content", opinionContent);
                                    Map<String, Object> params = new HashMap<>();
                                    Map<String, Object> content = new HashMap<>();
                                    content.put("content", opinionContent);
                                    content.put("original", original);
                                    content.put("repostable", repostable);
                                    params.put("article", content);
                                    detailWebView.callHandler("jm:setParams", params);
                                }
                            } else if ("clickBlank".equals(handlerName)) {
                                // The ids are read from the item when the message arrives, not
                                // when the row was bound.
                                String topicId = ((OpinionItemViewModel) item).entity.get().getTopicId();
                                String opinionId = ((OpinionItemViewModel) item).entity.get().getOpinionId();
                                gotoTopicUrl(topicId, opinionId);

                            } else if ("adjustSize".equals(handlerName)) {
                                // The data field is itself a JSON string, so it is parsed a second
                                // time to reach height.
                                String data = jsonObject.getString("data");
                                JSONObject jsondata = new JSONObject(data);
                                int height = jsondata.getInt("height");
                                // A page taller than 1000 turns on the expand control, but only
                                // for collapsible items. It is set only when not already shown, so
                                // the observable is not set again to the same value.
                                if(height > 1000){
                                    if(null != item){
                                        if(((OpinionItemViewModel) item).collapsible){

                                            if(!((OpinionItemViewModel) item).showExpand.get()){
                                                ((OpinionItemViewModel) item).showExpand.set(true);
                                            }

                                        }
                                    }
                                }

                                // webViewHeight only grows. Reports of 800 and then 600 leave it
                                // at 800, and a later 1200 raises it to 1200.
                                if (webViewHeight < height) {
                                    DebugLog.d("js2android_OpinionWebView", webViewHeight + " : " +height);
                                    webViewHeight = height;
                                    ViewGroup.LayoutParams layoutParams = topicDetailLayoutTv.getLayoutParams();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            //第一条热门评论
            JMHotComment hotComment2 = opinionItemViewModel.firstHotComment.get();
            // Up to three hot comments, each drawn only when present; an absent slot leaves its
            // text view as it was. Each comment's user must not be null.
            if (hotComment2 != null) {
                TextView tvHotComment0 = binding.getRoot().findViewById(R.id.tv_hot_comment0);
                hotComment(tvHotComment0, hotComment2.getUser().getNickname(), hotComment2.getContent(), hotComment2.getCreatedAt());
            }

            //第二条热门评论
            JMHotComment hotComment3 = opinionItemViewModel.secondHotComment.get();
            if (hotComment3 != null) {
                TextView tvHotComment1 = binding.getRoot().findViewById(R.id.tv_hot_comment1);
                hotComment(tvHotComment1, hotComment3.getUser().getNickname(), hotComment3.getContent(), hotComment3.getCreatedAt());
            }

            //第三条热门评论
            JMHotComment hotComment4 = opinionItemViewModel.thirdHotComment.get();
            if (hotComment4 != null) {
                TextView tvHotComment2 = binding.getRoot().findViewById(R.id.tv_hot_comment2);
                hotComment(tvHotComment2, hotComment4.getUser().getNickname(), hotComment4.getContent(), hotComment4.getCreatedAt());
            }

            // The same follow status is drawn again, on tv_follow_state.
            TextView tvfollow = binding.getRoot().findViewById(R.id.tv_follow_state);
            updateFallowStatus(tvfollow, followStatus, enableThemeDark);

            opinionZan(binding, opinionItemViewModel.entity.get());

        } else if (item instanceof BaseOpinionItemViewModel) {
            //观点，可带视频
            BaseOpinionItemViewModel itemViewModel = (BaseOpinionItemViewModel) item;

            String opinionContent = itemViewModel.entity.get().getContent();

            String opinionId = itemViewModel.entity.get().getOpinionId();
            String topicId = itemViewModel.topicId;

            TextView textView = binding.getRoot().findViewById(R.id.tv_topic_content);
            TextViewSuffixWrapper wrapper = new TextViewSuffixWrapper(textView);
            wrapper.setMainContent(opinionContent);
            wrapper.setSuffix("...全文");
            wrapper.setTargetLineCount(4);
            wrapper.suffixColor(3, 5, suffxColor,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wrapper.toggle();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoTopicUrl(topicId, opinionId);
                        }
                    }
            );
            wrapper.collapse(false);

            TextView tvfollow = binding.getRoot().findViewById(R.id.tv_track_state);
            updateFallowStatus(tvfollow, itemViewModel.followStatus.get(), enableThemeDark);

            opinionZan(binding, itemViewModel.entity.get());

            // Video setup runs only for rows flagged hasVideo. The listener clears videoHint once
            // playback starts preparing, Glide loads the cover into the poster, and the source is
            // attached last.
            if(itemViewModel.hasVideo){
                JMJzvdStd jzvdStd = binding.getRoot().findViewById(R.id.jz_video);
                jzvdStd.setJzvdPlayListener(new JzvdPlayListener(){
                    @Override
                    public void onStatePreparing() {
                        itemViewModel.videoHint.set("");
                    }
                });
                Glide.with(jzvdStd.getContext())
                        .load(itemViewModel.coverUrl.get())
                        .into(jzvdStd.posterImageView);

                createVidSource(jzvdStd, itemViewModel.vid, itemViewModel.playAuth);
            }

        } else if (item instanceof InviteItem) {
            TextView tvInvite = binding.getRoot().findViewById(R.id.tv_invite);
            System.out.println("dev "+((InviteItem) item).entity.get().getNickname() + "    " + ((InviteItem) item).entity.get().isInvite());
            // Not yet invited shows the invite label in the theme's accent colour on a bordered
            // background; invited shows a grey label on a filled background.
            if(!((InviteItem) item).entity.get().isInvite()){
                tvInvite.setText("邀请");
                if(enableThemeDark){
                    tvInvite.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_time));
                } else {
                    tvInvite.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_wb));
                }
                tvInvite.setBackgroundResource(R.drawable.jm_room_tag_border_bg);
            } else {
                tvInvite.setText("已邀请");
                tvInvite.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_grey333));
                tvInvite.setBackgroundResource(R.drawable.jm_room_tag_bg);
            }

        } else if (item instanceof CommentItem) {
            CommentItem itemViewModel = (CommentItem) item;
            JMComment jmComment = itemViewModel.comment.get();
            // The comment line is drawn only when a comment is present, but the like icon below is
            // always updated.
            if (jmComment != null) {
                TextView tvHotComment0 = binding.getRoot().findViewById(R.id.tv_hot_comment0);
                hotComment(tvHotComment0, jmComment.getUser().getNickname(), jmComment.getContent(), jmComment.getCreatedAt());
            }

            commentZan(binding, itemViewModel.liked.get());

        } else if (item instanceof CommentItemViewModel) {
            //评论的评论
            CommentItemViewModel itemViewModel = (CommentItemViewModel) item;

            JMComment.TopReplyListBean jmComment = itemViewModel.replyItem.get();
            JMComment parentJMComment = itemViewModel.comment.get();

            if (jmComment != null && parentJMComment != null) {
                // When the reply's parent id is not the top comment's id, the line also names the
                // user replied to. Otherwise the reply is drawn like a plain comment line.
                if(parentJMComment.getId() != jmComment.getParentId()){

                    TextView tvHotComment0 = binding.getRoot().findViewById(R.id.tv_hot_comment0);
                    replyComment(tvHotComment0, jmComment.getUser().getNickname(), jmComment.getReplyTo(), jmComment.getContent(), jmComment.getCreatedAt());

                } else {

                    TextView tvHotComment0 = binding.getRoot().findViewById(R.id.tv_hot_comment0);
                    hotComment(tvHotComment0, jmComment.getUser().getNickname(), jmComment.getContent(), jmComment.getCreatedAt());

                }
            }

            commentZan(binding, itemViewModel.liked.get());

        }

    }

    //关注状态：0 关注，1 已关注，其它 互相关注
    public void updateFallowStatus(TextView tvfollow, int followStatus, boolean enableThemeDark) {
        if (followStatus == 0) {
            tvfollow.setText("关注");
            if(enableThemeDark){
                tvfollow.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_time));
            } else {
                tvfollow.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_wb));
            }
            tvfollow.setBackgroundResource(R.drawable.jm_room_tag_border_bg);
        } else if (followStatus == 1){
            tvfollow.setText("已关注");
            tvfollow.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_grey333));
            tvfollow.setBackgroundResource(R.drawable.jm_room_tag_bg);
        } else {
            tvfollow.setText("互相关注");
            tvfollow.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_primary_grey333));
            tvfollow.setBackgroundResource(R.drawable.jm_room_tag_bg);
        }
    }

    //热评
    public void hotComment(TextView zanTextView, String name, String comment, String createTime) {
        // Bolds the name and its colon. For name "Ann" and comment "hi" the text is "Ann:hi" and
        // the bold span covers 0 to 4, that is "Ann:". createTime does not appear in the text, and
        // name must not be null.
        SpannableString spannableString = new SpannableString(name + ":" + comment);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clears the view, then appends the spannable, so the styled spans are kept in the shown
        // text.
        zanTextView.setText("");
        zanTextView.append(spannableString);
    }

    //评论的评论
    public void replyComment(TextView zanTextView, String name, String replyTo, String comment, String createTime) {
        // For name "Ann", replyTo "Bo" and comment "hi" the text is "Ann回复Bo:hi". Bold covers 0 to
        // 3 ("Ann"), and the reply_keyword_text colour covers 3 to 5, the two-character reply
        // word. Bold 5 to 8 then covers "Bo:". Both name and replyTo must be non-null.
        SpannableString spannableString = new SpannableString(name + "回复" + replyTo + ":" + comment);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), name.length() + 2, name.length() + 2 + replyTo.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(CommonApplication.getApplication().getResources().getColor(R.color.reply_keyword_text)),
                name.length(), name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        zanTextView.setText("");
        zanTextView.append(spannableString);
    }

    public void setViewModel(BaseYYViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * getLiked() == 1 shows the selected icon and any other value shows the normal one. The
     * response must not be null, while a layout without iv_comment_zan is skipped.
     */
    public void opinionZan(ViewDataBinding binding, JMTopicInfoResponse jmTopicInfoResponse) {
        ImageView zanView = binding.getRoot().findViewById(R.id.iv_comment_zan);
        if (zanView != null) {
            if(jmTopicInfoResponse.getLiked() == 1){
                zanView.setImageResource(R.drawable.ic_comment_zan_select);
            } else {
                zanView.setImageResource(R.drawable.ic_comment_zan_normal);
            }
        }
    }
}
