// Stand-in for WindVane's environment switch (not served).
package android.taobao.windvane.config;

public enum EnvEnum {
    ONLINE, PRE, DAILY
}
