/*
 * Stand-in for TwinklingRefreshLayout's header.SinaRefreshView: the pull-down header, a line of
 * text over the gap the pull opens.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xff999999);
        setText("下拉刷新");
    }
}
