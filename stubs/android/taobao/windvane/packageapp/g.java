// Stand-in for WindVane's package-app runtime set-up (obfuscated name g; WindVane is not served):
// keeps the package-app configuration.
package android.taobao.windvane.packageapp;

public class g {
    private static volatile b_2 config;

    public static void a(b_2 c) {
        config = c;
    }

    public static b_2 getConfig() {
        return config;
    }
}
