/*
 * Exposes page-navigation commands to mini-program script as synchronous bridge methods, and
 * passes each one on to the Router owned by the calling AppContainer. Every handler checks its
 * inputs in the same order: first the params (for methods that need a url), then that the caller's
 * container is an AppContainer, then that the container has a router. It sends an error through
 * sendError and stops at the first failed check. Handlers that act report success on the same
 * callback once the router call returns.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import android.text.TextUtils;

import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.router.Route;
import com.taobao.windmill.bundle.container.router.Router;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own, so each call reads the container and router fresh from the callback
 * it is given.
 */
public class Navigator extends ContainerBaseBridge {

  /**
   * Opens a new page, using the second-floor variant only when the caller asks for it. An empty or
   * null params map fails before the container is looked at.
   */
  @BridgeMethod(sync = true)
  public void push(Map<String,Object> params, BridgeCallback callback){
    if(params == null || params.isEmpty()){
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
      return;
    }
    // This test comes before the cast on the next step, so a call from outside a mini-program gets
    // INVALID_OPERATION rather than a ClassCastException.
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    // An empty string counts as missing, so {"url": ""} takes the PARAM_ERROR branch below.
    String url = (String)params.get("url");
    String animationType = (String)params.get("animationType");
    if(!TextUtils.isEmpty(url)){
      // Only the exact value "secondFloor" selects pushSecondFloor. For example,
      // {"url":"pages/a","animationType":"secondFloor"} goes there, while "SecondFloor" or no
      // animationType at all falls through to plain push.
      if (!TextUtils.isEmpty(animationType) && TextUtils.equals(animationType, "secondFloor")){
        router.pushSecondFloor(url);
      } else {
        router.push(url);
      }
      // The empty-string payload tells the caller that the router call returned, not that the page
      // has finished loading.
      callback.success("");
    }else{
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数url");
    }
  }

  /**
   * Same guard order and url rule as push, but with no animation option.
   */
  @BridgeMethod(sync = true)
  public void switchTab(Map<String,Object> params, BridgeCallback callback){
    if(params == null || params.isEmpty()){
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
      return;
    }
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    String url = (String)params.get("url");
    if(!TextUtils.isEmpty(url)){
      router.switchTab(url);
      callback.success("");
    }else{
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数url");
    }
  }

  /**
   * Same guard order and url rule as push, handing the url to the router's redirectTo.
   */
  @BridgeMethod(sync = true)
  public void redirectTo(Map<String,Object> params, BridgeCallback callback){
    if(params == null || params.isEmpty()){
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
      return;
    }
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    String url = (String)params.get("url");
    if(!TextUtils.isEmpty(url)){
      router.redirectTo(url);
      callback.success("");
    }else{
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数url");
    }
  }

  /**
   * Alias for push, with identical params, errors and callbacks.
   */
  @BridgeMethod(sync = true)
  public void open(Map<String,Object> params, BridgeCallback callback){
    push(params, callback);
  }

  /**
   * Unlike push, this needs no params: a null or empty map just performs a plain pop, so only the
   * container and router checks can fail.
   */
  @BridgeMethod(sync = true)
  public void pop(Map<String,Object> params, BridgeCallback callback){
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    String animationType = params == null ? null : (String)params.get("animationType");
    if (!TextUtils.isEmpty(animationType) && TextUtils.equals(animationType, "secondFloor")){
      router.popSecondFloor();
    } else {
      router.pop();
    }
    callback.success("");
  }

  /**
   * Alias for pop.
   */
  @BridgeMethod(sync = true)
  public void close(Map<String,Object> params, BridgeCallback callback){
    pop(params, callback);
  }

  /**
   * Ignores params and pushes the app's own message page, with the url taken from the container's
   * AppInfoModel.
   */
  @BridgeMethod(sync = true)
  public void openMessagePage(Map<String, Object> params, BridgeCallback bridgeCallback) {
    if(!(bridgeCallback.getContainer() instanceof AppContainer)){
      sendError(bridgeCallback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    AppContainer container = (AppContainer) bridgeCallback.getContainer();
    Router router = container.getRouter();
    if(router == null){
      sendError(bridgeCallback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }

    AppInfoModel model = container.getAppInfoModel();
    // The model, its appInfo and a non-empty messageUrl must all be present; if any one is
    // missing, the call falls through to the error below.
    if (model != null && model.appInfo != null && !TextUtils.isEmpty(model.appInfo.messageUrl)){
      router.push(model.appInfo.messageUrl);
      // Reports success with a null payload, where the other handlers send an empty string.
      bridgeCallback.success((Object) null);
      return;
    }

    sendError(bridgeCallback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "无法获取到消息Url, 打开失败");
  }

  /**
   * Returns the router's back stack as text under the key "data" and ignores params.
   */
  @BridgeMethod(sync = true)
  public void getBackStack(Map<String,Object> params, BridgeCallback callback){
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    Route backStack = router.getBackStack();
    Map result = new HashMap();
    // A null back stack becomes "" instead of an error, so the caller always gets a "data" entry.
    if (null != backStack) {
      result.put("data",backStack.toString());
    } else {
      result.put("data","");
    }
    callback.success(result);
  }

  /**
   * Returns the router to its home page and needs no params.
   */
  @BridgeMethod(sync = true)
  public void popToHome(Map<String,Object> params, BridgeCallback callback){
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    router.popToHome();
    callback.success("");
  }

  /**
   * Asks the router to reload the current page and needs no params.
   */
  @BridgeMethod(sync = true)
  public void reloadPage(Map<String,Object> params, BridgeCallback callback){
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    router.reloadPage();
    callback.success("");
  }

  /**
   * Same checks and url rule as push, but routes through pushInApp and ignores animationType.
   */
  @BridgeMethod(sync = true)
  public void pushInApp(Map<String,Object> params, BridgeCallback callback){
    if(params == null || params.isEmpty()){
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
      return;
    }
    if(!(callback.getContainer() instanceof AppContainer)){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
      return;
    }
    Router router = ((AppContainer)callback.getContainer()).getRouter();
    if(router == null){
      sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "获取不到router");
      return;
    }
    String url = (String)params.get("url");
    if(!TextUtils.isEmpty(url)){
      router.pushInApp(url);
      callback.success("");
    }else{
      sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数url");
    }
  }
}
