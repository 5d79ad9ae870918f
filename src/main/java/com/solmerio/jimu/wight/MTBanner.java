/*
 * The image carousel at the top of the home lists: the banner with the app's defaults, laid out
 * from XML. The list screens recognise it as the first row to decide their header background.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class MTBanner extends Banner {

    public MTBanner(Context context) {
        super(context);
    }

    public MTBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
