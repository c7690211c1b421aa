// Stand-in for WindVane's package-app manager (obfuscated name d; WindVane is not served): a()
// is the instance, a(context, enabled) starts it. Offline packages come from the outside package
// service, which is not served, so none is ever downloaded.
package android.taobao.windvane.packageapp;

import android.content.Context;

public class d {
    private static final d INSTANCE = new d();
    private Context context;
    private boolean enabled;

    public static d a() {
        return INSTANCE;
    }

    public void a(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
