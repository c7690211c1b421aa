// Stand-in for WindVane's event listener (obfuscated name g.d; WindVane is not served).
package android.taobao.windvane.g;

public interface d {
    e onEvent(int type, b context, Object... args);
}
