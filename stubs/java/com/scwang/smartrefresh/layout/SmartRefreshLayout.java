// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around the content that starts a refresh on
// a pull-down at the top or autoRefresh(), and a load-more on a pull-up at the end or a scroll that
// reaches the end. It shows a spinner while either is running and keeps the enable, finish and
// no-more-data states the activities set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int trigger;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int dragDirection;

    private final Runnable endRefresh = this::endRefresh;
    private final Runnable endLoadMore = this::endLoadMore;
    private final ViewTreeObserver.OnScrollChangedListener scrollToEnd = () -> {
        if (isShown() && canLoadMore() && canContentScroll(-1) && !canContentScroll(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (48 * getResources().getDisplayMetrics().density);
        header = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(trigger * 2 / 3, trigger * 2 / 3, gravity);
        params.topMargin = params.bottomMargin = trigger / 6;
        bar.setVisibility(GONE);
        addView(bar, params);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content from the layout file was added after the spinners: keep them on top.
        header.bringToFront();
        footer.bringToFront();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollToEnd);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** false: no load-more while the content is too short to scroll. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
    }

    /** true: no further load-more until it is set back to false. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Starts a refresh as if the user had pulled down, unless one runs or refresh is disabled. */
    public void autoRefresh() {
        if (enableRefresh && !refreshing) {
            startRefresh();
        }
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        finish(endRefresh, delayed);
    }

    /** Ends the refresh state; success is what the real layout's header shows, not kept here. */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    /** Ends the load-more state; a failed load leaves more data to load. */
    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        finish(endLoadMore, delayed);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(0);
        noMoreData = true;
    }

    private void finish(Runnable end, int delayed) {
        removeCallbacks(end);
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
    }

    private void endRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    private void endLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    private void startRefresh() {
        removeCallbacks(endRefresh);
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        removeCallbacks(endLoadMore);
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    private boolean canRefresh() {
        return enableRefresh && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !noMoreData && !loading && !refreshing
                && (loadMoreWhenContentNotFull || canContentScroll(-1));
    }

    /** Whether any visible part of the content can still scroll up (-1) or down (1). */
    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void offsetContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                if (offset == 0) {
                    child.animate().translationY(0).setDuration(200);
                } else {
                    child.setTranslationY(offset);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taking the down event lets a gesture that no child wants still pull the layout.
        return drag(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && canRefresh() && !canContentScroll(-1)) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canLoadMore() && !canContentScroll(1)) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection != 0) {
                    float pulled = Math.min(Math.max(0, dy * dragDirection) / 2, trigger * 2);
                    offsetContent(pulled * dragDirection);
                }
                return dragDirection != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 0) {
                    return false;
                }
                boolean reached = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) / 2 >= trigger;
                int direction = dragDirection;
                dragDirection = 0;
                offsetContent(0);
                if (reached && direction > 0) {
                    startRefresh();
                } else if (reached) {
                    startLoadMore();
                }
                return true;
            default:
                return dragDirection != 0;
        }
    }
}
