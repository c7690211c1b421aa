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
            onRenderFailed(pageId, errorCode, errorMsg);
        }

        default void onRenderFailed(String pageId, String errorCode, String errorMsg) {
            onException(pageId, errorCode, errorMsg);
        }

        /** The web core itself failed (not the page). */
        default void onWebCoreError(String pageId, String errorCode, String errorMsg) {
            onRenderFailed(pageId, errorCode, errorMsg);
        }

        default void onPageException(String pageId, String url, String errorCode) {
            onException(pageId, errorCode, url);
        }

        /** The local file of an app resource the page asks for; null when there is none. */
        default String resolveLocalResource(String path, com.taobao.windmill.rt.runtime.AppInstance.WMLocalResType type) {
            return null;
        }

        default String getLocalPath(String path, com.taobao.windmill.rt.runtime.AppInstance.WMLocalResType type) {
            return resolveLocalResource(path, type);
        }
    }

    interface MessageSink {
        void onMessage(Object message);
    }
}
