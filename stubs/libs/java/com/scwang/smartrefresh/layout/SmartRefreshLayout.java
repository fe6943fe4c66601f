// Stand-in for SmartRefreshLayout 1.x: only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling content view. Pulling down while the content is at its top (or up at its bottom, once a
 * load-more listener is set) moves the content; releasing past a threshold calls the listener and holds the
 * refreshing / loading state until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final int threshold = (int) (60 * getResources().getDisplayMetrics().density);
    private final TextView tip;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE, dir;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tip = new TextView(context);
        tip.setGravity(android.view.Gravity.CENTER);
        tip.setVisibility(GONE);
        addView(tip, new LayoutParams(-1, threshold));
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content returns to rest at once with no animation, whereas the library animates the
        // header or footer back before going idle. Calling this while idle, or while loading, does
        // nothing.
        if (state == REFRESHING) reset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) reset();
        return this;
    }

    private void reset() {
        state = IDLE;
        move(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != tip) return getChildAt(i);
        return null;
    }

    /** Decides on a move whether the gesture is a pull: down at the top, or up at the bottom. */
    private boolean startDrag(float y) {
        View c = content();
        float dy = y - downY;
        if (dir != 0 || state != IDLE || c == null || Math.abs(dy) <= slop) return dir != 0;
        if (dy > 0 && refreshListener != null && !c.canScrollVertically(-1)) dir = 1;
        else if (dy < 0 && loadMoreListener != null && !c.canScrollVertically(1)) dir = -1;
        if (dir != 0) downY = y;
        return dir != 0;
    }

    /** Shifts the content by off and the tip above (or below) it. */
    private void move(float off) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(off);
        // A plain TextView stands in for the library's header and footer views. It sits one
        // threshold height above the content when pulled down, and at the bottom edge when pulled
        // up. It shows fixed texts for the pull, release and busy states.
        tip.setTranslationY(off > 0 ? off - threshold : getHeight() + off);
        tip.setVisibility(off == 0 ? GONE : VISIBLE);
        if (state == REFRESHING) tip.setText("正在刷新...");
        else if (state == LOADING) tip.setText("正在加载...");
        else tip.setText(Math.abs(off) < threshold ? (off > 0 ? "下拉刷新" : "上拉加载更多") : (off > 0 ? "释放立即刷新" : "释放立即加载"));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int a = ev.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dir = 0;
        } else if (a == MotionEvent.ACTION_MOVE) return startDrag(ev.getY());
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dir = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    float off = (ev.getY() - downY) / 2;
                    move(off * dir > 0 ? off : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dir == 0) return true;
                float off = (ev.getY() - downY) / 2 * dir;
                int d = dir;
                dir = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && off >= threshold) {
                    state = d > 0 ? REFRESHING : LOADING;
                    move(d * threshold);
                    if (d > 0) refreshListener.onRefresh(this);
                    else loadMoreListener.onLoadMore(this);
                } else move(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
