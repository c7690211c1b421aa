// Stand-in for the pissarro picker's load options (not served).
package com.taobao.android.pissarro.adaptive.image;

public class ImageOptions {
    boolean asBitmap;

    public static class Builder {
        private final ImageOptions o = new ImageOptions();

        public Builder asBitmap() {
            o.asBitmap = true;
            return this;
        }

        public ImageOptions build() {
            return o;
        }
    }
}
