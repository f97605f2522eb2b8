/*
 * Stand-in for the TwinklingRefreshLayout library (com.lcodecore): the load-more footer, a
 * spinning progress indicator shown by TwinklingRefreshLayout while it loads more.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
