// Stand-in for the windmill container's page back-key contract (not served): the page fragments
// that answer the back key; the container screen hands back to them as BackPressHandlers.
package com.taobao.windmill.bundle.container.router.fragment;

public interface OnBackListener extends BackPressHandler {
}
