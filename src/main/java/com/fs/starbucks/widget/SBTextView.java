/*
 * A TextView that sets a font chosen by an attribute and widens letter spacing by inserting a
 * non-breaking space between characters, then scaling each space horizontally. getText returns the
 * unspaced originalText, while finalText is what is actually displayed. init reads the spacing and
 * font attributes, then pushes the current text through setText and applySpacing. isInitialized
 * stays false until the first applySpacing, so setText calls made during superclass construction
 * only record the text. Built without attributes, textSpacing stays 0 and the text is shown
 * unspaced.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaldara.cn.R;

/**
 * TextView that supports custom fonts and character/letter spacing.
 */
public class SBTextView extends TextView {

    /**
     * These are the font-type attribute values. Any other value leaves the inherited typeface.
     */
    private static final int REGULAR = 0;
    private static final int MEDIUM = 1;
    private static final int DEMI = 2;

    /**
     * Defaults to 0.2 when the attribute is absent; 0 or less turns spacing off.
     */
    private float textSpacing;
    /**
     * Holds the unspaced text last passed to setText. getText returns this instead of the
     * displayed copy, so callers do not see the inserted spaces.
     */
    private CharSequence originalText;

    // -------------------------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------------------------

    public SBTextView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SBTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }
    
    // -------------------------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------------------------
    SpannableString finalText = null;
    /**
     * Set by the first applySpacing that gets past its early return. Until then, setText only
     * records the text.
     */
    private boolean isInitialized = false;

    /**
     * Initialize the control.  This code is in a separate method so that it can be
     * called from all constructors.
     */
    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Enable subpixel text positioning
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        if (attrs == null) {
        	// In the layout editor, font loading is skipped; the text and spacing are still
        	// handled.
        	if(!isInEditMode()){
            setTypeface(Fonts.getAvenirNextRegular(getContext()));
        	}
        } else {
            // Load attributes
            final TypedArray a = getContext()
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.SBTextView, defStyle, defStyleRes);

            textSpacing = a.getFloat(0, 0.2f);

            int fontType = a.getInteger(1, 0);
            a.recycle();
            if(!isInEditMode()){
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
            }

            // Reads the text the superclass holds and passes it through setText to store it in
            // originalText. The explicit applySpacing is needed because isInitialized is still
            // false, so setText alone would not space it.
            CharSequence superText = super.getText();

            setText(superText);
            applySpacing();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The superclass receives the unspaced text first. Once initialized, applySpacing replaces
        // it with the spaced version.
        super.setText(text, type);
        originalText = text;
        if(isInitialized){
            applySpacing();
        }
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {
        // With null text or non-positive spacing, whatever setText already displayed stays on
        // screen.
        if (this == null || originalText == null || textSpacing <= 0) {
            return;
        }
        // insert a non-breaking space between letters and scale it to the spacing
        StringBuilder builder = new StringBuilder();
        // For example, "abc" becomes a, space, b, space, c, so every odd index holds an inserted
        // space.
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if(i+1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        finalText = new SpannableString(builder.toString());

        if(finalText.toString().length() > 1) {
            for(int i=1;i<finalText.toString().length();i+=2) {
                // Each space is scaled to twice textSpacing, so the default 0.2 draws it at 0.4 of
                // a normal space's width.
                finalText.setSpan(new ScaleXSpan(textSpacing * 2), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The SPANNABLE buffer type keeps the scale spans. Calling the superclass directly leaves
        // originalText holding the unspaced text.
        super.setText(finalText, BufferType.SPANNABLE);
        isInitialized = true;
    }
}
