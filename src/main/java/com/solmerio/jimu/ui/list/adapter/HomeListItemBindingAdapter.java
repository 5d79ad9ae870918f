/*
 * Binds rows of the home feed by testing each item's runtime type and adjusting the bound view to
 * match: a banner carousel, header width matching, topic title margins, collapsible opinion text
 * with tap routing and like icons, opinion video setup, rank badges and title fonts. The refresh
 * flag makes sure the carousel is filled and started only on the first qualifying bind after
 * setRefresh(true). bannerUrls is shared between that fill and the page-change callback.
 * BannerListener receives top-banner, page-change and click events. setViewModel should be called
 * before topic rows bind, or their margin code throws and is caught, and opinion taps are ignored.
 */
package com.solmerio.jimu.ui.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.ijk.JZMediaAliyun;

import com.aliyun.player.VidPlayerConfigGen;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.jzvideo.JzvdPlayListener;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMTopicIndexResponse;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.wight.MTBanner;
import com.solmerio.jimu.wight.TextViewSuffixWrapper;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BannerItemViewModel;
import unnamed.BigPicItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.HomeChannelItemViewModel;
import unnamed.ChannelTitleItemViewModel;
import unnamed.ItemListSimpleTitleViewModel;
import unnamed.UrlRouter;
import unnamed.StringUtils;
import unnamed.ThemeUtils;
import unnamed.TopicItemViewModel;
import unnamed.TopicOpinionViewModel;
import unnamed.TopicOnePicViewModel;
import unnamed.TopicRankViewModel;
import unnamed.WorkCardItemViewModel;

public class HomeListItemBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MultiItemViewModel> {

    /**
     * Holds the cropped banner image URLs in data order, so a page index maps to the same entry
     * here and in the channel response. It is cleared and refilled on every refresh.
     */
    public List<String> bannerUrls = new ArrayList<>();

    private BannerListener bannerListener;

    /**
     * Starts true so the first bind of a banner row builds the carousel. The bind turns it off,
     * and only setRefresh turns it back on.
     */
    private boolean refresh = true;

    public HomeListItemBindingAdapter(BannerListener listener) {
        this.bannerListener = listener;
    }

    private BaseYYViewModel viewModel;

    /**
     * Every callback is guarded by a null check on the listener, so passing null to the
     * constructor only silences these events.
     */
    public interface BannerListener {
        void onTopBanner();

        void onBannerChange(String imgUrl);

        void onBannerClick(JMChannelResponse.Data data);
    }

    /**
     * Wraps the vid in a data source and packs vid, auth, region and a player config into its
     * objects array in that fixed order. setUp then receives JZMediaAliyun as the media class.
     */
    public void createVidSource(Jzvd jzvd, final String auth, final String vid) {

        JZDataSource jzDataSource = new JZDataSource(vid, "");

        VidPlayerConfigGen configGen = new VidPlayerConfigGen();
        // Uses the domain from the app config when it is non-empty, and falls back to the built-in
        // domain otherwise.
        configGen.addPlayerConfig("PlayDomain", StringUtils.isEmpty(AppState.getAppConfig().getPlayDomain()) ? "vs.solmerio.com" : AppState.getAppConfig().getPlayDomain());
        jzDataSource.objects = new Object[]{vid, auth,
                "cn-shanghai",
                configGen
        };
        jzvd.setUp(jzDataSource, 0, JZMediaAliyun.class);
    }


    public boolean isRefresh() {
        return refresh;
    }

