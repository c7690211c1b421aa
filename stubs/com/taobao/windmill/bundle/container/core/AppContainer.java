// Stand-in for the windmill mini-app container contract (not served): the members that the
// container's bridges and fragments call on the activity that hosts a mini app.
package com.taobao.windmill.bundle.container.core;

import com.taobao.windmill.bundle.container.common.ShareInfoModel;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.prompt.IWMLAppLoadingPrompt;
import com.taobao.windmill.bundle.container.router.Router;

import java.util.Map;

public interface AppContainer {
    Router getRouter();

    /** The id of the view that holds the page fragments. */
    int getContainerId();

    PageFrame getPageFrame();

    String getAppId();

    AppInfoModel getAppModel();

    AppInfoModel getAppInfoModel();

    AppInfoModel getAppInfo();

    AppCodeModel getAppCode();

    WMLAppManifest getAppConfig();

    IWMLAppLoadingPrompt getAppLoadingPrompt();

    void setShareInfo(String page, ShareInfoModel share);

    void setMemoryItem(String key, Object value);

    Object getMemoryItem(String key);

    void applyDrawer(Map<String, Object> data);

    void showActionSheet(Map<String, Object> data);
}
