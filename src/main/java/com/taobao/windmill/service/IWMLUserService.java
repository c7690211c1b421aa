/*
 * Reports whether a user is logged in and that user's id.
 */
package com.taobao.windmill.service;

public interface IWMLUserService {

  /**
   * 是否登陆
   */
  boolean isLogin();

  /**
   * 获取用户Id
   */
  String getUserId();

}
