/*
 * Applies text appearances to TextViews together with the Calligraphy font named by the
 * appearance, and copies line and letter spacing from styles, since the platform text appearance
 * does not carry them. Each setter reads attributes through obtainStyledAttributes and recycles
 * the array afterwards.
 */
package com.jaldara.uikit.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.jaldara.uikit.R;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public enum TextViewUtil {
    ;

    /**
     * Reused by setTextAppearanceFromAttribute instead of allocating; its contents hold only until
     * the next resolve.
     */
    private static final TypedValue _outValue = new TypedValue();

    public static void setTextAppearance(@NonNull final TextView textView, @StyleRes final int textApearanceResId) {
        TextViewCompat.setTextAppearance(textView, textApearanceResId);

        final Typeface face = getTypefaceFromTextAppearance(textView.getContext(), textApearanceResId);
        // The font is applied after the appearance, so the face from the appearance's fontPath is
        // what ends up on the view.
        CalligraphyUtils.applyFontToTextView(textView, face);
    }

    public static void setTextAppearanceFromAttribute(@NonNull final TextView textView, @AttrRes final int themeAttribute) {
        // Resolving references turns the theme attribute into the style id it points at; if the
        // theme lacks the attribute, nothing changes.
        final boolean found = textView.getContext().getTheme().resolveAttribute(themeAttribute, _outValue, true);

        if (found) {
            TextViewUtil.setTextAppearanceFromStyle(textView, _outValue.resourceId);
        }
    }

    /** Applies the textAppearance referenced by a style, along with the style's line and letter spacing. */
    public static void setTextAppearanceFromStyle(@NonNull final TextView textView, @StyleRes final int styleId) {
        final Context ctx = textView.getContext();
        final TypedArray ta = ctx.obtainStyledAttributes(styleId, new int[]{android.R.attr.textAppearance});
        final int textAppearanceId = ta.getResourceId(0, 0);
        ta.recycle();

        // A style without textAppearance leaves the view unchanged, spacing included.
        if (textAppearanceId != 0) {
            setTextAppearance(textView, textAppearanceId);
            setLineSpacing(textView, styleId); //not applied through setTextAppearance
            setLetterSpacing(textView, styleId);
        }
    }

    public static void setLineSpacing(@NonNull TextView textView, @StyleRes int resId) {
        final TypedArray ta = textView.getContext().obtainStyledAttributes(resId,
                new int[] {
                        android.R.attr.lineSpacingExtra,
                        android.R.attr.lineSpacingMultiplier
                });

        // The extra spacing is rounded to whole pixels; missing attributes default to 0 and 1.0,
        // so a style without them resets spacing to normal.
        final float spacingAdd = ta.getDimensionPixelSize(0, 0);
        final float spacingMult = ta.getFloat(1, 1.0f);

        textView.setLineSpacing(spacingAdd, spacingMult);
        ta.recycle();
    }

    public static void setLetterSpacing(@NonNull final TextView textView, @StyleRes final int resId) {
        // letterSpacing exists only from Lollipop, so older devices keep their current spacing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        final TypedArray ta = textView.getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.letterSpacing});
        // A style without letterSpacing sets 0.
        final float letterSpacing = ta.getFloat(0, 0);
        textView.setLetterSpacing(letterSpacing);

        ta.recycle();
    }

    /**
     * Loads the typeface named by the fontPath attribute of a text appearance, or null if it has none.
     */
    @Nullable
    public static Typeface getTypefaceFromTextAppearance(final Context ctx, @StyleRes final int textApearanceResId) {
        final int[] attrs = {R.attr.fontPath};
        final TypedArray ta = ctx.obtainStyledAttributes(textApearanceResId, attrs);
        final String fontPath = ta.getString(0);
        ta.recycle();

        if (fontPath != null) {
            // fontPath is a kit attribute whose value is an asset path handed to Calligraphy's
            // loader.
            return TypefaceUtils.load(ctx.getAssets(), fontPath);
        }

        return null;
    }
}
