/*
 * Parses a page URL into a query-free page name, an entry URL, the raw encoded query and a JSON
 * object of query parameters. Builder then pairs that with a manifest page entry. Builder.resolve
 * looks the page name up in the manifest and may rewrite the entry for an H5 downgrade;
 * createDefault wraps the original URL in a new entry without any manifest. The constructor leaves
 * pageModel null, so getPageType, getPageUrl, getEnterPageUrl, getWindow and getDowngradeUrl need
 * one of those Builder methods to have run first. Animation resource ids are only stored and read
 * back, defaulting to 0.
 */
package com.taobao.windmill.bundle.container.router;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.AnimRes;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.bundle.container.utils.DowngradeUtils;

import java.io.Serializable;

public class WMLPageModel implements Serializable {
    /**
     * 是否为tab页面
     */
    public boolean isInTab;

    public int tabIndex = -1;

    /**
     * 是否为首页
     */
    public boolean isHomePage;

    /**
     * 是否降级
     */
    public boolean isDowngrade;

    /**
     * 原始url
     */
    private String originUrl;

    /**
     * 页面名
     */
    private String pageName;

    /**
     * 入口url
     */
    private String enterUrl;

    /**
     * The raw query is kept so getEnterPageUrl can append it unchanged to the manifest URL.
     */
    private String encodedQuery;

    private String scheme;

    private WMLAppManifest.PageModel pageModel;

    private int enterAnim;
    private int exitAnim;
    private int popExitAnim;
    private int popEnterAnim;

    private JSONObject params;

    public void setCustomAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        this.enterAnim = enter;
        this.exitAnim = exit;
        this.popEnterAnim = popEnter;
        this.popExitAnim = popExit;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getPopEnterAnim() {
        return popEnterAnim;
    }

    public int getPopExitAnim() {
        return popExitAnim;
    }


    public static class Builder {
        private final WMLPageModel page;

        public Builder(String url) {
            page = new WMLPageModel(url);
        }

        /**
         * Returns null when appInfo is null or has no page with this name. It writes type and url
         * directly on the object findPageByPageName returned.
         */
        public WMLPageModel resolve(Activity activity, WMLAppManifest appInfo, boolean isDowngrade) {
            WMLAppManifest.PageModel find = null;
            if (appInfo != null) {
                find = appInfo.findPageByPageName(page.getPageName());
            }

            if (find != null) {
                // A downgrade is either forced by isDowngrade or decided by DowngradeUtils. With
                // an h5Url, the entry becomes H5 at that URL. Without one, only a forced downgrade
                // of a page already typed H5 converts its url with toH5Url and sets isDowngrade.
                if (isDowngrade || DowngradeUtils.shouldDowngrade(activity, find)) {
                    // 默认降级或者指定降级
                    if (!TextUtils.isEmpty(find.h5Url)) {
                        find.type = WMLAppManifest.PageType.H5;
                        find.url = find.h5Url;
                    } else if (isDowngrade && find.type == WMLAppManifest.PageType.H5) {
                        find.url = ContainerUtils.toH5Url(find.url);
                        page.isDowngrade = true;
                    }
                }
                page.setPageModel(find);
            } else {
                // 未找到相应的页面返回空
                return null;
            }

            return page;
        }

        public WMLPageModel createDefault() {
            // Builds the entry from the original URL alone, ignoring any manifest.
            WMLAppManifest.PageModel fixedModel = new WMLAppManifest.PageModel(null, page.originUrl, page.originUrl);
            page.setPageModel(fixedModel);
            return page;
        }
    }

    private WMLPageModel(String url) {
        originUrl = url;
        Uri uri = Uri.parse(url);
        encodedQuery = uri.getEncodedQuery();
        scheme = uri.getScheme();
        pageName = url;
        if (!TextUtils.isEmpty(scheme)) {
            Uri.Builder builder = uri.buildUpon().scheme("");
            pageName = builder.build().toString().replaceFirst("://", "").replaceFirst(":/", "");
            enterUrl = pageName;
        } else {
            enterUrl = pageName;
        }
        // Parameters come from the scheme-stripped string. For a repeated key, getQueryParameter
        // keeps only the first value.
        if (!TextUtils.isEmpty(encodedQuery)) {
            Uri pageUri = Uri.parse(pageName);
            pageName = pageUri.buildUpon().clearQuery().build().toString();
            params = new JSONObject();
            for (String key : pageUri.getQueryParameterNames()) {
                params.put(key, pageUri.getQueryParameter(key));
            }
        }
    }

    public JSONObject toJsonObj() {
        JSONObject result = new JSONObject();
        // "url" holds the query-free page name; "param" is added only when the URL had a query.
        result.put("url", getPageName());
        if (params != null) {
            result.put("param", params);
        }
        return result;
    }

    private void setPageModel(WMLAppManifest.PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public WMLAppManifest.PageType getPageType() {
        return pageModel.type;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageUrl() {
        return pageModel.url;
    }

    public String getEnterUrl() {
        return enterUrl;
    }

    public String getEnterPageUrl() {
        // Reattaches the original query to the manifest's URL, which after a downgrade may differ
        // from the entered one.
        if (!TextUtils.isEmpty(encodedQuery)) {
            return ContainerUtils.appendQuery(getPageUrl(), encodedQuery);
        }
        return getPageUrl();
    }

    public AppConfigModel.WindowModel getWindow() {
        return pageModel.window;
    }

    public String getDowngradeUrl() {
        return pageModel.h5Url;
    }

    public WMLAppManifest.PageModel getPageModel() {
        return pageModel;
    }
}
