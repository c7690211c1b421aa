// Stand-in for WindVane's package-app (offline H5 package) configuration (WindVane is not served):
// no packages are configured.
package android.taobao.windvane.packageapp;

public class WVPackageAppConfig {
}
