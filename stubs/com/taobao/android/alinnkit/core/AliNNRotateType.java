// Stand-in for the AliNN inference kit's frame rotation setting (not served).
package com.taobao.android.alinnkit.core;

public enum AliNNRotateType {
    Rotate0, Rotate90, Rotate180, Rotate270
}
