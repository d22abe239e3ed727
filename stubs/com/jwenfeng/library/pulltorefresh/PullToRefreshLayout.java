// Stand-in for the PullToRefreshLayout library (not yet filled).
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanRefresh(boolean canRefresh) {
    }

    public void setCanLoadMore(boolean canLoadMore) {
    }

    public void setRefreshListener(BaseRefreshListener listener) {
    }

    public void finishRefresh() {
    }

    public void finishLoadMore() {
    }
}
