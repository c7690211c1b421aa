// Stand-in for the SlidingMenu library (never published to Maven): a menu view behind the content; toggle
// slides the content aside to show the menu (leaving behindOffset of it visible) and back. Touch modes and
// shadow settings are kept; swiping is not implemented, the menu opens through toggle/showMenu.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private final java.util.List<OnOpenListener> openListeners = new java.util.ArrayList<>();
    private OnCloseListener closeListener;
    private int behindOffset;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int shadowWidth;
    private int shadowDrawable;
    private float fadeDegree;
    private boolean menuShowing;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBehindOffset(int px) { behindOffset = px; }
    public void setBehindOffsetRes(int resId) { behindOffset = getResources().getDimensionPixelSize(resId); }
    /**
     * The shadow width, shadow drawable and fade degree are only stored and never drawn, while the
     * library draws a shadow beside the content and fades the menu as it opens.
     */
    public void setShadowWidthRes(int resId) { shadowWidth = getResources().getDimensionPixelSize(resId); }
    public void setShadowDrawable(int resId) { shadowDrawable = resId; }
    public void setFadeDegree(float degree) { fadeDegree = degree; }
    public void setTouchModeAbove(int mode) { touchModeAbove = mode; }
    public int getTouchModeAbove() { return touchModeAbove; }
    public void addOnOpenListener(OnOpenListener l) { openListeners.add(l); }
    public void setOnCloseListener(OnCloseListener l) { closeListener = l; }
    public boolean isMenuShowing() { return menuShowing; }

    public void showMenu() {
        if (menuShowing) return;
        menuShowing = true;
        behind.setVisibility(VISIBLE);
        above.animate().translationX(Math.max(0, getWidth() - behindOffset)).start();
        for (OnOpenListener l : new java.util.ArrayList<>(openListeners)) l.onOpen();
    }

    public void showContent() {
        if (!menuShowing) return;
        menuShowing = false;
        above.animate().translationX(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!menuShowing) behind.setVisibility(INVISIBLE);
            }
        }).start();
        if (closeListener != null) closeListener.onClose();
    }

    public void toggle() {
        if (menuShowing) showContent(); else showMenu();
    }
}
