/*
 * Declares the user-tracking hooks: set up tracking when an app launches, follow page lifecycle
 * for Activities and Fragments, set page properties and exposure tags, and record clicks, alarms
 * and generic stat events.
 */
package com.taobao.windmill.service;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * setExposureTag acts on a View, tagging it with a page SPM and an area SPM plus extra args, while
 * trackStat takes its payload as two JSON objects.
 */
public interface IWMLUserTrackService {

  /**
   * app 打开的时候 初始化埋点引擎
   */
  void onAppLaunched(String appId);

  /**
   * 页面销毁的时候调用此埋点
   */
  void pageDisAppearForActivity(Activity activity);

  /**
   * 页面打开，开启页面自动曝光
   */
  void viewAutoExposure(Activity activity, String pageName);

  /**
   * 设置User Track 的页面属性
   */
  void updatePageProperties(Activity activity, Map<String, String> properties);

  /**
   * 向user track设置页面埋点登记
   */
  boolean startExpoTrack(Activity activity);

  /**
   * 标记跳过activity埋点收集
   */
  void skipActivityTracker(Activity activity);

  /**
   * 曝光事件
   */
  void setExposureTag(View activity, String pageSPM, String areaSPM, Map<String, String> args);

  /**
   * 点击事件埋点
   */
  void controlHit(String pageName, Map<String, String> args);

  /**
   * alarm埋点
   */
  void trackAlarm(String group, String discription, String stage, String errorCode, String errorDetail);

  /**
   * 当fragment变为可见的时候调用的埋点
   */
  void onFragmentVisible(Fragment fragment, Map<String, String> params);

  /**
   * 统一打点接口
   */
  void trackStat(String eventType, String eventId, JSONObject args, JSONObject params);


}
