// Stand-in for the pissarro picker's display options (not served): target size, centre crop and
// placeholder of an image shown by ImageLoader.
package com.taobao.android.pissarro.adaptive.image;

public class DisplayOptions {
    int width;
    int height;
    boolean centerCrop;
    int placeholder;

    public static class Builder {
        private final DisplayOptions o = new DisplayOptions();

        public Builder setSize(int width, int height) {
            o.width = width;
            o.height = height;
            return this;
        }

        public Builder override(int width, int height) {
            return setSize(width, height);
        }

        public Builder centerCrop() {
            o.centerCrop = true;
            return this;
        }

        public Builder setPlaceholder(int resId) {
            o.placeholder = resId;
            return this;
        }

        /** Fills what is unset: a 1080 px bound. */
        public Builder applyDefaults() {
            if (o.width <= 0 || o.height <= 0) {
                o.width = 1080;
                o.height = 1080;
            }
            return this;
        }

        public DisplayOptions build() {
            return o;
        }
    }
}
