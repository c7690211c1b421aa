// Stand-in for the windmill container's downgrade rule (not served): this build carries no Weex
// renderer, so a Weex page downgrades to its H5 url whenever it has one.
package com.taobao.windmill.bundle.container.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.taobao.windmill.bundle.container.core.WMLAppManifest;

public class DowngradeUtils {
    public static boolean shouldDowngrade(Activity activity, WMLAppManifest.PageModel page) {
        return page != null && page.type == WMLAppManifest.PageType.WEEX && !TextUtils.isEmpty(page.h5Url);
    }
}
