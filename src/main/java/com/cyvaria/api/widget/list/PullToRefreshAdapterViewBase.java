/*
 * Answers the two readiness checks that PullToRefreshBase asks during touch interception, using
 * the list's adapter, visible positions and child edges. Each constructor makes this class the
 * list's scroll listener, so onScroll keeps lastItemVisible current and onScrollStateChanged reads
 * it when scrolling settles, to fire the last-item listener.
 */
package com.cyvaria.api.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListAdapter;

/**
 * Pull-to-refresh frame around an AbsListView: pulls start when the list is scrolled to its first or
 * last item, and the last-item listener is told when the last item scrolls into view.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        // Runs after super, once the refreshable view exists. The list keeps one scroll listener,
        // so setting another on it later replaces this one and stops the last-item callbacks.
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        super(context, mode);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        getRefreshableView().setOnScrollListener(this);
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items, first visible 15 and 5 visible gives 20 >= 20, so the last item
        // counts as visible. An empty list never does.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling comes to rest, not on every onScroll call.
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
            onLastItemVisibleListener.onLastItemVisible();
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        // An empty list, or one with no children laid out yet, counts as ready, so a pull can
        // start at once.
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        View first = list.getChildAt(0);
        // The first child must be at position 0 with its top not above the top padding. A list
        // scrolled even one pixel into its first row is not ready.
        return list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getLastVisiblePosition() >= list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
