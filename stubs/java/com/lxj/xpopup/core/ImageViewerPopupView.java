/*
 * Stand-in for XPopup's core.ImageViewerPopupView: a full-window image viewer. The images (urls)
 * page in a ViewPager, loaded by the image loader; a tap on an image closes the viewer, and each
 * page change is reported to the source-view listener. With isInfinite the pages wrap around.
 * A frame layout (getPopupLayoutId) may supply the pager and the indicator text by the id names
 * "pager" and "tv_pager_indicator"; otherwise they are made in code.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private static final int INFINITE_PAGES = 100000;

    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected boolean isInfinite;
    protected int bgColor = Color.BLACK;
    protected TextView tv_pager_indicator;
    protected ViewPager pager;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    /** The page shown first; the image view the viewer was opened from is not animated here. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.position = position;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        View found = findByName("pager");
        if (found instanceof ViewPager) {
            pager = (ViewPager) found;
        } else {
            pager = new ViewPager(getContext());
            addView(pager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator text is never set in this stub, so it stays empty, unlike XPopup, which
        // shows the current page number out of the image count and updates it on each page change.
        found = findByName("tv_pager_indicator");
        if (found instanceof TextView) {
            tv_pager_indicator = (TextView) found;
        } else {
            tv_pager_indicator = new TextView(getContext());
            tv_pager_indicator.setTextColor(Color.WHITE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
            addView(tv_pager_indicator, lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite ? INFINITE_PAGES : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (imageLoader != null && !urls.isEmpty()) {
                    int real = page % urls.size();
                    imageLoader.loadImage(real, urls.get(real), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        if (isInfinite && !urls.isEmpty()) {
            // Starts in the middle so both directions can wrap, on the same image.
            position += INFINITE_PAGES / 2 - (INFINITE_PAGES / 2) % urls.size();
        }
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, urls.isEmpty() ? 0 : page % urls.size());
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        setBackgroundColor(bgColor);
        return shown;
    }

    private View findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }
}
