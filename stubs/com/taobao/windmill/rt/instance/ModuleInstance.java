// Stand-in for the windmill runtime's module instance contract (not served): a module of an app instance,
// with the callbacks of the pages it renders and the sink its messages go to.
package com.taobao.windmill.rt.instance;

import android.view.View;

public interface ModuleInstance {
    interface PageEventListener {
        void onRenderStart(String pageId, int errorCode, int errorMsg);

        void onRenderSuccess(String pageId, View view, int width, int height, Object... args);

        void onException(String pageId, String errorCode, String ret);

        default void onRenderError(String pageId, String errorCode, String errorMsg) {
            onException(pageId, errorCode, errorMsg);
        }

        default void onPageException(String pageId, String url, String errorCode) {
            onException(pageId, errorCode, url);
        }
    }

    interface MessageSink {
        void onMessage(Object message);
    }
}
