/*
 * Pages of the picker's full-screen preview: one image per page, loaded from the item's content
 * uri (or its path), fitted to the screen. A tap on a page reports its item to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solmerio.jimu.picker.pic.bean.ImageItem;

import java.util.ArrayList;

public class PreImageAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<ImageItem> items;
    private final OnPreItemClickListener listener;

    public PreImageAdapter(Context context, ArrayList<ImageItem> items, OnPreItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never called with it.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so identity is the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageItem item = items.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The content uri is used when present; otherwise the file path is loaded.
        Glide.with(context).load(item.getUri() != null ? item.getUri() : item.path).into(imageView);
        // Each page's tap reports that page's own item, captured when the page was created.
        imageView.setOnClickListener(v -> listener.OnPreItemClick(item));
        // The view is added to the pager filling it, and is also returned as the page key.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public interface OnPreItemClickListener {
        void OnPreItemClick(ImageItem item);
    }
}
