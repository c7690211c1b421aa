// Stand-in for the Tencent X5 (TBS) SDK's web resource error (not served): the platform error that the stand-in
// web view hands on (see com.tencent.smtt.sdk.WebView).
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
