// Stand-in for WindVane's debug tools switch (obfuscated name a.a; WindVane is not served).
package android.taobao.windvane.a;

public class a {
    private static volatile boolean on;

    public static void a() {
        on = true;
    }

    public static boolean isOn() {
        return on;
    }
}
