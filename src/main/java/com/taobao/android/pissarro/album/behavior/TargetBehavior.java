/*
 * Drives a sliding sheet as a CoordinatorLayout behavior: the child's content is shifted down by
 * currentOffset pixels, starting at baseOffset, through scrollBy on the child. Nested scrolls from
 * a scrolling descendant either pull the sheet up toward 0 or drag it down. A fling, or the end of
 * a drag, hands off to SettleRunnable, which steps a Scroller on each animation frame. When the
 * Scroller finishes, SettleRunnable chains a follow-up animation chosen by the returnToBase,
 * dismissToBottom and flingToTop flags. Every offset change passes through setOffset, which clamps
 * at 0 and notifies the listener.
 */
package com.taobao.android.pissarro.album.behavior;

import android.content.Context;
import android.graphics.Point;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.View;
import android.widget.Scroller;

import com.taobao.android.pissarro.util.DisplayUtils;

public class TargetBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = "TargetBehavior";
    private Scroller scroller;
    /**
     * Screen size in pixels; its y value is the dismiss target for the offset.
     */
    private Point screenSize;
    private int baseOffset;
    /**
     * How far the child content is shifted down, in pixels: 0 is fully up and baseOffset is the
     * resting position. setOffset keeps it at 0 or above.
     */
    private int currentOffset;
    /**
     * Set by onNestedPreFling so the stop callback that follows a fling does not post a second
     * settle over the running fling.
     */
    private boolean ignoreNextStop = false;

    public interface OnOffsetChangeListener {
        void onOffsetChanged(int offset);

        void onSettledAtBase();

        void onSettledAtBottom();
    }

    private View targetView;
    private OnOffsetChangeListener offsetChangeListener;
    /**
     * One-shot flags read by SettleRunnable once the scroller finishes; each is cleared when it is
     * handled.
     */
    private boolean returnToBase = false;
    private boolean dismissToBottom = false;
    private boolean flingToTop = false;

    public TargetBehavior(Context context, int baseOffset) {
        this.baseOffset = baseOffset;
        this.currentOffset = this.baseOffset;
        this.scroller = new Scroller(context);
        // A friction far above the platform's default scroll friction, so flings slow down sooner
        // and travel less distance.
        scroller.setFriction(0.98f);
        this.screenSize = DisplayUtils.getScreenSize(context);
    }

    public void setOnOffsetChangeListener(OnOffsetChangeListener listener) {
        this.offsetChangeListener = listener;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        // Stores the child so settleToBase and settleToBottom, which take no view, can animate it;
        // those need a measure pass to have run first.
        targetView = child;
        int parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        int parentHeightMode = View.MeasureSpec.getMode(parentHeightMeasureSpec);
        // The child is measured baseOffset taller than the parent, so when shifted down by
        // baseOffset its bottom still reaches the parent's bottom. Example: a parent of 1920 and a
        // base of 600 give a 2520 spec in the parent's mode.
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(parentHeight + baseOffset,
            parentHeightMode);
        child.measure(parentWidthMeasureSpec, childHeightSpec);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target,
                                       int nestedScrollAxes) {
        // Only nested scrolls with a vertical axis are accepted; horizontal-only scrolls bypass
        // this behavior.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        if (ignoreNextStop) {
            ignoreNextStop = false;
            return;
        }
        // Thresholds for a drag released without a fling. At twice baseOffset or more the sheet
        // dismisses; above baseOffset it returns to base; at or below baseOffset no flag is set,
        // so the settle ends without a follow-up. Example: base 300, released at 650 dismisses and
        // at 450 returns to 300.
        if (currentOffset >= baseOffset * 2) {
            dismissToBottom = true;
        } else if (currentOffset > baseOffset) {
            returnToBase = true;
        }
        ViewCompat.postOnAnimation(child, new SettleRunnable(child));
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        Log.i(TAG, "onNestedScroll: dyUnconsumed = " + dyUnconsumed + "   " + currentOffset);
        // A negative dyUnconsumed is a downward drag the inner view could not use because it is
        // already at its top; the sheet takes it and moves down by that amount.
        if (dyUnconsumed < 0 && !canScrollUp(target)) {
            scrollByDelta(child, -dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed) {
        Log.i(TAG, "onNestedPreScroll: dy = " + dy);
        // scroll up
        if (canScrollUp(target) && dy > 0) {
            if (dy > 0) {
                if (currentOffset > 0) {
                    // consume dy to move up target
                    if (dy > currentOffset) {
                        consumed[1] = currentOffset;
                        setOffset(child, 0);
                    } else {
                        consumed[1] = dy;
                        scrollByDelta(child, -dy);
                    }
                }
            }
            return;
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target,
                                    float velocityX, float velocityY) {
        Log.i(TAG, "onNestedPreFling: mTargetCurrentOffset = " + currentOffset + " ; velocityX = " +
            "" + velocityX + " ; velocityY = " + velocityY);
        ignoreNextStop = true;
        // The Scroller works in offset units, where down is positive, so the velocity sign is
        // flipped.
        int velocity = (int)-velocityY;
        if (velocityY < 0) {
            // fling down
            if (canScrollUp(target)) {
                // Returning false lets the inner view fling its own content instead.
                return false;
            } else {
                // slide down
                if (currentOffset > baseOffset * 2) {
                    dismissToBottom = true;
                } else {
                    returnToBase = true;
                }
                // The limits keep the fling's offset at 0 or above, with no upper clamp.
                scroller.fling(0, currentOffset, 0, velocity, 0, 0, 0, Integer.MAX_VALUE);
                ViewCompat.postOnAnimation(child, new SettleRunnable(child));
                return true;
            }
        } else {
            // fling up
            if (currentOffset > 0) {
                flingToTop = true;
                scroller.fling(0, currentOffset, 0, velocity, 0, 0, 0, Integer.MAX_VALUE);
                ViewCompat.postOnAnimation(child, new SettleRunnable(child));
                // Returns false so the inner view still gets the fling while the sheet animates
                // up, then finishes at 0 through flingToTop.
                return false;
            }
            return false;
        }
    }

    // whether the view can still scroll towards its top
    private boolean canScrollUp(View view) {
        return ViewCompat.canScrollVertically(view, -1);
    }

    private void scrollByDelta(View child, int delta) {
        setOffset(child, currentOffset + delta);
    }

    private void setOffset(View child, int offset) {
        // Clamps at 0 so the sheet never goes past fully up. The content is scrolled by the
        // negative of the change, so a larger offset shows it lower. Example: offset 200 to 150 is
        // a change of -50 and calls scrollBy(0, 50).
        int newOffset = Math.max(offset, 0);
        int change = newOffset - currentOffset;
        child.scrollBy(0, -change);
        currentOffset = newOffset;
        if (offsetChangeListener != null) {
            offsetChangeListener.onOffsetChanged(currentOffset);
        }
    }

    public int getCurrentOffset() {
        return currentOffset;
    }

    public int getBaseOffset() {
        return baseOffset;
    }

    public void settleToBase() {
        // Animates from the current offset to baseOffset over 450 ms; the listener hears
        // onSettledAtBase as the animation starts, not when it ends.
        scroller.startScroll(0, currentOffset, 0, baseOffset - currentOffset, 450);
        ViewCompat.postOnAnimation(targetView, new SettleRunnable(targetView));
        if (offsetChangeListener != null) {
            offsetChangeListener.onSettledAtBase();
        }
    }

    public void settleToBottom() {
        // The duration in milliseconds is half the pixel distance between the current offset and
        // the screen height; example: offset 400 on a 1920 screen gives 760 ms. The listener is
        // told as the animation starts.
        scroller.startScroll(0, currentOffset, 0, screenSize.y,
            Math.abs(screenSize.y - currentOffset) / 2);
        ViewCompat.postOnAnimation(targetView, new SettleRunnable(targetView));
        if (offsetChangeListener != null) {
            offsetChangeListener.onSettledAtBottom();
        }
    }

    class SettleRunnable implements Runnable {

        private View view;

        public SettleRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // While the scroller is running, each frame applies its current value through
            // setOffset and reposts this runnable.
            if (scroller.computeScrollOffset()) {
                int currY = scroller.getCurrY();
                setOffset(view, currY);
                ViewCompat.postOnAnimation(view, this);
            } else {
                // Once the scroller is done, at most one flag is handled per pass, checked in the
                // order returnToBase, dismissToBottom, flingToTop. The follow-up animation reposts
                // this same runnable, and because its flag is already cleared, its end triggers
                // nothing further.
                if (returnToBase) {
                    returnToBase = false;
                    if (currentOffset == baseOffset) {
                        return;
                    }
                    // No duration is given, so the Scroller's default duration applies.
                    scroller.startScroll(0, currentOffset, 0, baseOffset - currentOffset);
                    ViewCompat.postOnAnimation(view, this);
                    if (offsetChangeListener != null) {
                        offsetChangeListener.onSettledAtBase();
                    }
                } else if (dismissToBottom) {
                    dismissToBottom = false;
                    if (currentOffset == screenSize.y) {
                        return;
                    }
                    scroller.startScroll(0, currentOffset, 0, screenSize.y, screenSize.y -
                        currentOffset);
                    ViewCompat.postOnAnimation(view, this);
                    if (offsetChangeListener != null) {
                        offsetChangeListener.onSettledAtBottom();
                    }
                } else if (flingToTop) {
                    flingToTop = false;
                    // Animates from the current offset up to 0, fully up.
                    scroller.startScroll(0, currentOffset, 0, -currentOffset);
                    ViewCompat.postOnAnimation(view, this);
                }
            }
        }
    }
}
