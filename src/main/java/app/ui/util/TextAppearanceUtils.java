/*
 * Applies parts of a text appearance to TextViews: a typeface from the custom fontPath attribute
 * loaded through Calligraphy, and letter and line spacing from platform attributes.
 * applyTextAppearanceAttribute resolves a theme attribute to a style. applyTextAppearance follows
 * that style's android:textAppearance for the font, and reads spacing from the outer style.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.jaldara.uikit.R;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public enum TextAppearanceUtils {
    ;

    /**
     * One buffer shared by every theme lookup; each call overwrites it, so it is only meaningful
     * right after resolveAttribute.
     */
    public static final TypedValue typedValue = new TypedValue();

    /**
     * Returns null when the style has no fontPath, so callers pick their own fallback.
     */
    @Nullable
    public static Typeface loadTypeface(Context context, @StyleRes int styleResId) {
        TypedArray fontPathA = context.obtainStyledAttributes(styleResId, new int[]{R.attr.fontPath});
        String fontPath = fontPathA.getString(0);
        fontPathA.recycle();
        if (fontPath != null) {
            return TypefaceUtils.load(context.getAssets(), fontPath);
        } else
            return null;
    }

    /**
     * Apply the letterSpacing on api 21+ devices.
     * @param textView text view to apply letter spacing.
     * @param style style resource to read the letter spacing from
     */
    public static void applyLetterSpacing(@NonNull TextView textView, int style) {
        // setLetterSpacing exists only from API 21, so older devices keep their spacing; a missing
        // value means 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //noinspection ResourceAsColor
            int [] letterSpacingAttr = {android.R.attr.letterSpacing};
            TypedArray array = textView.getContext().obtainStyledAttributes(style, letterSpacingAttr);
            textView.setLetterSpacing(array.getFloat(0, 0f));
            array.recycle();
        }
    }

    /**
     * Apply the lineSpacingExtra and lineSpacingMultiplier Attributes simultaneously.
     * @param textView text view to apply the lineSpacingExtra
     */
    public static void applyLineSpacing(@NonNull TextView textView, int style) {
        //noinspection ResourceAsColor
        int [] lineHeight = {android.R.attr.lineSpacingExtra,
                             android.R.attr.lineSpacingMultiplier};
        TypedArray array = textView.getContext().obtainStyledAttributes(style, lineHeight);
        // Defaults of 0 extra pixels and a multiplier of 1 leave spacing unchanged when the style
        // defines neither.
        textView.setLineSpacing(array.getDimensionPixelSize(0, 0), array.getFloat(1, 1f));
        array.recycle();
    }

    /**
     * apply correct font.
     */
    public static void applyFont(@NonNull TextView textView, int textAppearanceResource) {
        // Appearance first, then the typeface, so the fontPath font is what remains on the view.
        TextViewCompat.setTextAppearance(textView, textAppearanceResource);
        CalligraphyUtils.applyFontToTextView(textView, TextAppearanceUtils.loadTypeface(textView.getContext(), textAppearanceResource));
    }

    /**
     * Short cut to apply {@link android.R.attr#textAppearance} of a theme attribute.
     */
    public static void applyTextAppearanceAttribute(@NonNull TextView view, int textThemeAttr) {
        // resolveRefs true follows references to the final style id; an unresolved attribute
        // changes nothing.
        if (view.getContext().getTheme().resolveAttribute(textThemeAttr, typedValue, true)) {
            applyTextAppearance(view, typedValue.resourceId);
        }
    }

    public static void applyTextAppearance(@NonNull TextView view, int textAppearanceResource) {
        //noinspection ResourceAsColor
        int resId;
        TypedArray array = view.getContext().obtainStyledAttributes(textAppearanceResource, new int[]{android.R.attr.textAppearance});
        resId = array.getResourceId(0, 0);
        array.recycle();

        // Without a nested textAppearance nothing is applied, not even the outer style's spacing.
        if (resId != 0) {
            applyFont(view, resId);
            applyLineSpacing(view, textAppearanceResource);
            applyLetterSpacing(view, textAppearanceResource);
        }
    }
}
