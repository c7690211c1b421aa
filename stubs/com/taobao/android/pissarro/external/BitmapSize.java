// Stand-in for the pissarro picker's output bitmap size (not served).
package com.taobao.android.pissarro.external;

import java.io.Serializable;

public class BitmapSize implements Serializable {
    private final int width;
    private final int height;

    public BitmapSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
