package com.taobao.windmill.service;

import android.content.Context;
import android.os.Bundle;

/**
 * 路由服务
 */
public interface IWMLRouterService {

  /**
   * 可以打开所有的协议
   *
   * @param context 跳转起点 context
   */
  void openURL(Context context, String url);

  /**
   * 打开小程序页面路径+特有的bundle
   *
   * @param context 跳转起点 context
   * @param host 跳转host
   */
  void openURL(Context context, String host, Bundle bundle);
}
