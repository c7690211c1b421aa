// Stand-in for the pissarro SDK's bitmap hand-over (not served): screens pass a bitmap too large for an
// Intent through here; the edit and preview screens read the one last put.
package com.taobao.android.pissarro.album;

import android.graphics.Bitmap;

public class AlbumBitmapCache {
    private static Bitmap bitmap;

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap b) {
        bitmap = b;
    }

    public static void putEditBitmap(Bitmap b) {
        bitmap = b;
    }

    public static void putPreviewBitmap(Bitmap b) {
        bitmap = b;
    }

    public static void clear() {
        bitmap = null;
    }
}
