/*
 * Supported third-party map apps, each keyed by its Android package name.
 */
package app.navigation

enum class MapApp(
    val packageName: String
) {
    TENCENT_MAP("com.tencent.map"),
    BAIDU_MAP("com.baidu.BaiduMap"),
    AMAP("com.autonavi.minimap");
}
