/*
 * Declares the app service contract: fetch an app's code info (normal or preview), download an app
 * package to a local File, mark a version damaged, close an app and record a visit. Lookups and
 * downloads answer with AppResult.
 */
package com.taobao.windmill.service;

import android.content.Context;

import com.taobao.windmill.bundle.container.core.AppInfoModel;

import java.io.File;

/**
 * 应用信息构建及管理运行环境配置服务
 */
public interface IWMLAppService {

  /**
   * APP通用返回
   */
  class AppResult<T> {
    public boolean success;
    public String errorCode;
    public String errorMsg;
    public String errorDetail;//error detail
    /**
     * Typed by the call: AppInfoModel for the two info lookups, File for downLoadApp.
     */
    public T data;
  }

  /**
   * 获取应用信息
   */
  AppResult<AppInfoModel> getAppCodeInfo(String appId);

  /**
   * 获取应用Preview信息
   */
  AppResult<AppInfoModel> getPreViewAppCodeInfo(String appId);

  /**
   * 获取下载信息 下载文件到本地
   */
  AppResult<File> downLoadApp(Context context, String id, String version, String downUrl, String pkgFileID);

  /**
   * 设置文件损坏
   */
  void setDamage(String id, String version, String errorCode);

  /**
   * close app setting
   */
  void closeApp(String id, String version);

  /**
   * 埋点
   */
  void commitVisit(String appId, String appVersion);
}
