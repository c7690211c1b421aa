package com.taobao.windmill.service;

import com.taobao.windmill.bridge.Bridge;

/**
 * 权限Service
 */
public interface IWMLAuthService {
  /**
   * 注册权限Bridge按照weex方式
   */
  public Bridge getValidator();

  /**
   * 鉴权成功后的逻辑
   */
  public void onLicenseLaunch(String appId, String page);

  /**
   * 获取sdk key
   */
  String getAppKey();
}
