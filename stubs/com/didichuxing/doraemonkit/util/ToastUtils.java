// Stand-in for DoKit's com.didichuxing.doraemonkit.util.ToastUtils (not in dokitx 3.5.0, the DoKit
// release on Maven Central): shows a short toast from the main thread in the running application.
package com.didichuxing.doraemonkit.util;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
