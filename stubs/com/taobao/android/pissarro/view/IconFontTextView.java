// Stand-in for the pissarro SDK's icon-font label (not served): a TextView showing icon glyph strings.
package com.taobao.android.pissarro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconFontTextView extends TextView {
    public IconFontTextView(Context context) {
        super(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
