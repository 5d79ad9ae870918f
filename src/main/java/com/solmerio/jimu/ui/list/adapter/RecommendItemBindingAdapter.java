/*
 * Binds rows of the recommendation lists by item type. It sets the width of a leading spacer from
 * the row position and whether the item has a title, and paints category tiles with two-color
 * diagonal gradients parsed from hex strings. It also loads the first creator's avatar cropped to
 * a circle and styles a follow button from a numeric follow state. Nothing is kept between calls,
 * so each bind derives its result only from the item, its position and the current theme.
 */
package com.solmerio.jimu.ui.list.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.wight.CircleImageView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.CreatorWorksItemViewModel;
import unnamed.InnerCreatorItemViewModel;
import unnamed.SimpleCreatorItemViewModel;
import unnamed.HomeCategoryItemViewModel;
import unnamed.HomeListItemViewModel;
import unnamed.StringUtils;
import unnamed.ThemeUtils;

public class RecommendItemBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MultiItemViewModel> {

    /**
     * Parses only strings that start with "#": "#FF0000" gives opaque red. Null, empty or
     * unprefixed input returns 0, which is fully transparent.
     */
    private int getColor(String color) {
        if (!StringUtils.isEmpty(color) && color.startsWith("#")) {
            return Color.parseColor(color);
        }
        return 0;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MultiItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        FontUtils.setDurationStrFont(binding);
        // The theme is read once per bind and only affects the not-followed text color below.
        boolean enableThemeDark = ThemeUtils.isEnableThemeDark();
        if (item instanceof HomeCategoryItemViewModel) {
            final String sectionTitle = ((HomeCategoryItemViewModel) item).sectionTitle;
            View rootView = binding.getRoot();
            View view = rootView.findViewById(R.id.view_padding);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (position == 0) {
                if (!StringUtils.isEmpty(sectionTitle)) {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 55);
                } else {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 20);
                }
            } else {
                // Every row after the first gets a 10 dp spacer, whatever its title.
                layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 10);
            }
            view.setLayoutParams(layoutParams);
            // A gradient is painted only for a category that is present; a missing side keeps
            // whatever background its view already had.
            if (((HomeCategoryItemViewModel) item).leftCategory.get() != null) {
                // The first color comes from bgColor and the second from bgColor2, blended from
                // top-left to bottom-right.
                int[] colors = new int[]{getColor(((HomeCategoryItemViewModel) item).leftCategory.get().getBgColor()),
                        getColor(((HomeCategoryItemViewModel) item).leftCategory.get().getBgColor2())};
                setGradientDrawableBg((ImageView) rootView.findViewById(R.id.iv_category_bg_left), colors);
            }

            if (((HomeCategoryItemViewModel) item).rightCategory.get() != null) {
                int[] colors = new int[]{getColor(((HomeCategoryItemViewModel) item).rightCategory.get().getBgColor()),
                        getColor(((HomeCategoryItemViewModel) item).rightCategory.get().getBgColor2())};
                setGradientDrawableBg((ImageView) rootView.findViewById(R.id.iv_category_bg_right), colors);
            }
        } else if (item instanceof InnerCreatorItemViewModel) {
            String title = ((InnerCreatorItemViewModel) item).name;
            View rootView = binding.getRoot();
            View view = rootView.findViewById(R.id.view_padding);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The first row gets a 55 dp spacer when the name is non-empty and 20 dp when it is
            // null or empty; later rows get 10 dp.
            if (position == 0) {
                if (!StringUtils.isEmpty(title)) {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 55);
                } else {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 20);
                }
            } else {
                layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 10);
            }
            view.setLayoutParams(layoutParams);
        } else if (item instanceof HomeListItemViewModel) {
            // itemType, not a display title, decides between the 55 dp and 20 dp spacer for the
            // first row.
            String title = ((HomeListItemViewModel) item).itemType;
            View rootView = binding.getRoot();
            View view = rootView.findViewById(R.id.view_padding);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (position == 0) {
                if (!StringUtils.isEmpty(title)) {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 55);
                } else {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 20);
                }
            } else {
                layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 10);
            }
            view.setLayoutParams(layoutParams);
        } else if (item instanceof CreatorWorksItemViewModel) {
            final String title = ((CreatorWorksItemViewModel) item).title;
            View rootView = binding.getRoot();
            View view = rootView.findViewById(R.id.view_padding);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (position == 0) {
                if (!StringUtils.isEmpty(title)) {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 55);
                } else {
                    layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 20);
                }
            } else {
                layoutParams.width = CommonUIUtils.dip2px(rootView.getContext(), 10);
            }
            view.setLayoutParams(layoutParams);
            // Only the first creator in the channel content is used, so that list must hold at
            // least one entry.
            final JMChannelResponse.Creator creator = ((CreatorWorksItemViewModel) item).entity.get().getContent().getCreators().get(0);
            CircleImageView imageView = rootView.findViewById(R.id.iv_avatar);
            Glide.with(imageView.getContext()).load(creator.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else if (item instanceof SimpleCreatorItemViewModel) {
            TextView textView = binding.getRoot().findViewById(R.id.tv_follow);
            // A state of 0 shows "关注" (follow) in the theme's text color. A state of 1 shows "已关注"
            // (followed), and any other value shows "互相关注" (mutual follow); both of these use grey
            // text on the same background.
            int follow = ((SimpleCreatorItemViewModel) item).followed.get();
            if (follow == 0) {
                textView.setText("关注");
                if (enableThemeDark) {
                    textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_ffffff));
                } else {
                    textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.black_1A1A1A));
                }
                textView.setBackgroundResource(R.drawable.bg_user_follow);
            } else if (follow == 1) {
                textView.setText("已关注");
                textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_8b929d));
                textView.setBackgroundResource(R.drawable.bg_user_welfare);
            } else {
                textView.setText("互相关注");
                textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_8b929d));
                textView.setBackgroundResource(R.drawable.bg_user_welfare);
            }
        }
    }


    /**
     * Wraps the colors in a top-left to bottom-right GradientDrawable. It uses
     * setBackgroundDrawable below API 16 and setBackground from API 16 on.
     */
    private void setGradientDrawableBg(ImageView view, int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

}
