// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served by a registry): the handler
// a page's JavaScript calls by name through BridgeWebView.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
