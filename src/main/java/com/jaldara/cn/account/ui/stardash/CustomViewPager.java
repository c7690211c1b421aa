/*
 * ViewPager that stops an enclosing CustomNestedScrollView from intercepting touches once a drag
 * is clearly horizontal, so paging is not taken over by vertical scrolling. It records where each
 * gesture starts. On every move it compares the total displacement with the system touch slop,
 * then walks up the view tree to the nearest CustomNestedScrollView. Every event is still passed
 * on to ViewPager.
 */
package com.jaldara.cn.account.ui.stardash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Set only on ACTION_DOWN and not updated on moves, so dx and dy measure the total distance
     * from where the gesture started.
     */
    public int lastTouchY;
    public int lastTouchX;
    /**
     * System touch slop in pixels, scaled for screen density; a horizontal movement must be larger
     * than this before the parent is told to back off.
     */
    public final int touchSlop;

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            this.lastTouchX = (int) ev.getX();
            this.lastTouchY = (int) ev.getY();
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // Example with a touch slop of 8: dx 12 and dy 5 requests no interception; dx 6 does
            // nothing because it is under the slop; dx 12 and dy 20 does nothing because the drag
            // is mostly vertical.
            int dx = (int) (ev.getX() - this.lastTouchX);
            int dy = (int) (ev.getY() - this.lastTouchY);
            // A mostly horizontal drag keeps the enclosing CustomNestedScrollView from taking the gesture
            if (Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(dy)) {
                ViewParent parent = getParent();
                // Walks up to the nearest CustomNestedScrollView ancestor; if there is none the
                // loop ends at a null parent and nothing is requested.
                while (true) {
                    if (parent == null) {
                        break;
                    } else if (parent instanceof CustomNestedScrollView) {
                        parent.requestDisallowInterceptTouchEvent(true);
                        break;
                    } else {
                        parent = parent.getParent();
                    }
                }
            }
        }
        // Always forwards the event, so the ViewPager handles paging whether or not the ancestor
        // was told to stop intercepting.
        return super.dispatchTouchEvent(ev);
    }
}
