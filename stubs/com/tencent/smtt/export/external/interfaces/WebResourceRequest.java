// Stand-in for the Tencent X5 (TBS) SDK's web resource request (not served): what the X5 client's callbacks
// receive; the stand-in web view hands on the platform request (see com.tencent.smtt.sdk.WebView).
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
