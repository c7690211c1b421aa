// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served by a registry): the reply a
// native handler sends back to the page's JavaScript callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
