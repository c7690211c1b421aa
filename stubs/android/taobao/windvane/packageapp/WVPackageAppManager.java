// Stand-in for WindVane's package-app manager (WindVane is not served): init(context, enabled)
// starts it. Offline packages come from the outside package service, which is not served, so none
// is ever downloaded.
package android.taobao.windvane.packageapp;

import android.content.Context;

public class WVPackageAppManager {
    private static final WVPackageAppManager INSTANCE = new WVPackageAppManager();
    private Context context;
    private boolean enabled;

    public static WVPackageAppManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
