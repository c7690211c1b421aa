// Stand-in for the windmill container's resource resolver (not served): a resource of the mini
// app is a file of its unpacked package; the answer is the file's local path, or null.
package com.taobao.windmill.bundle.container;

import android.content.Context;

import com.taobao.windmill.bundle.container.app.AppContext;
import com.taobao.windmill.rt.runtime.AppInstance;

import java.io.File;

public class AppResourceResolver implements AppInstance.ResourceResolver {
    private final Context context;
    private final AppContext appContext;

    public AppResourceResolver(Context context, AppContext appContext) {
        this.context = context;
        this.appContext = appContext;
    }

    @Override
    public String resolveResource(String resId, AppInstance.WMLocalResType type) {
        if (resId == null || appContext == null) {
            return null;
        }
        File file = appContext.getFile(resId);
        return file != null && file.isFile() ? file.getAbsolutePath() : null;
    }
}
