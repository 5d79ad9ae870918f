/*
 * Stand-in for TwinklingRefreshLayout's footer.LoadingView: the pull-up footer, a spinner in the
 * gap the pull opens.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }
}
