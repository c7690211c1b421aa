// Stand-in for the pissarro picker's loaded image (not served).
package com.taobao.android.pissarro.adaptive.image;

import android.graphics.drawable.Drawable;

public class DisplayResult {
    private final Drawable drawable;

    public DisplayResult(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
