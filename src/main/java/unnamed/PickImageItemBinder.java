/*
 * Binds one picker grid cell for a PicItemViewModel on top of the base binding done by the
 * superclass. When the model's selected flag is set, the cell shows a fixed mipmap image.
 * Otherwise it loads the item's own image, shows a duration strip for videos and, when
 * isSelectItemsUI is on, draws a numbered badge giving the item's order in the shared
 * selectedItems list. The static cornerDrawableAndStroke helper builds that badge's rounded,
 * outlined background.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.picker.pic.bean.ImageItem;

import java.util.ArrayList;

public class PickImageItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<PicItemViewModel> {
    /**
     * When false, binding stops after the image and video strip, so tv_index is left untouched.
     */
    public boolean isSelectItemsUI = true;// 是否显示选中序号

    /**
     * Returns a new GradientDrawable on each call; corner radius and stroke width are in pixels,
     * so the badge code converts 12dp and 1dp with UIUtil.dip2px first.
     */
    public static Drawable cornerDrawableAndStroke(int bgColor, float cornerSize, int strokeWidth, int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerSize);
        gd.setColor(bgColor);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    public void setIsselectItemsUI(boolean showSelectUI) {
        isSelectItemsUI = showSelectUI;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, final int layoutRes, final int position, final PicItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Cells whose model holds no ImageItem get nothing beyond the base binding.
        if (item.item.get() != null) {
            ImageView ivCover = binding.getRoot().findViewById(R.id.iv_cover);
            final LinearLayout mLLVideo = binding.getRoot().findViewById(R.id.ll_video);
            TextView text = binding.getRoot().findViewById(R.id.tv_index);
            // This branch also hides the video strip, so a cell reused from a video item does not
            // keep showing a duration.
            if (item.selected.get()) {
                Glide.with(ivCover.getContext()).load(R.mipmap.icon_image_pick_pic_take_photo).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).override(ivCover.getWidth())).into(ivCover);
                mLLVideo.setVisibility(View.GONE);
            } else {
                ImageItem imageItem = item.item.get();
                // Prefers the Uri and falls back to the path string, so either source reaches
                // Glide.
                Object object = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
                Glide.with(ivCover.getContext()).load(object).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).override(ivCover.getWidth())).into(ivCover);
                if (imageItem.isVideo()) {
                    mLLVideo.setVisibility(View.VISIBLE);
                    TextView videoTimeText = binding.getRoot().findViewById(R.id.tv_video_time);
                    videoTimeText.setText(imageItem.durationFormat);
                } else {
                    mLLVideo.setVisibility(View.GONE);
                }
                if (!isSelectItemsUI) {
                    return;
                }
                ArrayList<ImageItem> selectImages = item.selectedItems;//获取所有已选中的图片
                if (selectImages.size() >= 0 && selectImages.contains(imageItem)) {
                    // contains and indexOf rely on ImageItem equality, and the number shown is
                    // 1-based: the image at index 0 of selectedItems shows "1", the one at index 2
                    // shows "3".
                    text.setText(String.format("%d", selectImages.indexOf(imageItem) + 1));
                    text.setBackground(cornerDrawableAndStroke(Color.parseColor("#FFC600"), UIUtil.dip2px(text.getContext(), 12), UIUtil.dip2px(text.getContext(), 1), Color.WHITE));
                } else {
                    // Unselected images clear the number and go back to the default badge
                    // drawable.
                    text.setBackground(text.getResources().getDrawable(R.drawable.bg_image_pic_select_default));
                    text.setText("");
                }
            }
        }
    }
}
