/*
 * Holds an app's resolved page table: pages keyed by name, an optional tab page, and a default
 * window style. Lookups return shallow clones so callers can change a page's scalar fields without
 * touching the stored entry. The static filters strip query and scheme so page names written as
 * full URIs compare equal to bare paths. TabPageModel wraps the tab items with the tab bar style
 * and falls back to fixed colours when no style is set. TabItemModel adds per-tab text and icon
 * data.
 */
package com.taobao.windmill.bundle.container.core;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.windmill.bundle.container.utils.ErrorLogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WMLAppManifest implements Serializable {

    public static final String HOME_PAGE_NAME = "homePage";

    // Analysis the page type 0:weex, 1:h5, 2:web, 3: native
    public enum PageType {
        // weex
        WEEX,
        // h5
        H5,
        // native web
        WEB,
        // native
        NATIVE;
    }

    // Analysis the position 0:top, 1:bottom
    public enum PositionType {
        // top position
        TOP,
        // bottom position
        BOTTOM;
    }

    public WMLAppManifest.TabPageModel tabPageModel;
    public AppConfigModel.WindowModel defaultWindow;
    /**
     * Keys are used exactly as stored; findPageByPageName does not pass the name through
     * pageNameFilter.
     */
    public Map<String, WMLAppManifest.PageModel> pageList = new HashMap<>();

    public WMLAppManifest.PageModel findPageByPageName(String pageName) {
        WMLAppManifest.PageModel model = pageList.get(pageName);
        if (model != null) {
            // super.clone is shallow: the window and downgrade objects stay shared with the stored
            // model, so changing them changes the map entry too.
            return model.clone();
        } else {
            return null;
        }
    }

    public static String pageNameFilter(String pageName) {
        String temp = pageName;
        Uri uri = Uri.parse(pageName);
        String query = uri.getQuery();
        String schema = uri.getScheme();
        if (!TextUtils.isEmpty(query)) {
            // remove the query
            uri = uri.buildUpon().clearQuery().build();
            temp = uri.toString();
        }

        // The second replaceFirst covers single-slash forms such as "wml:/pages/a", which leave
        // ":/pages/a" after the scheme is blanked.
        if (!TextUtils.isEmpty(schema)) {
            // remove the schema
            uri = uri.buildUpon().scheme("").build();
            temp = uri.toString().replaceFirst("://", "").replaceFirst(":/", "");
        }

        return temp;
    }

    public static String schemeFilter(String pageName) {
        Uri uri = Uri.parse(pageName);
        String schema = uri.getScheme();
        if (!TextUtils.isEmpty(schema)) {
            // remove the schema
            uri = uri.buildUpon().scheme("").build();
            return uri.toString().replaceFirst("://", "").replaceFirst(":/", "");
        } else {
            return pageName;
        }
    }

    /**
     * Page type defaults to WEEX, but the constructor always assigns it, so passing null leaves
     * the type null.
     */
    public static class PageModel implements Serializable, Cloneable {

        // the name of page
        public String pageName;

        // url address of page
        public String url;

        // h5 url used on downgrade
        public String h5Url;

        // the type of page
        public PageType type = PageType.WEEX;

        // page downgrade info
        public AppConfigModel.DowngradeModel downgrade;

        // page window info
        public AppConfigModel.WindowModel window;

        /**
         * Constructor
         * @param pageType      page type 0:weex, 1:h5, 2:web, 3: native
         * @param pageName      page name
         * @param pageUrl       page url
         */
        public PageModel(PageType pageType, String pageName, String pageUrl) {
            this.pageName = pageName;
            this.url = pageUrl;
            this.type = pageType;
        }

        public void setDowngrade(AppConfigModel.DowngradeModel downgrade, String h5Url) {
            this.downgrade = downgrade;
            this.h5Url = h5Url;
        }

        @Override
        public PageModel clone() {
            PageModel copy;
            try {
                copy = (PageModel) super.clone();
            } catch (CloneNotSupportedException e) {
                ErrorLogUtils.logError("[RapManifest]", "PageModel clone not supported", e);
                copy = new PageModel(type, url, pageName);
            }
            return copy;
        }
    }

    public static class TabPageModel extends PageModel implements Serializable {
        public List<TabItemModel> tabs;
        public AppConfigModel.TabBarModel tabBarModel;

        /**
         * pageName stays null and url is taken from the first tab, so pages must be non-null and
         * non-empty or this throws.
         */
        public TabPageModel(List<TabItemModel> pages, AppConfigModel.TabBarModel bar) {
            super(PageType.WEEX, null, null);
            this.tabs = pages;
            this.url = pages.get(0).url;
            this.tabBarModel = bar;
        }

        /**
         * The fallback colours apply only when there is no tab bar model; a model with a null
         * color field returns null.
         */
        public String getTextColor() {
            if (tabBarModel != null) {
                return tabBarModel.color;
            }
            return "#333333";
        }

        public String getSelectedTextColor() {
            if (tabBarModel != null) {
                return tabBarModel.selectedColor;
            }
            return "#ff4400";
        }

        public String getBackgroundColor() {
            if (tabBarModel != null) {
                return tabBarModel.backgroundColor;
            }
            return "#fafafa";
        }

        public WMLAppManifest.PositionType getPostion() {
            if (tabBarModel != null) {
                if ("top".equals(tabBarModel.position)) {
                    return WMLAppManifest.PositionType.TOP;
                }
            }
            return WMLAppManifest.PositionType.BOTTOM;
        }

        public String getBorderColor() {
            if (tabBarModel != null) {
                return tabBarModel.borderStyle;
            }
            return "#eeeeee";
        }

        public int isPathInTabs(String path) {
            if (TextUtils.isEmpty(path)) {
                return -1;
            }
            path = WMLAppManifest.pageNameFilter(path);
            for (TabItemModel item : tabs) {
                String tempUrl = item.pageName;
                String tempPath = WMLAppManifest.pageNameFilter(tempUrl);
                if (path.equals(tempPath)) {
                    return tabs.indexOf(item);
                }
            }
            return -1;
        }
    }

    public static class TabItemModel extends PageModel implements Serializable {
        public AppConfigModel.TabBarItemModel itemModel;

        public TabItemModel(PageType type, String pageName, String pageUrl, AppConfigModel.TabBarItemModel item) {
            super(type, pageName, pageUrl);
            this.itemModel = item;
        }

        public String getItemText() {
            if (itemModel != null) {
                return itemModel.text;
            }
            return null;
        }

        public String getIconPath() {
            if (itemModel != null) {
                return itemModel.iconPath;
            }
            return null;
        }

        public String getSelectedIconPath() {
            if (itemModel != null) {
                return itemModel.selectedIconPath;
            }
            return null;
        }

        /**
         * Empty arguments leave their field unchanged, so callers can update one field alone.
         * Unlike the getters, this dereferences itemModel without a null check.
         */
        public void update(String text, String iconPath, String selectedIconPath) {
            if (!TextUtils.isEmpty(text)) {
                itemModel.text = text;
            }
            if (!TextUtils.isEmpty(iconPath)) {
                itemModel.iconPath = iconPath;
            }
            if (!TextUtils.isEmpty(selectedIconPath)) {
                itemModel.selectedIconPath = selectedIconPath;
            }
        }
    }
}
