// Stand-in for the Weex SDK's destroy contract of modules (not served).
package com.taobao.weex.common;

public interface Destroyable {
    void destroy();
}
