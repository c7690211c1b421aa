// Stand-in for the windmill container's utility class (not served): unit conversion, colour
// parsing and url helpers that the container's views, bridges and fragments call.
package com.taobao.windmill.bundle.container.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

public class ContainerUtils {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    /** A switch of the host's remote config group "windmill_common"; off when there is none. */
    private static boolean isConfigOn(String key) {
        com.taobao.windmill.service.IWMLRemoteConfigService config = com.taobao.windmill.WMLServiceManager
                .getService(com.taobao.windmill.service.IWMLRemoteConfigService.class);
        if (config == null) {
            return false;
        }
        java.util.Map<String, String> group = config.getConfigsByGroup("windmill_common");
        return group != null && "true".equals(group.get(key));
    }

    /** Whether H5 pages on the UC core send their requests through the third-party network. */
    public static boolean isThirdNetworkEnabled() {
        return isConfigOn("enableThirdNetwork");
    }

    /** Whether Weex pages use the new Weex engine's nested-instance interceptor and render strategy. */
    public static boolean isNewWeexEnabled() {
        return isConfigOn("enableNewWeex");
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(float dp) {
        return dip2px(dp);
    }

    public static int dpToPx(float dp) {
        return dip2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Parses "#rgb", "#rrggbb" or "#aarrggbb"; an empty or bad value gives 0 (transparent). */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        String c = color.trim();
        if (c.length() == 4 && c.charAt(0) == '#') {
            c = "#" + c.charAt(1) + c.charAt(1) + c.charAt(2) + c.charAt(2) + c.charAt(3) + c.charAt(3);
        }
        try {
            return Color.parseColor(c);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Appends an encoded query to a url, after "?" or "&" as the url needs. */
    public static String appendQuery(String url, String encodedQuery) {
        if (TextUtils.isEmpty(encodedQuery) || url == null) {
            return url;
        }
        int hash = url.indexOf('#');
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String sep = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + sep + encodedQuery + fragment;
    }

    /** The H5 form of a page url: the same url with "wh_weex" turned off. */
    public static String toH5Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replace("wh_weex=true", "wh_weex=false");
    }

    /** The url of a tab page with the start query (if any) appended. */
    public static String buildTabUrl(com.taobao.windmill.bundle.container.core.WMLAppManifest.TabItemModel item, String query) {
        return appendQuery(item.url, query);
    }
}
