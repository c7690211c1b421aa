/*
 * The padding setters write the absolute left or right side and re-read the other three sides, and
 * spToPx applies the display's scaled density, so the user's font scale counts.
 */
package com.jaldara.uikit.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Small view helpers: change one side's padding, convert sp to pixels.
 */
public final class Views {

    private Views() {
    }

    public static void setPaddingLeft(View view, int left) {
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, int right) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
    }

    public static float spToPx(Context ctx, float sp) {
        // With a scaled density of 3, 14 sp gives 42 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.getResources().getDisplayMetrics());
    }
}
