/*
 * Holds the input for rendering one page: whether it is Weex or web, where its bundle lives and
 * how to load it, plus query, title, render and bridge options and extra params. Subclasses supply
 * the page HTML through getHtml.
 */
package com.taobao.windmill.rt.runtime;

import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.rt.page.RenderOptions;

import java.util.Map;

/**
 * 渲染模块的输入
 */
public abstract class WMLPageObject {
    public enum Type {
        WEEX,
        WEB
    }

    public Type type;

    public String sourcePath;
    public String bundleUrl;

    public String pagePath;
    public String query;
    public RenderOptions renderOptions;
    public String title;
    public BridgeOptions bridgeOptions;

    /**
     * WMLUCWebView loads getHtml() under bundleUrl when this is LOAD_FROM_FILE, and fetches
     * bundleUrl directly when it is LOAD_ONLINE.
     */
    public LoadType loadType = LoadType.LOAD_FROM_FILE;

    public enum LoadType {
        LOAD_FROM_FILE,
        LOAD_ONLINE
    }

    public Map<String, Object> params;

    public abstract String getHtml();

    public String pageName;

    public boolean keepAlive;
}
