// Stand-in for the windmill error view's text/icon rule (not served).
package com.taobao.windmill.bundle.container.widget.error;

public interface ErrorRule {
    int getIcon(ErrorInfo info);

    String getTitle(ErrorInfo info, String fallback);

    String getSubTitle(ErrorInfo info, String fallback);
}
