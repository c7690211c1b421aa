/*
 * Lets a horizontal swipe on this ViewPager win over an enclosing CustomNestedScrollView.
 * dispatchTouchEvent records where the touch went down. On each move it compares the distance from
 * that point with the touch slop. The event always continues to ViewPager's normal dispatch.
 */
package com.jaldara.cn.ui.minipromotion;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.jaldara.cn.account.ui.stardash.CustomNestedScrollView;

public class CustomViewPager extends ViewPager {

    private int lastX;
    private int lastY;
    /**
     * Density-scaled pixel distance a move must exceed to count as a swipe.
     */
    private final int mTouchSlop;

    public CustomViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            lastX = (int) ev.getX();
            lastY = (int) ev.getY();
        }

        if (action == MotionEvent.ACTION_MOVE) {
            // Measured from the down point, since lastX and lastY change only on ACTION_DOWN. For
            // example, with slop 16, a down at (100,200) and a move to (130,210) gives 30 and 10,
            // so the swipe is horizontal.
            int deltaX = (int) (ev.getX() - lastX);
            int deltaY = (int) (ev.getY() - lastY);

            if(Math.abs(deltaX) > mTouchSlop) {
                if(Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Horizontal swipe: keep the enclosing scroll view from intercepting it
                    ViewParent parent = getParent();
                    // Only the nearest CustomNestedScrollView ancestor is told; with none, the
                    // loop ends and dispatch is unchanged.
                    while (parent != null) {
                        if(parent instanceof CustomNestedScrollView) {
                            parent.requestDisallowInterceptTouchEvent(true);

                            return super.dispatchTouchEvent(ev);
                        }

                        parent = parent.getParent();
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
