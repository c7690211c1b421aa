// Stand-in for the Tencent X5 (TBS) SDK's core extension (not served): only the system core runs here, so
// WebView.getX5WebViewExtension() never returns one.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);

    void setScrollBarFadingEnabled(boolean enabled);
}
