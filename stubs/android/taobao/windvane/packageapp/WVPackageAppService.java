// Stand-in for WindVane's package-app service (WindVane is not served): keeps the package-app
// configuration.
package android.taobao.windvane.packageapp;

public class WVPackageAppService {
    private static volatile WVPackageAppConfig config;

    public static void registerWvPackageAppConfig(WVPackageAppConfig c) {
        config = c;
    }

    public static WVPackageAppConfig getConfig() {
        return config;
    }
}
