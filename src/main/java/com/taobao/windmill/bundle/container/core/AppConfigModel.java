/*
 * Plain serializable data holders for an app's configuration: a global window style, a tab bar
 * with its items, a page list, and scalar app settings. Each page carries its own window style and
 * an Android-only downgrade rule. The classes have public fields and no behavior; WMLAppManifest
 * reuses the window, tab bar, tab item and downgrade types directly.
 */
package com.taobao.windmill.bundle.container.core;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class AppConfigModel implements Serializable{
  /**
   * TabItemModel reads these three display fields through its getters, and its update method
   * overwrites them in place.
   */
  public static class TabBarItemModel implements Serializable{
    public String pageName;
    public String text;
    public String iconPath;
    public String selectedIconPath;
  }

  public static class TabBarModel implements Serializable{
    public String color;
    public String selectedColor;
    public String backgroundColor;
    public List<TabBarItemModel> list;
    /**
     * TabPageModel.getPostion treats only the exact string "top" as top; any other value,
     * including null, means bottom.
     */
    public String position;
    /**
     * TabPageModel.getBorderColor returns this value as the border colour.
     */
    public String borderStyle;
  }

  public static class DowngradeModel implements Serializable{
    public String osVersion;
    public String appVersion;
    public String weexVersion;
    public String apps;
    public List<String> deviceModel;
  }

  /**
   * Only an Android entry is held; it stays null when absent.
   */
  public static class DowngradeInfo implements Serializable{
    public DowngradeModel android;
  }

  public static class PageInfo implements Serializable{
    public String pageUrl;
    public String pageName;
    public String pageType;
    public WindowModel window;
    public DowngradeInfo downgrade;
    public String h5Url;
  }

  public static class WindowModel implements Serializable{
    /**
     * These defaults show the navigation bar, its title and its logo, and disable page favoriting.
     * The other booleans start false and pullInterceptDistance starts at 0.
     */
    public boolean showNavigationBar = true;
    public boolean showPageFavor = false;  // 默认页面不带收藏功能
    public String navigationBarTitleText;
    public String navigationBarTag;
    public boolean navigationBarForceEnable;
    public boolean translucent;
    public String navigationBarBackgroundColor;
    public String navigationBarTitleBg;
    public String navigationBarBackgroundBg;
    public String backgroundTextStyle;
    public boolean showNavigationBarTitle = true;
    public boolean showNavigationBarLogo = true;
    public String navigationBarLogo;
    public String backgroundImageUrl;
    public String backgroundImageResize;
    public String backgroundImageColor;
    public int pullInterceptDistance;
  }

  public WindowModel window;
  public TabBarModel tabBar;
  public List<PageInfo> pages;
  public String appJsUrl;
  public String appType;
  public List<String> h5Pages;
  public boolean useLauncherLoading;
  public JSONObject autoTrackData;
}
