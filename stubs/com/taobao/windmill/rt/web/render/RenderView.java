// The windmill runtime's web render view contract (missing from the sources; written from its
// implementer WMLUCWebView and its callers): a view that renders one page of a mini app and
// exchanges messages with it.
package com.taobao.windmill.rt.web.render;

import com.taobao.windmill.rt.instance.ModuleInstance;
import com.taobao.windmill.rt.runtime.WMLPageObject;

public interface RenderView {
    String getAppId();

    String getClientId();

    void loadPage(String appId, String clientId, WMLPageObject pageObject, ModuleInstance.PageEventListener listener);

    void loadUrl(String url);

    void loadPageUrl(String url);

    void reload();

    void reloadPage();

    void postMessage(Object data);

    void setMessageSink(ModuleInstance.MessageSink messageSink);

    void releaseView();

    void pauseView();

    void resumeView();

    void setLoadCallback(LoadCallback callback);

    interface LoadCallback {
        void onReload();
    }
}
