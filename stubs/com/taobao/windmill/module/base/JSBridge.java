// Stand-in for the mini-app (windmill) runtime's bridge base (the runtime is not served): a set of @BridgeMethod methods that
// pages call, told when its page hides, shows and is destroyed.
package com.taobao.windmill.module.base;

public abstract class JSBridge {

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void onDestroy() {
    }
}
