/*
 * View helpers for unit conversion, measuring adapter items, offsets from the screen bottom and
 * resetting scale, padding and animation state. getBottomOffset keeps its buffers in static fields
 * shared by all calls.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

public enum ViewUtils {;

    /**
     * The cast truncates: 15dp at density 1.5 is 22.5 px and becomes 22.
     */
    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Like dpToPx, but the result also follows the user's font size setting.
     */
    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    /**
     * Measures up to max items at natural size, where a max below 1 means all. One view is reused
     * as convertView under a throwaway FrameLayout parent. The width and height maxima are kept
     * separately and may come from different items; an empty adapter gives 0,0.
     */
    public static Point measureMaxSize(Context c, Adapter adapter, int max) {
        if (max < 1) {
            max = Integer.MAX_VALUE;
        }

        int maxWidth = 0;
        int maxHeight = 0;

        ViewGroup tempParent = new FrameLayout(c);

        View consumeView = null;
        for (int i = 0, size = adapter.getCount(); i < size && i < max; i++) {
            consumeView = adapter.getView(i, consumeView, tempParent);
            int unspecified = View.MeasureSpec.UNSPECIFIED;
            consumeView.measure(unspecified, unspecified);

            int w = consumeView.getMeasuredWidth();
            int h = consumeView.getMeasuredHeight();

            if (w > maxWidth) {
                maxWidth = w;
            }
            if (h > maxHeight) {
                maxHeight = h;
            }
        }

        return new Point(maxWidth, maxHeight);
    }

    public static final int[] screenLocation = new int[2];
    /**
     * Filled on the first getBottomOffset call and reused afterward, so later screen size changes
     * are not picked up.
     */
    public static Point screenSize;

    public static int getBottomOffset(View view) {
        if (view == null) return 0;

        Context context = view.getContext();
        if (context == null) {
            return 0;
        }

        view.getLocationOnScreen(screenLocation);

        if (screenSize == null) {
            screenSize = ScreenUtils.getScreenSize(view.getContext());
        }

        // Gap from the view's bottom edge to the screen bottom, negative when the view extends
        // past it: screen 1920, top 1500 and height 300 give 120.
        int visibleEnd = screenLocation[1] + view.getHeight();
        return screenSize.y - visibleEnd;
    }

    /**
     * Reset the state of view.
     */
    public static void resetView(View view) {
        // Animations are cancelled first so that a running one cannot overwrite the restored
        // values.
        if (view == null) return;
        Transitions.cancelAnimations(view);
        setScale(view, 1f);
        view.setAlpha(1f);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    /**
     * Set the paddingLeft of the view.
     */
    public static void setPaddingLeft(View v, int paddingLeft) {
        v.setPadding(paddingLeft, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    /**
     * Set the paddingRight of the view.
     */
    public static void setPaddingRight(View v, int paddingRight) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), paddingRight, v.getPaddingBottom());
    }


    /**
     * Returns the target for chaining; null in gives null out.
     */
    public static View setScale(View target, float scale) {
        if (target == null)
            return null;
        target.setScaleX(scale);
        target.setScaleY(scale);
        return target;
    }
}
