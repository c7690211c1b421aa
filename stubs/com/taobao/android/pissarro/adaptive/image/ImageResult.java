// Stand-in for the pissarro picker's loaded image (not served).
package com.taobao.android.pissarro.adaptive.image;

import android.graphics.drawable.Drawable;

public class ImageResult extends DisplayResult {
    public ImageResult(Drawable drawable) {
        super(drawable);
    }
}
