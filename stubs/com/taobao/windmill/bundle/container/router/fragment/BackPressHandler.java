// Stand-in for the windmill container's back-key contract (not served): a page fragment that
// returns true from onBack keeps the container from going back.
package com.taobao.windmill.bundle.container.router.fragment;

public interface BackPressHandler {
    boolean onBack();
}
