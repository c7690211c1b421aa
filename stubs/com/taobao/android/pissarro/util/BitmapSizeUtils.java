// Stand-in for the pissarro SDK's size helper (not served): the screen size in pixels, the cap for decoding.
package com.taobao.android.pissarro.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.taobao.android.pissarro.external.BitmapSize;

public class BitmapSizeUtils {
    public static BitmapSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new BitmapSize(dm.widthPixels, dm.heightPixels);
    }
}
