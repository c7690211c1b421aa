package com.fs.starbucks.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.jaldara.cn.R;

/**
 * Button that supports custom fonts and character/letter spacing.
 */
public class SBButton extends Button {

    /**
     * These values are matched against the font type attribute at index 1.
     */
    private static final int REGULAR = 0;
    private static final int MEDIUM = 1;
    private static final int DEMI = 2;

    private float textSpacing;
    private CharSequence originalText;

    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------

    public SBButton(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SBButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SBButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public SBButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Applies kerning to a character sequence (a la CSS letter-spacing)
     *
     * @param src     character sequence to modify
     * @param kerning horizontal scale of the space inserted between letters
     * @return character sequence with kerning applied
     */
    public static Spannable applyKerning(CharSequence src, float kerning) {
        // early exit
        if (src == null) {
            return null;
        }

        // early exit
        if (src.length() < 2) {
            // Fewer than two characters leave no gap to fill, but the result is still always a
            // Spannable.
            return (src instanceof Spannable) ? (Spannable)src : new SpannableString(src);
        }

        // get a builder to insert into, reusing the source if it already is one
        SpannableStringBuilder builder;
        // A SpannableStringBuilder passed in is modified in place and returned, so the caller's
        // object changes.
        if (src instanceof SpannableStringBuilder) {
            builder = (SpannableStringBuilder)src;
        } else {
            builder = new SpannableStringBuilder(src);
        }

        // unicode character 00A0 = non-breaking space
        //   for letterSpacing, insert 00A0 + scaleX span between each letter
        for (int i = src.length() - 1; i >= 1; i--) {
            builder.insert(i, "\u00A0");
            // The span covers only the space just inserted at i. With the default 0.2, it is drawn
            // at 0.205 of its normal width.
            builder.setSpan(
                    new ScaleXSpan(0.005f + kerning),
                    i,
                    i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    // -------------------------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------------------------

    /**
     * Initialize the control.  This code is in a separate method so that it can be
     * called from all constructors.
     */
    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Enable subpixel text positioning
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        if (attrs == null) {
            // Without attributes, textSpacing stays 0, so the spaces are still inserted but scaled
            // to 0.005.
            setTypeface(Fonts.getAvenirNextRegular(getContext()));
        } else {
            // Load attributes
            final TypedArray a = getContext()
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.SBTextView, defStyle, defStyleRes);

            textSpacing = a.getFloat(0, 0.2f);

            int fontType = a.getInteger(1, 0);
            a.recycle();
            // A font type outside 0..2 keeps the typeface the constructor set.
            switch (fontType) {
            case REGULAR:
                setTypeface(Fonts.getAvenirNextRegular(getContext()));
                break;
            case MEDIUM:
                setTypeface(Fonts.getAvenirNextMedium(getContext()));
                break;
            case DEMI:
                setTypeface(Fonts.getAvenirNextDemiBold(getContext()));
                break;
            }

            CharSequence text = getText();
            // The current text (without spacing) is sent back through setText so that the
            // textSpacing just loaded is applied.
            setText(text);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // originalText keeps the text without spacing, and getText returns it instead of the
        // displayed copy. The type argument is ignored, and SPANNABLE is always used.
        originalText = text;
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {
        super.setText(applyKerning(originalText, textSpacing), TextView.BufferType.SPANNABLE);
    }
}
