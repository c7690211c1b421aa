// Stand-in for the windmill container's page link builder (not served): the app's launch url
// with the page path (and its query) put in the "page" / "query" parameters.
package com.taobao.windmill.bundle.container.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.windmill.bundle.container.core.AppCodeModel;

public class PathUtils {
    public static Uri buildPageUri(AppCodeModel appCode, String path, String query) {
        if (appCode == null || TextUtils.isEmpty(appCode.orgUrl)) {
            return null;
        }
        Uri base = Uri.parse(appCode.orgUrl);
        Uri.Builder b = base.buildUpon().clearQuery();
        for (String name : base.getQueryParameterNames()) {
            if (!"page".equals(name) && !"query".equals(name)) {
                for (String v : base.getQueryParameters(name)) {
                    b.appendQueryParameter(name, v);
                }
            }
        }
        if (!TextUtils.isEmpty(path)) {
            b.appendQueryParameter("page", path);
        }
        if (!TextUtils.isEmpty(query)) {
            b.appendQueryParameter("query", query);
        }
        return b.build();
    }
}
