// Stand-in for the windmill mini-app launcher's intent parsing (not served): the app code comes as the
// serialized model under "appCode", or as its "appId|zCacheKey|status..." string there or in the URI's
// "_wml_code" query parameter.
package com.taobao.windmill.bundle.container.launcher;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.windmill.bundle.container.core.AppCodeModel;

public class AppCodeLauncher {
    public static AppCodeModel parse(Intent intent) {
        return parseAppCode(intent);
    }

    public static AppCodeModel parseAppCode(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getSerializableExtra("appCode") instanceof AppCodeModel) {
            return (AppCodeModel) intent.getSerializableExtra("appCode");
        }
        String code = intent.getStringExtra("appCode");
        Uri data = intent.getData();
        if (TextUtils.isEmpty(code) && data != null && data.isHierarchical()) {
            code = data.getQueryParameter("_wml_code");
        }
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        AppCodeModel model = new AppCodeModel(code);
        model.appCode = code;
        if (data != null) {
            model.orgUrl = data.toString();
        }
        return model;
    }
}
