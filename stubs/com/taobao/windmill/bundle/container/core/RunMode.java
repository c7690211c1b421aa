// Stand-in for the windmill container's run mode (not served): how an app's code is loaded.
package com.taobao.windmill.bundle.container.core;

public enum RunMode {
    ONLINE,
    DEBUG,
    PREVIEW
}
