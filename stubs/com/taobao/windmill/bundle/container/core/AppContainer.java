// Stand-in for the windmill mini-app container contract (not served): the members that the
// container's bridges and fragments call on the activity that hosts a mini app (WMLActivity).
// The older names the bridges use (getAppCode, getAppConfig, setShareInfo, ...) answer through
// the members the activity implements.
package com.taobao.windmill.bundle.container.core;

import com.taobao.windmill.bridge.BridgeOptions;
import com.taobao.windmill.container.R;
import com.taobao.windmill.bundle.container.app.AppContext;
import com.taobao.windmill.bundle.container.common.ShareInfoModel;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.launcher.AppLauncher;
import com.taobao.windmill.bundle.container.prompt.IWMLAppLoadingPrompt;
import com.taobao.windmill.bundle.container.router.Router;
import com.taobao.windmill.rt.runtime.AppInstance;
import com.taobao.windmill.rt.web.render.RenderView;

import java.util.Map;

public interface AppContainer {
    WMLAppManifest getManifest();

    Router getRouter();

    AppLauncher getLauncher();

    AppInstance getAppInstance();

    String getAppId();

    AppContext getAppContext();

    AppCodeModel getAppCodeModel();

    AppInfoModel getAppInfoModel();

    PageFrame getCurrentPageFrame();

    BridgeOptions getBridge(String action);

    String getSnipcodeUrl(String path);

    void putUserData(String key, Object value);

    Object getUserData(String key);

    void setGlobalParams(Map<String, Object> params);

    Map<String, Object> getGlobalParams();

    void setSessionParams(Map<String, Object> params);

    Map<String, Object> getSessionParams();

    void putShareInfo(String type, ShareInfoModel share);

    ShareInfoModel getShareInfo(String type);

    IWMLAppLoadingPrompt getLoadingPrompt();

    int getStackDepth();

    long getBridgeTime();

    void setPageActive(boolean active);

    /** The id of the view that holds the page fragments. */
    default int getContainerId() {
        return R.id.tab_page_container;
    }

    default PageFrame getPageFrame() {
        return getCurrentPageFrame();
    }

    default AppInfoModel getAppModel() {
        return getAppInfoModel();
    }

    default AppInfoModel getAppInfo() {
        return getAppInfoModel();
    }

    default AppCodeModel getAppCode() {
        return getAppCodeModel();
    }

    default AppCodeModel getLaunchModel() {
        return getAppCodeModel();
    }

    default WMLAppManifest getAppConfig() {
        return getManifest();
    }

    default IWMLAppLoadingPrompt getAppLoadingPrompt() {
        return getLoadingPrompt();
    }

    default IWMLAppLoadingPrompt getLoadingView() {
        return getLoadingPrompt();
    }

    default void setShareInfo(String page, ShareInfoModel share) {
        putShareInfo(page, share);
    }

    default void setMemoryItem(String key, Object value) {
        putUserData(key, value);
    }

    default Object getMemoryItem(String key) {
        return getUserData(key);
    }

    /** Drawer data is kept for the page frame that shows the drawer. */
    default void applyDrawer(Map<String, Object> data) {
        putUserData("drawer", data);
    }

    /** Action-sheet data is kept for the page frame that shows the sheet. */
    default void showActionSheet(Map<String, Object> data) {
        putUserData("actionSheet", data);
    }

    /** Page count of the router's stack. */
    default int getPageCount() {
        return getStackDepth();
    }

    /** Time at which the bridge of this container was set up. */
    default long getStartTime() {
        return getBridgeTime();
    }

    /** A page's bundle url: the app's snipcode url of that path. */
    default String getBundleUrl(String path) {
        return getSnipcodeUrl(path);
    }

    /** Local files of the app, read through the app context. */
    default AppContext getFileLoader() {
        return getAppContext();
    }

    /** Pages render in their own fragments; the container holds no shared render view. */
    default RenderView getRenderView() {
        return null;
    }

    /** Nobody waits on page-code loading when none is set. */
    default LoadCallback getLoadCallback() {
        return (LoadCallback) getUserData("loadCallback");
    }

    /** Nobody waits on the first render when none is set. */
    default RenderCallback getRenderCallback() {
        return (RenderCallback) getUserData("renderCallback");
    }

    default void setRenderSuccess(boolean success) {
        putUserData("renderSuccess", success);
    }

    /** Keep-alive screens (WMLActivityX) may be recycled for another launch of the app. */
    default boolean isReusable() {
        return false;
    }

    /** A relaunch request of the keep-alive manager; false when this container does not relaunch. */
    default boolean onRelaunch(String uuid) {
        return false;
    }

    default void resetState() {
    }

    default boolean checkAlive(String uuid) {
        return true;
    }

    /** The app's name and icon in the recent-tasks list. */
    default void updateTaskDescription(String title, android.graphics.Bitmap icon) {
    }

    default void setAppNameAndIcon(String appName, android.graphics.Bitmap icon) {
        updateTaskDescription(appName, icon);
    }

    default void syncTask() {
    }

    interface LoadCallback {
        void onPageCodeLoaded();
    }

    interface RenderCallback {
        void onSuccess();

        void onFailed();
    }
}
