package com.fs.starbucks.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * List whose rows slide sideways: a row is a view group whose last child is the front view, lying over
 * the back view (e.g. a delete button). Dragging a row to the left slides its front view open by up to
 * the back view's width; releasing past half opens it, else it closes. The listener hears opens, closes
 * and moves.
 */
public class SwipeListView extends ListView {
    private final int touchSlop;
    private SwipeListViewListener swipeListener;
    private View frontView;
    private int downPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private boolean swiping;
    private float openOffset;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListViewListener(SwipeListViewListener listener) {
        swipeListener = listener;
    }

    /** A row view bound again for position: its front view is shown closed. */
    public void recycle(View convertView, int position) {
        View front = front(convertView);
        if (front != null) {
            front.animate().cancel();
            front.setTranslationX(0);
        }
    }

    /** Slides the front view of the row at position back over its back view. */
    public void closeAnimate(int position) {
        View row = getChildAt(position - getFirstVisiblePosition());
        View front = front(row);
        if (front != null) {
            front.animate().translationX(0).setDuration(200).start();
            if (swipeListener != null) {
                swipeListener.onClosed(position, false);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalDrag(ev)) {
                    swiping = true;
                    if (swipeListener != null) {
                        swipeListener.onStartOpen(downPosition, 0, true);
                    }
                }
                if (swiping && frontView != null) {
                    float x = Math.max(-maxOffset(), Math.min(0, openOffset + ev.getX() - downX));
                    frontView.setTranslationX(x);
                    if (swipeListener != null) {
                        swipeListener.onMove(downPosition, x);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping && frontView != null) {
                    boolean open = -frontView.getTranslationX() > maxOffset() / 2;
                    frontView.animate().translationX(open ? -maxOffset() : 0).setDuration(200).start();
                    if (swipeListener != null) {
                        if (open) {
                            swipeListener.onOpened(downPosition, false);
                        } else {
                            swipeListener.onClosed(downPosition, true);
                        }
                    }
                    swiping = false;
                    return true;
                }
                swiping = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        downPosition = pointToPosition((int) downX, (int) downY);
        View row = downPosition == INVALID_POSITION ? null : getChildAt(downPosition - getFirstVisiblePosition());
        frontView = front(row);
        openOffset = frontView == null ? 0 : frontView.getTranslationX();
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return frontView != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    /** How far a front view opens: the width of the view behind it, else a third of the row. */
    private float maxOffset() {
        ViewGroup row = (ViewGroup) frontView.getParent();
        if (row.getChildCount() > 1 && row.getChildAt(0).getWidth() > 0 && row.getChildAt(0).getWidth() < row.getWidth()) {
            return row.getChildAt(0).getWidth();
        }
        return row.getWidth() / 3f;
    }

    private static View front(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return null;
    }
}
