/*
 * Declares what an app runtime exposes: looking up and invoking modules by name, wiring in a
 * bridge, resource resolver, listeners and page handler, building page HTML, showing status and
 * releasing resources. Nested types carry activity and page lifecycle events, performance records,
 * typed local-resource lookups and messages sent through a channel. invoke, awaitResult and
 * notifyResult all identify the target by module name and method name.
 */
package com.taobao.windmill.rt.runtime;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.taobao.windmill.bridge.Bridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.renderer.PageRenderer;
import com.taobao.windmill.rt.event.EventListener;
import com.taobao.windmill.rt.instance.ModuleInstance;
import com.taobao.windmill.rt.page.PageHandler;
import com.taobao.windmill.rt.message.MessageCenter.MessageListener;
import com.taobao.windmill.rt.module.ModuleProvider;

import java.util.concurrent.CountDownLatch;

/**
 * App实例对象，提供模块配置和App相关操作的接口
 */
public interface AppInstance {
    ModuleInstance getModule(String moduleName);

    void setBridge(Bridge bridge);

    void setResourceResolver(ResourceResolver resourceResolver);

    PageRenderer getPageRenderer();

    void setEventListener(EventListener eventListener);

    void setMessageListener(MessageListener messageListener);

    /**
     * Arguments arrive as one string rather than typed values, and the result comes back as an
     * untyped Object.
     */
    Object invoke(String moduleName, String methodName, String argsObj);

    /**
     * Takes the same module name, method name and latch parameters as notifyResult, so one
     * CountDownLatch can link a caller that waits on a method with the code that reports its
     * result.
     */
    void awaitResult(String moduleName, String methodName, CountDownLatch latch);

    /**
     * Unlike awaitResult, the latch here is declared non-null.
     */
    void notifyResult(String moduleName, String methodName, @NonNull CountDownLatch latch);

    void registerModuleProvider(ModuleProvider provider);

    void addEventListener(String moduleName, EventListener listener);

    void setPageName(String pageName);

    void setPageUrl(String pageUrl);

    void setPageHandler(PageHandler pageHandler);

    void setPageListener(String kernelType, String pageName, PageListener pageListener);

    String createPageHtml(Context context, WMLPageObject pageObject, ModuleInstance.PageEventListener eventListener);

    void showStatus(@NonNull Context context, @NonNull String status, @NonNull String message, @Nullable Status statusCode, @Nullable String category);

    void release();

    void setEnabled(String componentName, boolean enabled);

    Context getContext();

    ActivityLifecycle getLifecycle();

    ResourceResolver getResourceResolver();

    MessageChannel getMessageChannel();

    String getAppId();

    Bridge getBridge();

    PerformanceMonitor getPerformanceMonitor();

    PageLifecycle getPageLifecycle();

    interface PerformanceMonitor {
        void finishRecord(Object record);
    }

    interface PageLifecycle {
        /**
         * Every page event carries both the page id and a fastjson JSONObject describing the page.
         */
        void onPageReady(String pageId, com.alibaba.fastjson.JSONObject page);

        void onPageShow(String pageId, com.alibaba.fastjson.JSONObject page);

        void onPageHide(String pageId, com.alibaba.fastjson.JSONObject page);

        void onPageDestroy(String pageId, com.alibaba.fastjson.JSONObject page);
    }

    interface PageListener {
        void onLoaded();

        void onError(String errorCode, String errorMsg);
    }

    interface ResourceResolver {
        /**
         * WMLUCWebView's request interception only ever passes image or text from WMLocalResType
         * to its own resolver callback.
         */
        String resolveResource(String resId, WMLocalResType type);
    }

    enum WMLocalResType {
        image,
        json,
        jsonp,
        text,
        iconFont
    }

    /**
     * Each kind of send has two overloads, one without and one with a leading kernelType string.
     */
    interface MessageChannel {
        void sendMessage(Object message);

        void sendMessage(String kernelType, Object message);

        void sendEvent(Object event);

        void sendEvent(String kernelType, Object event);

        void sendResult(Object result);

        void sendResult(String kernelType, Object result);

        void sendError(Object error);

        void sendError(String kernelType, Object error);

        void sendCommand(Object command);

        void sendCommand(String kernelType, Object command);
    }

    /**
     * The method set and parameters match Android Activity callbacks, including activity results
     * and runtime permission results.
     */
    interface ActivityLifecycle {

        void onCreate();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
