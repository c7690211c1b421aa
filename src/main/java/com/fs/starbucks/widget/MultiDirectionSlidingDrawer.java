/*
 * A SlidingDrawer whose open and close setters take this class's own listener interfaces. Each one
 * wraps the listener in the platform interface before handing it to SlidingDrawer.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

/**
 * The inbox's sliding drawer (a handle that pulls a content panel open and shut), with listeners for
 * the opened and closed states.
 */
@SuppressWarnings("deprecation")
public class MultiDirectionSlidingDrawer extends SlidingDrawer {

    public interface OnDrawerOpenListener {
        void onDrawerOpened();
    }

    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDrawerOpenListener(final OnDrawerOpenListener listener) {
        // These setters overload rather than override the platform ones, and both kinds set the
        // same single listener, so the last call wins. A null listener clears it instead of
        // wrapping null.
        super.setOnDrawerOpenListener(listener == null ? null : new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                listener.onDrawerOpened();
            }
        });
    }

    public void setOnDrawerCloseListener(final OnDrawerCloseListener listener) {
        // As with the open listener, a null here clears the platform close listener.
        super.setOnDrawerCloseListener(listener == null ? null : new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                listener.onDrawerClosed();
            }
        });
    }
}
