// Stand-in for the AliNN inference kit's frame flip setting (not served).
package com.taobao.android.alinnkit.core;

public enum AliNNFlipType {
    FLIP_NONE, FLIP_X, FLIP_Y
}
