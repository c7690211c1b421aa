package com.taobao.windmill.bundle.container.jsbridge;

import android.support.v4.app.Fragment;

import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.frame.WMLTabbarView;
import com.taobao.windmill.bundle.container.router.fragment.WMLTabFragment;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.Map;

public class Tabbar extends ContainerBaseBridge{
    private static final String TAG = "Tabbar";

    /**
     * 在tab应用下才可以使用
     * 显示底部标签栏
     */
    @BridgeMethod(sync = true)
    public void show(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            AppContainer container = (AppContainer) callback.getContext();
            String animationType = configs.get("animationType").toString();
            String animationTf = configs.get("animation").toString();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tabFragment = (WMLTabFragment) fragment;
                    if("true".equals(animationTf)){
                        if("alpha".equals(animationType)){
                            tabFragment.showTabBar(WMLTabFragment.TabBarAnimType.ALPHA);
                        }else if("translate".equals(animationType)){
                            tabFragment.showTabBar(WMLTabFragment.TabBarAnimType.TRANS);
                        }else{
                            tabFragment.showTabBar(WMLTabFragment.TabBarAnimType.OTHER);
                        }
                    }else{
                        tabFragment.showTabBar(WMLTabFragment.TabBarAnimType.NULL);
                    }
                    callback.success((Object) null);
                    return;
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 在tab应用下才可以使用
     * 隐藏底部标签栏
     */
    @BridgeMethod(sync = true)
    public void hide(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            AppContainer container = (AppContainer) callback.getContext();
            String animationType = String.valueOf(configs.get("animationType"));
            String animationTf = String.valueOf(configs.get("animation"));
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tabFragment = (WMLTabFragment) fragment;
                    if("true".equals(animationTf)){
                        if("alpha".equals(animationType)){
                            tabFragment.hideTabBar(WMLTabFragment.TabBarAnimType.ALPHA);
                        }else if("translate".equals(animationType)){
                            tabFragment.hideTabBar(WMLTabFragment.TabBarAnimType.TRANS);
                        }else{
                            tabFragment.hideTabBar(WMLTabFragment.TabBarAnimType.OTHER);
                        }
                    }else{
                        tabFragment.hideTabBar(WMLTabFragment.TabBarAnimType.NULL);
                    }
                    callback.success((Object) null);
                    return;
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态设置底部标签的文案，以及图片
     */
    @BridgeMethod(sync = true)
    public void setTabBarItem(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty() || !configs.containsKey("index")) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            int index;
            try {
                index = Integer.parseInt(configs.get("index").toString());
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            if (index < 0) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "index<0 error");
                return;
            }
            String text = (String) configs.get("text");
            String iconPath = (String) configs.get("iconPath");
            String selectedIconPath = (String) configs.get("selectedIconPath");
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    WMLTabbarView tabbarView = tab.getTabbar();
                    if (tabbarView != null) {
                        WMLAppManifest.TabItemModel itemModel = tabbarView.getTabItem(index);
                        if (itemModel != null) {
                            itemModel.update(text, iconPath, selectedIconPath);
                            tabbarView.updateTab(index, itemModel);
                            callback.success((Object) null);
                            return;
                        }
                    }
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态设置底部标签的样式
     */
    @BridgeMethod(sync = true)
    public void setTabBarStyle(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty()) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            String textColor = (String) configs.get("color");
            String bgColor = (String) configs.get("backgroundColor");
            String selBgColor = (String) configs.get("selectedColor");
            String borderStyle = (String) configs.get("borderStyle");
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    tab.getTabbar().updateTabBarStyle(textColor, bgColor, selBgColor);
                    tab.setTabbarBorderLineColor(borderStyle);
                    callback.success((Object) null);
                    return;
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态设置底部标签的角标
     */
    @BridgeMethod(sync = true)
    public void setTabBarBadge(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty()) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            int index;
            try {
                index = Integer.parseInt(configs.get("index").toString());
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            if (index < 0) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "index<0 error");
                return;
            }
            String text = (String) configs.get("text");
            int count = 0;
            try {
                count = Integer.parseInt(text);
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    WMLTabbarView tabbarView = tab.getTabbar();
                    if (tabbarView != null) {
                        tabbarView.setBadgeCount(index, count);
                        callback.success((Object) null);
                        return;
                    }
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态移除底部标签的角标
     */
    @BridgeMethod(sync = true)
    public void removeTabBarBadge(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty()) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            int index;
            try {
                index = Integer.parseInt(configs.get("index").toString());
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            if (index < 0) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "index<0 error");
                return;
            }
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    WMLTabbarView tabbarView = tab.getTabbar();
                    if (tabbarView != null) {
                        tabbarView.setBadgeCount(index, 0);
                        callback.success((Object) null);
                        return;
                    }
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态将底部标签设置为显示小红点
     */
    @BridgeMethod(sync = true)
    public void showTabBarRedDot(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty()) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            int index;
            try {
                index = Integer.parseInt(configs.get("index").toString());
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            if (index < 0) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "index<0 error");
                return;
            }
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    WMLTabbarView tabbarView = tab.getTabbar();
                    if (tabbarView != null) {
                        tabbarView.setBadgeDot(index, true);
                        callback.success((Object) null);
                        return;
                    }
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }

    /**
     * 动态隐藏底部标签的小红点
     */
    @BridgeMethod(sync = true)
    public void hideTabBarRedDot(Map<String, Object> configs, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            if (configs == null || configs.isEmpty()) {
                sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数");
                return;
            }
            int index;
            try {
                index = Integer.parseInt(configs.get("index").toString());
            } catch (Exception e) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "");
                return;
            }
            if (index < 0) {
                sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "index<0 error");
                return;
            }
            AppContainer container = (AppContainer) callback.getContext();
            if (container.getRouter() != null) {
                Fragment fragment = container.getRouter().getCurrentFragment();
                if (fragment instanceof WMLTabFragment) {
                    WMLTabFragment tab = (WMLTabFragment) fragment;
                    WMLTabbarView tabbarView = tab.getTabbar();
                    if (tabbarView != null) {
                        tabbarView.setBadgeDot(index, false);
                        callback.success((Object) null);
                        return;
                    }
                }
            }
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法需要在有tabBar的页面调用");
        }else{
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
        }
    }
}
