/*
 * Binds each row of a multi-type work-detail list to its view by checking the item's runtime
 * view-model type and adjusting the bound layout to match. The activity, one shared
 * BridgeDetailWebView and an optional height listener are fixed at construction. The web view is
 * moved into whichever content row is bound and fed theme and article data through a message
 * handshake with its page. It reports the page's content height back through
 * WebViewHeightListener. Other rows get a tag list, like and favourite states, a follow label,
 * hot-comment text and sizes taken from AppState.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.work.JMWorkDetailFragment;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.utils.bridge.BridgeDetailWebView;
import com.solmerio.jimu.utils.bridge.BridgeWebView;
import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkDetailBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {
    private FragmentActivity   activity;
    /**
     * One web view instance shared by every content-row bind; when it is null the content row is
     * left empty and no bridge handler is registered.
     */
    private BridgeDetailWebView detailWebView;
    /**
     * May be null; it is checked before each height report, so a null listener silently drops
     * adjustSize messages.
     */
    private WebViewHeightListener heightListener;

    public WorkDetailBindingAdapter(FragmentActivity activity,
                                    BridgeDetailWebView detailWebView,
                                    WebViewHeightListener heightListener) {
        this.activity = activity;
        this.detailWebView = detailWebView;
        this.heightListener = heightListener;
    }

    /**
     * Builds "nickname:content" and bolds the nickname plus the colon, covering characters 0 to
     * nickname.length()+1. For example, "Ann" and "hi" give "Ann:hi" with "Ann:" bold. The
     * nickname must be non-null because its length is read.
     */
    public void hotComment(TextView commentTv, String nickname, String content, String time) {
        SpannableString spanString = new SpannableString(nickname + ":" + content);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spanString.setSpan(span, 0, nickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clearing first means a recycled view ends up with only the new span instead of having it
        // appended to the old text.
        commentTv.setText("");
        commentTv.append(spanString);
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, final int bindingVariable, final int layoutRes, final int position, final me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        // The superclass binding runs before the per-type work below, and
        // FontUtils.setDurationStrFont is applied to every row whatever its type.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        FontUtils.setDurationStrFont(binding);
        if (item instanceof WorkDetailItemViewModel) {        //作品详情
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The fragment is looked up by the work's uuid as its tag, so it is created and put
            // into R.id.panel only the first time. Later binds reuse it without pushing a newer
            // detail into it.
            JMWorkDetailFragment fragment = (JMWorkDetailFragment) fragmentManager.findFragmentByTag(((WorkDetailItemViewModel) item).workUuid);
            if (fragment == null) {
                fragment = new JMWorkDetailFragment();
                fragment.setWorkDetail(((WorkDetailItemViewModel) item).detail.get());
                fragment.setWorkId(((WorkDetailItemViewModel) item).workUuid);
                fragmentManager.beginTransaction()
                                               .replace(R.id.panel, fragment, ((WorkDetailItemViewModel) item).workUuid)
                                               .commit();
            }
        } else if (item instanceof UserEntryViewModel) {
            // Only rows whose flag is set are resized; their root height is set to
            // AppState.panelWidth.
            if (((UserEntryViewModel) item).flag) {
                View view = binding.getRoot();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = AppState.panelWidth;
                view.setLayoutParams(params);
            }
        } else if (item instanceof WorkTitleInfoItemViewModel) {          //作品标签
            List<String> tags = ((WorkTitleInfoItemViewModel) item).detail.get().getTags();
            LinearLayout view = binding.getRoot().findViewById(R.id.tag_container);
            // Tags are filled only while the container still holds just its template child, so
            // rebinding the same view does not append them twice. With tags ["a","b","c"], child 0
            // shows "a", two inflated views are added and the count becomes 3. An empty list
            // leaves child 0 unchanged.
            if (tags != null && view.getChildCount() == 1) {
                for (int i = 0; i < tags.size(); i++) {
                    if (i == 0) {
                        View textV = view.getChildAt(0);
                        if (textV instanceof TextView) {
                            ((TextView) textV).setText(tags.get(0));
                        }
                    } else {
                        // Inflated with no parent, so the view gets default layout params from
                        // addView rather than params resolved against the container.
                        TextView textV = (TextView) LayoutInflater.from(activity).inflate(R.layout.work_detail_tag_text, null);
                        textV.setText(tags.get(i));
                        view.addView(textV);
                    }
                }
            }
        } else if (item instanceof WorkWebviewItemViewModel) {      //作品内容【webview】
            LinearLayout view = binding.getRoot().findViewById(R.id.item_work_detail_content_container);
            view.requestFocus();
            if (detailWebView != null) {
                // The container is emptied first, and the web view is added only if it has no
                // parent afterwards. If it is still attached to another row's container, it is
                // detached from there first so that it moves into this row.
                detailWebView.reload();
                view.removeAllViews();
                if (detailWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) detailWebView.getParent()).removeView(detailWebView);
                }
                if (detailWebView.getParent() == null) {
                    DebugLog.d("JMWorkDetailFragment add detailWebView");
                    view.addView(detailWebView);
                }

                // These values are read now and captured by the callback, so the page receives the
                // detail as it was at this bind, not when the message arrives.
                WorkWebviewItemViewModel viewModel = ((WorkWebviewItemViewModel) item);
                List<?> images = viewModel.detail.get().getImages();
                String workId = viewModel.detail.get().getWorkId();
                String content = viewModel.detail.get().getContent();
                int original = viewModel.detail.get().getOriginal();
                int isRepost = viewModel.detail.get().getRepostable();
                detailWebView.dealwithMessage(new BridgeWebView.DealwithMessage() {
                    @Override
                    public void setMessageListener(String message) {
                        DebugLog.d("js2androidWorkWebView", message);
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            // Two handler names are acted on and any other message is ignored. For
                            // "appInfo" the page is answered with setTheme and then setParams. For
                            // "adjustSize" the reported height is forwarded.
                            String handlerName = jsonObject.getString("handlerName");
                            if ("appInfo".equals(handlerName)) {       //第一步初始化时候，调用【setTheme】设置主题
                                Map<String, Object> themeMap = new HashMap<>();
                                themeMap.put("dark", 1);
                                detailWebView.callHandler("jm:setTheme", themeMap);

                                // When both content and workId are empty, only the theme is sent
                                // and no article parameters follow.
                                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(workId)) {
                                } else {
                                    //第二步，调用【setParams】设置作品内容
                                    Map<String, Object> paramsMap = new HashMap<>();
                                    Map<String, Object> content2Map = new HashMap<>();
                                    content2Map.put("content", content);
                                    content2Map.put("images", images);
                                    content2Map.put("workId", workId);
                                    content2Map.put("original", original);
                                    content2Map.put("repostable", isRepost);
                                    paramsMap.put("article", content2Map);
                                    detailWebView.callHandler("jm:setParams", paramsMap);
                                }
                            } else if ("adjustSize".equals(handlerName)) {
                                // The data field is read as a string and parsed a second time. A
                                // message such as
                                // {"handlerName":"adjustSize","data":"{\"height\":840}"} passes
                                // 840 to the listener.
                                String dataStr = jsonObject.getString("data");
                                JSONObject dataJo = new JSONObject(dataStr);
                                int height = dataJo.getInt("height");
                                if (heightListener != null) {
                                    heightListener.onWebViewHeightChange(height);
                                }
                            }
                        } catch (Exception e) {
                            // A malformed message or a missing key is logged and dropped without
                            // changing any state.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (item instanceof WorkOperateViewModel) {     //点赞、收藏
            JMWorkDetail d = ((WorkOperateViewModel) item).detail.get();
            TickerView startTv = binding.getRoot().findViewById(R.id.item_work_detail_start_tv);
            ImageView ivCollection = binding.getRoot().findViewById(R.id.iv_work_detail_collection);
            LinearLayout llStart = binding.getRoot().findViewById(R.id.item_work_detail_start);
            // Views are null-checked because the bound layout may not contain them. A favored or
            // liked value of exactly 1 counts as set, and any other value is drawn as unset.
            if (ivCollection != null) {
                if (d.getFavored() == 1) {
                    ivCollection.setImageResource(R.drawable.bottom_worker_mark_ok);
                } else {
                    ivCollection.setImageResource(R.drawable.bottom_worker_mark);
                }
            }
            if (startTv != null) {
                d.getStatis();
            }
            if (llStart != null) {
                if ((d.getLiked() == 1)) {
                    llStart.setBackgroundResource(R.drawable.bottom_work_detail_start_checked_style);
                } else {
                    llStart.setBackgroundResource(R.drawable.bottom_work_detail_start_unchecked_style);
                }
            }
        } else if (item instanceof LoginCheckItemViewModel) {
            synchronized (this) {
                View viewC = binding.getRoot().findViewById(R.id.item_work_detail_rule_text_bg);
                TextView viewT = binding.getRoot().findViewById(R.id.tv_work_detail_rule);
                // The item's count caches the measured width of the rule text. When it is nonzero
                // the background width is applied straight away. When it is zero the width is
                // measured after the next layout, so a text laid out at 312px stores 312 and later
                // binds skip measuring.
                if (((LoginCheckItemViewModel) item).count != 0) {
                    ViewGroup.LayoutParams params = viewC.getLayoutParams();
                    params.width = ((LoginCheckItemViewModel) item).count;
                    viewC.setLayoutParams(params);
                } else {
                    if (viewT != null && viewC != null) {
                        // measure the text once laid out and size the background to it
                        viewT.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener at once makes it run only once; otherwise
                                // every layout pass would re-measure and re-set the params, which
                                // triggers another layout.
                                viewT.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int w = viewT.getWidth();
                                ((LoginCheckItemViewModel) item).count = w;
                                DebugLog.d("dev aaaaa " + w + "   " + viewT.getText());
                                ViewGroup.LayoutParams params = viewC.getLayoutParams();
                                params.width = w;
                                viewC.setLayoutParams(params);
                            }
                        });
                    }
                }
            }
        } else if (item instanceof WorkTopInfoItemViewModel) {           //关注
            TextView tvContent = binding.getRoot().findViewById(R.id.item_work_detail_follow_tv);
            // State 0 uses the gray text on the unfollowed background, and state 1 uses white text
            // on the followed background. Any other value, such as 2, gets the third label with
            // the same white followed style.
            int w = ((WorkTopInfoItemViewModel) item).followedState.get();
            if (w == 0) {           //没有被关注
                tvContent.setText("\u5173\u6ce8");
                tvContent.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.lib_text_gray1));
                tvContent.setBackgroundResource(R.drawable.bg_followed_no);
            } else if (w == 1) {    //被关注
                tvContent.setText("\u5df2\u5173\u6ce8");
                tvContent.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.lib_white));
                tvContent.setBackgroundResource(R.drawable.bg_followed_yes);
            } else {
                tvContent.setText("\u4e92\u76f8\u5173\u6ce8");
                tvContent.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.lib_white));
                tvContent.setBackgroundResource(R.drawable.bg_followed_yes);
            }
        } else if (item instanceof WorkCommentViewModel) {     //热评
            JMHotComment c = ((WorkCommentViewModel) item).comment.get();
            // A null comment leaves the text view untouched, so a recycled view keeps its previous
            // text. The comment's user must be non-null.
            if (c != null) {
                TextView view = binding.getRoot().findViewById(R.id.tv_work_detail_comment);
                hotComment(view,
                           c.getUser().getNickname(),
                           c.getContent(),
                           c.getCreatedAt());
            }

        } else if (item instanceof WorkRecommendItemViewModel) {
            LinearLayout linearLayout = binding.getRoot().findViewById(R.id.item_work_detail_card_listContainer);
            ConstraintLayout constraintLayout = binding.getRoot().findViewById(R.id.rl_grid_view_item);
            // The list container spans the parent's width at panelHeight, with mediumGap on both
            // sides, smallGap on top and no bottom margin. The card inside is fixed at cardWidth
            // by panelHeight.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppState.panelHeight);
            lp.setMargins(AppState.mediumGap, AppState.smallGap, AppState.mediumGap, 0);
            linearLayout.setLayoutParams(lp);
            constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(AppState.cardWidth, AppState.panelHeight));
            TextView grid_item_starNumTV =
                    binding.getRoot().findViewById(R.id.grid_item_starNumTV);
            TextView grid_item_nickNameTV =
                    binding.getRoot().findViewById(R.id.grid_item_nickNameTV);
            // COMPLEX_UNIT_PX means AppState.bodyTextSize is used as raw pixels with no further
            // density scaling.
            grid_item_starNumTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.bodyTextSize);
            grid_item_nickNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.bodyTextSize);
        } else if (item instanceof UserEntryViewModel) {
            TextView tvContent = binding.getRoot().findViewById(R.id.tv_work_detail_rule);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.bodyTextSize);
        } else if (item instanceof LoginCheckItemViewModel) {
            TextView tvContent = binding.getRoot().findViewById(R.id.tv_work_detail_rule);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppState.bodyTextSize);
        }
    }

    /**
     * Receives the height value from the page's adjustSize message as the page sends it, invoked
     * from inside the bridge message callback.
     */
    public interface WebViewHeightListener {
        void onWebViewHeightChange(int height);
    }
}
