// Stand-in for the PullToRefreshLayout library: a pull down at the top of its child calls refresh(),
// a pull up at the child's end calls loadMore(); finishRefresh/finishLoadMore end them.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private boolean canRefresh, canLoadMore, busy;
    private BaseRefreshListener listener;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        busy = false;
    }

    public void finishLoadMore() {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull != 0) busy = true;
            if (pull > 0) listener.refresh();
            if (pull < 0) listener.loadMore();
        }
        return true;
    }

    /** 1: a pull down at the top that may refresh; -1: a pull up at the end that may load more; else 0. */
    private int pull(float dy) {
        View child = getChildAt(0);
        if (busy || listener == null || child == null || Math.abs(dy) < touchSlop) return 0;
        if (dy > 0 && canRefresh && !child.canScrollVertically(-1)) return 1;
        return dy < 0 && canLoadMore && !child.canScrollVertically(1) ? -1 : 0;
    }
}
