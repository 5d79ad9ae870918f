/*
 * Entry point of the app's popups, in the manner of XPopup's builder: the builder keeps the
 * shared popup settings (dimmed background) and makes the app's bottom list and its image viewer
 * with them. The popups here do not drag, and the viewer shows no placeholder or save button.
 */
package com.solmerio.jimu.wight.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemSelectListener;

public class MyXPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * A bottom list of data with an optional title; checkedPosition -1 marks no row.
         */
        public JMBottomListPopupView asJMBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                                    boolean enableDrag, OnItemSelectListener selectListener) {
            JMBottomListPopupView popupView = new JMBottomListPopupView(context)
                    .setStringData(title, data, iconIds)
                    .setCheckedPosition(checkedPosition)
                    .setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The app's image viewer over urls, opened at currentPosition.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new MyImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition)
                    .setImageUrls(new ArrayList<Object>(urls))
                    .isInfinite(isInfinite)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
