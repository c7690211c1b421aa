// Stand-in for the pissarro picker's crop ratio (not served): x:y, e.g. 4:3.
package com.taobao.android.pissarro.external;

import java.io.Serializable;

public class AspectRatio implements Serializable {
    private final int x;
    private final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return x;
    }

    public int getHeight() {
        return y;
    }
}
