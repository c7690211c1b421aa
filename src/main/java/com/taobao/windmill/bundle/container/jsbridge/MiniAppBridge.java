/*
 * Bridge methods that act on the AppContainer behind the callback's context: share info for the
 * current page, hiding the launcher loading prompt, and the web view's top position, background
 * and pull-down. Each fails with INVALID_OPERATION when the context is not an AppContainer. The
 * three web view methods act only when the page frame is a WebViewFrame, yet report success either
 * way.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.bundle.container.common.ShareInfoModel;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.frame.WebViewFrame;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.Map;

public class MiniAppBridge extends ContainerBaseBridge {

    @BridgeMethod(uiThread = true)
    public void setAppShareInfo(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        if (param == null || param.isEmpty()) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
            return;
        }
        AppContainer container = (AppContainer) callback.getContext();
        // Each field is null when absent. Present values are cast, so title, description and
        // imageUrl must be Strings and extraParams a fastjson JSONObject.
        String title = param.get("title") != null ? (String) param.get("title") : null;
        String description = param.get("description") != null ? (String) param.get("description") : null;
        String imageUrl = param.get("imageUrl") != null ? (String) param.get("imageUrl") : null;
        JSONObject extraParams = param.get("extraParams") != null ? (JSONObject) param.get("extraParams") : null;
        ShareInfoModel model = new ShareInfoModel();
        model.title = title;
        model.description = description;
        model.imageUrl = imageUrl;
        model.extraParams = extraParams;
        // Share info is keyed by the router's current page; without a router the call fails
        // instead of succeeding.
        if (container.getRouter() != null) {
            container.setShareInfo(container.getRouter().getCurrentPage(), model);
            callback.success((Object) null);
        } else {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
        }
    }

    @BridgeMethod(uiThread = true)
    public void hideLauncherLoading(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        // hide returns at once when the prompt is not showing, so repeated calls have no further
        // effect.
        AppContainer table = (AppContainer) callback.getContext();
        if (table.getAppLoadingPrompt() != null) {
            table.getAppLoadingPrompt().hide();
        }
        callback.success((Object) null);
    }

    @BridgeMethod(uiThread = true)
    public void setWebViewTop(Map<String, Object> param, BridgeCallback callback) {
        if (! (callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        AppContainer container = (AppContainer) callback.getContext();
        // position is cast to String. animated goes through String.valueOf, so true becomes "true"
        // and an absent value becomes "null".
        String top = (String) param.get("position");
        String animated = String.valueOf(param.get("animated"));
        PageFrame webViewFrame = container.getPageFrame();
        if (webViewFrame instanceof WebViewFrame) {
            ((WebViewFrame) webViewFrame).setWebViewTop(top, animated);
        }
        callback.success((Object) null);
    }

    @BridgeMethod(uiThread = true)
    public void setWebViewBackgroundImage(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        AppContainer container = (AppContainer) callback.getContext();
        PageFrame webViewFrame = container.getPageFrame();
        // Each of these values must be a String when present, and is null when absent.
        String imgUrl = (String) param.get("imgUrl");
        String color = (String) param.get("color");
        String resize = (String) param.get("resize");
        if (webViewFrame instanceof WebViewFrame) {
            ((WebViewFrame) webViewFrame).setBackgroundImage(imgUrl, color, resize);
        }
        callback.success((Object) null);
    }

    @BridgeMethod(uiThread = true)
    public void setWebViewParams(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        AppContainer container = (AppContainer) callback.getContext();
        PageFrame webViewFrame = container.getPageFrame();
        // String.valueOf turns an absent value into "null", so the emptiness check still passes.
        // parseBoolean("null") is false, so a missing canPullDown calls setCanPullDown(false);
        // only case-insensitive "true" enables it.
        String canPullDown = String.valueOf(param.get("canPullDown"));
        if (webViewFrame instanceof WebViewFrame && !TextUtils.isEmpty(canPullDown)){
            if(Boolean.parseBoolean(canPullDown)) {
                ((WebViewFrame) webViewFrame).setCanPullDown(true);
            } else {
                ((WebViewFrame) webViewFrame).setCanPullDown(false);
            }
        }
        callback.success((Object) null);
    }
}
