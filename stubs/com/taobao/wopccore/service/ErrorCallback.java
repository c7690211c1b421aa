// Stand-in for the open-platform core's error host contract (not served): where error toasts go.
package com.taobao.wopccore.service;

import android.content.Context;

public interface ErrorCallback {
    Context getContext();
}