    /**
     * Shows the selected icon only when liked equals exactly 1; any other value, such as 0, shows
     * the normal icon. The opinion field must hold a non-null bean, and a layout without the icon
     * view is skipped.
     */
    public void opinionZan(ViewDataBinding binding, ObservableField<JMTopicIndexResponse.RowsBean.OpinionsBean> opinion) {
        JMTopicIndexResponse.RowsBean.OpinionsBean opinionsBean = opinion.get();
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_opinion_zan);
        if (imageView != null) {
            if (opinionsBean.getLiked() == 1) {
                imageView.setImageResource(R.drawable.icon_topic_zan_selected);
            } else {
                imageView.setImageResource(R.drawable.icon_topic_zan_normal);
            }
        }
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setViewModel(BaseYYViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Runs the superclass bind first, then the duration font, then picks the suffix color by
     * theme. The if/else chain applies at most one type-specific branch per bind.
     */
    @Override
    public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, final int position, final MultiItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        FontUtils.setDurationStrFont(binding);
        // This holds a color resource id, not a resolved ARGB value, and is only used by the
        // opinion branches.
        int suffixColor;
        if (ThemeUtils.isEnableThemeDark()) {
            suffixColor = R.color.color_ffffff;
        } else {
            suffixColor = R.color.black_1A1A1A;
        }
        if (item instanceof BannerItemViewModel) {
            MTBanner mBanner = binding.getRoot().findViewById(R.id.banner);
            // The top-banner callback and the page listener are installed only for the row at
            // position 0, and only while a refresh is pending.
            if (position == 0 && refresh) {
                if (bannerListener != null) {
                    bannerListener.onTopBanner();
                }
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (bannerListener != null) {
                            // Looks up the URL at the selected page index, so bannerUrls must stay
                            // in step with the images handed to the banner.
                            bannerListener.onBannerChange(bannerUrls.get(position));
                        }
                    }
                });
            }
            if (refresh) {
                // Cleared before building, so later rebinds of this row leave the running carousel
                // alone until setRefresh(true) is called again.
                refresh = false;
                //设置图片加载器，图片加载器在下方
                mBanner.setImageLoader(new GlideImageLoader());

                //设置图片网址或地址的集合
                bannerUrls.clear();
                // Captured as final so the click callback resolves a page index against the same
                // response that produced the images.
                final JMChannelResponse response = ((BannerItemViewModel) item).channel.get();
                for (int i = 0; i < response.getData().size(); i++) {
                    // Each image is cropped using the current AppState.scrollOffset; with three
                    // data entries, bannerUrls ends up with three URLs in the same order.
                    String imageUrl = BitmapUtils.cropImage(response.getData().get(i).getContent().getImage(), AppState.scrollOffset);
                    bannerUrls.add(imageUrl);
                }

                // Images, delay and click listener are all set before start(), which is called
                // last.
                mBanner.setImages(bannerUrls);
                //设置轮播间隔时间
                mBanner.setDelayTime(3000);
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (bannerListener != null) {
                            bannerListener.onBannerClick(response.getData().get(position));
                        }
                    }
                });

                mBanner.start();
            }
        } else if (item instanceof BigPicItemViewModel) {

        } else if (item instanceof ChannelTitleItemViewModel) {

            final View targetView = binding.getRoot().findViewById(R.id.view_holder);
            final View anchorView = binding.getRoot().findViewById(R.id.ll_header);
            if (anchorView != null && targetView != null) {
                // Width is only known after layout, so this waits for the next global layout. The
                // listener removes itself on its first call, so the copy runs once per bind.
                anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Copies the header's width onto the holder's width, despite the local
                        // name; a header 320 px wide makes the holder 320 px wide.
                        int height = anchorView.getWidth();
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        layoutParams.width = height;
                        targetView.setLayoutParams(layoutParams);
                    }
                });
            }
        } else if (item instanceof WorkCardItemViewModel) {

        } else if (item instanceof TopicItemViewModel) {
            FrameLayout titleContainer = binding.getRoot().findViewById(R.id.fl_title_container);
            // A missing title container, or a null page view model during dip conversion, throws
            // here. The exception is printed and binding carries on.
            try {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleContainer.getLayoutParams();
                // The first row gets a 10 dp top margin and every later row 30 dp. Start and end
                // margins are always 20 dp.
                if (position == 0) {
                    marginLayoutParams.topMargin = UIUtil.dip2px(viewModel.getApplication(), 10f);
                } else {
                    marginLayoutParams.topMargin = UIUtil.dip2px(viewModel.getApplication(), 30f);
                }
                marginLayoutParams.setMarginStart(UIUtil.dip2px(viewModel.getApplication(), 20f));
                marginLayoutParams.setMarginEnd(UIUtil.dip2px(viewModel.getApplication(), 20f));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item instanceof TopicOpinionViewModel) {
            // This local shadows the adapter's viewModel field, which is why the click handler
            // qualifies the field with the outer class.
            TopicOpinionViewModel viewModel = (TopicOpinionViewModel) item;
            String content = viewModel.opinion.get().getContent();
            final String opinionId = viewModel.opinion.get().getOpinionId();
            final String linkId = viewModel.linkId;
            TextViewSuffixWrapper wrapper = new TextViewSuffixWrapper(binding.getRoot().findViewById(R.id.tv_opinion_content));
            // The text collapses to four lines ending in "...全文" ("...full text"). The range 3 to
            // 5 targets the two characters after the three dots for the themed color.
            wrapper.setTargetLineCount(4);
            wrapper.setMainContent(content);
            wrapper.setSuffix("...全文");
            wrapper.suffixColor(3, 5, suffixColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            wrapper.collapse(false);
            binding.getRoot().findViewById(R.id.tv_opinion_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setViewModel has run, or when the item has no link id.
                    if (HomeListItemBindingAdapter.this.viewModel == null || StringUtils.isEmpty(linkId)) {
                        return;
                    }
                    UrlRouter.jumpUrl(HomeListItemBindingAdapter.this.viewModel, "mtjimu://topic?id=" + linkId + "&id2=" + opinionId);
                }
            });
            opinionZan(binding, viewModel.opinion);
        } else if (item instanceof TopicOnePicViewModel) {
            // Works like the branch above, except that the link id comes from topicId and this
            // branch also prepares an optional video.
            final TopicOnePicViewModel viewModel = (TopicOnePicViewModel) item;
            String content = viewModel.opinion.get().getContent();
            final String opinionId = viewModel.opinion.get().getOpinionId();
            final String linkId = viewModel.topicId;
            TextViewSuffixWrapper wrapper = new TextViewSuffixWrapper(binding.getRoot().findViewById(R.id.tv_opinion_content));
            wrapper.setMainContent(content);
            wrapper.setSuffix("...全文");
            wrapper.setTargetLineCount(4);
            wrapper.suffixColor(3, 5, suffixColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            wrapper.collapse(false);
            binding.getRoot().findViewById(R.id.tv_opinion_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HomeListItemBindingAdapter.this.viewModel == null || StringUtils.isEmpty(linkId)) {
                        return;
                    }
                    UrlRouter.jumpUrl(HomeListItemBindingAdapter.this.viewModel, "mtjimu://topic?id=" + linkId + "&id2=" + opinionId);
                }
            });
            opinionZan(binding, viewModel.opinion);
            if (viewModel.hasVideo) {
                final JMJzvdStd jzvdStd = binding.getRoot().findViewById(R.id.jz_opinion_video);
                jzvdStd.setJzvdPlayListener(new JzvdPlayListener() {
                    @Override
                    public void onStatePreparing() {
                        // 准备中
                        ((TopicOnePicViewModel) item).duration.set("");
                    }
                });
                // The context is unwrapped to its Activity. The poster loads only while that activity
                // is neither finishing nor destroyed, but the video source is set either way.
                if (!GlideImageUtils.isActivityGone(jzvdStd.posterImageView)) {
                    Glide.with(jzvdStd.getContext()).load(viewModel.cover.get()).into(jzvdStd.posterImageView);
                }
                createVidSource(jzvdStd, viewModel.videoAuth, viewModel.videoId);
            }
        } else if (item instanceof TopicRankViewModel) {
            TopicRankViewModel viewModel = (TopicRankViewModel) item;
            TextView rankTextView = binding.getRoot().findViewById(R.id.tv_rand);
            ImageView rankIconView = binding.getRoot().findViewById(R.id.iv_rand_icon);
            rankTextView.setTypeface(ResourcesCompat.getFont(rankTextView.getContext(), R.font.opposans_bold));
            // Ranks 1 to 3 show their own icon, with accent-colored 12 sp text. Any other rank,
            // such as 4 or 0, hides the icon and uses dark 16 sp text.
            int rand = viewModel.rank;
            if (rand == 1) {
                rankIconView.setVisibility(View.VISIBLE);
                rankIconView.setImageResource(R.drawable.icon_rank_one);
                rankTextView.setTextColor(rankTextView.getContext().getResources().getColor(R.color.color_1FBCD1));
                rankTextView.setTextSize(12);
            } else if (rand == 2) {
                rankIconView.setVisibility(View.VISIBLE);
                rankIconView.setImageResource(R.drawable.icon_rank_two);
                rankTextView.setTextColor(rankTextView.getContext().getResources().getColor(R.color.color_1FBCD1));
                rankTextView.setTextSize(12);
            } else if (rand == 3) {
                rankIconView.setVisibility(View.VISIBLE);
                rankIconView.setImageResource(R.drawable.icon_rank_three);
                rankTextView.setTextColor(rankTextView.getContext().getResources().getColor(R.color.color_1FBCD1));
                rankTextView.setTextSize(12);
            } else {
                // The icon is hidden explicitly so that a view reused from an earlier top-three
                // row does not keep its badge.
                rankIconView.setVisibility(View.GONE);
                rankTextView.setTextColor(rankTextView.getContext().getResources().getColor(R.color.color_333333));
                rankTextView.setTextSize(16);
            }
        } else if (item instanceof ItemListSimpleTitleViewModel) {
            TextView titleText = binding.getRoot().findViewById(R.id.tv_item_simple_title);
            titleText.setTypeface(ResourcesCompat.getFont(titleText.getContext(), R.font.opposans_regular));
        }
    }

    /**
     * Loads banner paths as String URLs with a center crop and a placeholder. It skips loading
     * when the activity behind the context is finishing or destroyed, leaving the ImageView as it
     * was.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            if (context != null && !GlideImageUtils.isActivityGone(imageView)) {
                Glide.with(context).load((String) path).apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.drawable.bg_test_image))
                        .into(imageView);
            }
        }
    }

}
