// Stand-in for WindVane's package-app (offline H5 package) configuration (obfuscated name b_2 in
// the code that makes it; WindVane is not served): no packages are configured.
package android.taobao.windvane.packageapp;

public class b_2 {
}
