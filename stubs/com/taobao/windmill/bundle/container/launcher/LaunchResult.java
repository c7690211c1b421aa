// Stand-in for the windmill launcher's result (not served): what a launch hands to the container.
package com.taobao.windmill.bundle.container.launcher;

import com.taobao.windmill.bundle.container.app.AppContext;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.rt.runtime.AppInstance;

import java.util.HashMap;
import java.util.Map;

public class LaunchResult {
    public AppInfoModel appInfo;
    public AppInstance appInstance;
    public AppContext appContext;
    public WMLAppManifest manifest;
    /** The app closes the loading prompt itself. */
    public boolean closeByDev;
    public Map<String, Object> launchInfo = new HashMap<>();
}
