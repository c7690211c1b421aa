/*
 * A TextView whose constructors each load the Book-weight font file from the app's assets and set
 * it as the typeface. The font therefore replaces any typeface given in layout attributes, and the
 * file is read again for every instance created.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBook extends TextView {
    int space = 5;
    /** 画笔 */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = getText().toString();
    private Typeface mFace;
    public TextViewBook(Context context) {
        super(context);
        initFont();
        init();
    }
    
    public void init() {
        
    }
    public void initFont() {
        // The path is relative to the assets folder, so the file must be packaged under
        // assets/fonts.
        mFace = Typeface.createFromAsset(getContext().getAssets(),"fonts/AvenirLTStd-Book.otf");
        this.setTypeface(mFace);
    }

    public TextViewBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initFont();
    }

    public TextViewBook(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initFont();
    }
}
