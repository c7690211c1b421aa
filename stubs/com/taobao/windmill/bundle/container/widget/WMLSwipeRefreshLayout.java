// Stand-in for the windmill container's pull-to-refresh layout (not served): a frame around the
// page content. A downward drag from the top, when pull refresh is on, moves the refresh header;
// past the pull distance (dp) the listener is asked once whether to intercept, and releasing
// resets the header and the listener.
package com.taobao.windmill.bundle.container.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class WMLSwipeRefreshLayout extends FrameLayout {
    private final View header;
    private boolean pullRefresh;
    private boolean pushRefresh;
    private boolean loadMore;
    private boolean preventDefault;
    private int pullDistance;
    private int currentTargetOffsetTop;
    private PullRefreshListener listener;
    private float downY = -1;

    public WMLSwipeRefreshLayout(Context context) {
        super(context);
        header = new View(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void enablePullRefresh(boolean enable) {
        pullRefresh = enable;
    }

    public void enablePushRefresh(boolean enable) {
        pushRefresh = enable;
    }

    public void enableLoadMore(boolean enable) {
        loadMore = enable;
    }

    public void setHeaderViewHeight(int height) {
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    public void setWmlPullRefreshDistance(int distanceDp) {
        pullDistance = distanceDp;
    }

    public void setOnWmlPullRefreshListener(PullRefreshListener listener) {
        this.listener = listener;
    }

    public View getRefresHeader() {
        return header;
    }

    public void setCurrentTargetOffsetTop(int top) {
        currentTargetOffsetTop = top;
    }

    public int getCurrentTargetOffsetTop() {
        return currentTargetOffsetTop;
    }

    /** The page handles the pull itself: the layout stops moving the header. */
    public void setPreventDefault(boolean prevent) {
        preventDefault = prevent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pullRefresh && listener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    preventDefault = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - downY;
                    if (downY >= 0 && dy > pullDistance * getResources().getDisplayMetrics().density) {
                        listener.onPullIntercept();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    if (!preventDefault && currentTargetOffsetTop != 0) {
                        header.offsetTopAndBottom(-currentTargetOffsetTop);
                        currentTargetOffsetTop = 0;
                    }
                    listener.onPullReset();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface PullRefreshListener {
        boolean onPullIntercept();

        void onPullReset();
    }
}
