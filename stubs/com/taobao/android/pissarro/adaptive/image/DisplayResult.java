// Stand-in for the pissarro picker's loaded image (not served).
package com.taobao.android.pissarro.adaptive.image;

import android.graphics.drawable.Drawable;

public class DisplayResult {
    private Drawable drawable;
    private String url;

    public DisplayResult() {
    }

    public DisplayResult(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
