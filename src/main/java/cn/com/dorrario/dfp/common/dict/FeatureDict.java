/*
 * Defines every collectable device feature as an enum constant with its key name, a Chinese
 * description, a config mask bit and the AnalyticsTracker that gathers it. getValueByName finds a
 * feature by key and calls collect. collect skips features whose bit is set in SdkConfig's mask,
 * and otherwise either reads a stored pre-collected value or asks the tracker live. preCollect
 * runs the live trackers for every feature flagged isPre. It writes their values in one JSON
 * object to FingerprintStore, the store that collect reads from for those features.
 */
package cn.com.dorrario.dfp.common.dict;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.cache.collector.AppInfoCollector;
import cn.com.dorrario.dfp.cache.collector.BaseInfoCollector;
import cn.com.dorrario.dfp.cache.collector.HardwareInfoCollector;
import cn.com.dorrario.dfp.cache.collector.NetworkFeatureCollector;
import cn.com.dorrario.dfp.cache.collector.SecurityInfoCollector;
import cn.com.dorrario.dfp.cache.collector.SystemInfoCollector;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.storage.FingerprintStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 特征词典:
 * 每一项包含特征名、特征描述名、采集控制位、收集类以及是否预采集
 * <p/>
 * 采集控制位与配置中的屏蔽位全部重合时，该特征不采集
 */
public enum FeatureDict {

    //基础属性
    CUST_ID("custID", "渠道ID", 0, BaseInfoCollector.getInstance()), //传入id
    /**
     * A type of 0 never matches the mask check, so these base features are always collected.
     */
    PLATFORM("platform", "平台", 0, BaseInfoCollector.getInstance()),  //当前平台
    TIMESTAMP("timestamp", "当前时间", 0, BaseInfoCollector.getInstance()),  //当前时间
    SDK_VERSION("sdkVersion", "sdk 版本", 0, BaseInfoCollector.getInstance()),
    COOKIE_CODE("cookieCode", "缓存的加密cookie", 0, BaseInfoCollector.getInstance()),
    /**
     * The trailing true marks a pre-collected feature. collect reads it from FingerprintStore
     * while SdkConfig is not paused.
     */
    COOKIE_SOURCE("cookieSource", "是否为备份换机", 0, BaseInfoCollector.getInstance(),true),
    UUID("dfpUUID", "前端随机值", 0, BaseInfoCollector.getInstance()),

    //应用属性
    ANDROID_ID("androidID", "android id", 1 << 17, AppInfoCollector.getInstance()),  //设备id
    PACKAGE_NAME("packageName", "应用包名", 0, AppInfoCollector.getInstance()),  //APP包名
    APP_VERSION("appVersion", "应用版本", 0, AppInfoCollector.getInstance()),  //APP版本
    PERMISSION("permission", "应用权限列表", 0, AppInfoCollector.getInstance()),  //APP权限
    FIRST_INSTALL_TIME("firstInstallTime", "应用第一次安装时间", 0, AppInfoCollector.getInstance()),  //APP第一次安装时间
    APP_UPDATE_TIME("appUpdateTime", "应用最后一次更新时间", 0, AppInfoCollector.getInstance()),  //APP最后一次更新时间
    APP_INSTALL_POSITION("appInstallPosition", "应用安装的位置", 0, AppInfoCollector.getInstance()),
    SIGN_ID("signId", "应用签名", 1 << 24, AppInfoCollector.getInstance(),true),  //应用签名

    //系统属性
    TIME_ZONE("timezone", "时区", 1 << 20, SystemInfoCollector.getInstance()),  //时区
    TIME_ZONE_OFFSET("timezoneOffset", "时区偏移", 1 << 20, SystemInfoCollector.getInstance()),//时区偏移
    BRIGHTNESS("brightness", "屏幕亮度", 1 << 22, SystemInfoCollector.getInstance()), //设备属性
    STARTUP_TIME("startupTime", "开机时间", 0, SystemInfoCollector.getInstance()),  //开机时间
    DEEP_SLEEP_TIME("deepSleepTime", "深度睡眠时间", 0, SystemInfoCollector.getInstance()),   //deep睡眠时间
    SCREEN_OFF_TIME("screenOffTime", "熄屏时间", 0, SystemInfoCollector.getInstance()), //屏幕状态
    SYSTEM_VERSION("systemVersion", "系统版本", 0, SystemInfoCollector.getInstance()),
    USER_AGENT("userAgent", "浏览器UA", 0, SystemInfoCollector.getInstance()),
    RESOLUTION("resolution", "屏幕分辨率", 1 << 7, SystemInfoCollector.getInstance()),
    LANGUAGE("language", "语言", 0, SystemInfoCollector.getInstance()),
    CARRIER("carrier", "运营商", 1 << 13, SystemInfoCollector.getInstance()),
    DEVICE_NAME("deviceName", "手机名称", 1 << 15, SystemInfoCollector.getInstance()),
    /**
     * The six storage and memory features share bit 26, so setting that one bit in the config mask
     * skips all of them together.
     */
    AVAILABLE_SD("availableSD", "SD卡可用容量", 1 << 26, SystemInfoCollector.getInstance()), //存储空间属性
    TOTAL_SD("totalSD", "SD卡总容量", 1 << 26, SystemInfoCollector.getInstance()),
    AVAILABLE_SYSTEM("availableSystem", "系统可用容量", 1 << 26, SystemInfoCollector.getInstance()),
    TOTAL_SYSTEM("totalSystem", "系统总容量", 1 << 26, SystemInfoCollector.getInstance()),
    AVAILABLE_MEMORY("availableMemory", "内存可用容量", 1 << 26, SystemInfoCollector.getInstance()), //设备属性
    TOTAL_MEMORY("totalMemory", "内存总容量", 1 << 26, SystemInfoCollector.getInstance()),

    //硬件属性
    BOARD("board", "设备基板", 0, HardwareInfoCollector.getInstance()),
    BOOTLOADER("bootLoader", "设备引导程序版本号", 0, HardwareInfoCollector.getInstance()),
    BRAND("brand", "设备品牌", 0, HardwareInfoCollector.getInstance()),
    CPU_ABI("cpuABI", "设备指令集", 0, HardwareInfoCollector.getInstance()),
    DISPLAY("display", "设备显示的版本号", 0, HardwareInfoCollector.getInstance()),
    FINGER_PRINT("fingerprint", "设备的唯一标识", 0, HardwareInfoCollector.getInstance()),
    HARDWARE("hardware", "硬件名称", 0, HardwareInfoCollector.getInstance()),
    HOST("host", "设备主机地址", 0, HardwareInfoCollector.getInstance()),
    SYSTEM_ID("systemID", "设备版本号", 0, HardwareInfoCollector.getInstance()),
    MANUFACTURER("manufacturer", "设备制造商", 0, HardwareInfoCollector.getInstance()),
    MODEL("model", "手机型号", 0, HardwareInfoCollector.getInstance()),
    PRODUCT("product", "产品型号", 0, HardwareInfoCollector.getInstance()),
    TAGS("tags", "设备标签", 0, HardwareInfoCollector.getInstance()),
    /**
     * Bits 32 and above need a long literal (1L); an int shift by 33 would wrap to bit 1.
     */
    DEVICE_TYPE("deviceType", "设备类型", 1L << 33, HardwareInfoCollector.getInstance()),
    IS_HARMONY("isHarmony", "是否为鸿蒙系统", 1L << 34, HardwareInfoCollector.getInstance()),  //是否为鸿蒙系统
    /**
     * The four battery features share bit 21 and are masked together.
     */
    BATTERY_STATUS("batteryStatus", "充电状态", 1 << 21, HardwareInfoCollector.getInstance()),
    BATTERY_LEVEL("batteryLevel", "电量", 1 << 21, HardwareInfoCollector.getInstance()),
    BATTERY_HEALTH("batteryHealth", "电池健康度", 1 << 21, HardwareInfoCollector.getInstance()),
    BATTERY_TEMPERATURE("batteryTemperature", "电池温度", 1 << 21, HardwareInfoCollector.getInstance()),
    CPU_NAME("cpuName", "cpu名称", 0, HardwareInfoCollector.getInstance()),
    HAS_SIM_CARD("hasSimCard", "是否包含SIM卡", 0, HardwareInfoCollector.getInstance()),
    SENSOR_LIST_HASH("sensorListHash", "传感器列表", 1 << 25, HardwareInfoCollector.getInstance(),true),
    SIM_COUNT("simCount", "sim卡数量", 1L << 40, HardwareInfoCollector.getInstance()),

    //网络属性
    NETWORK_TYPE("networkType", "网络类型", 1 << 6, NetworkFeatureCollector.getInstance()),
    IS_ROAMING("isRoaming", "是否漫游", 1L << 38, NetworkFeatureCollector.getInstance()),
    LOCAL_CODE("localCode", "本地IP", 1 << 4, NetworkFeatureCollector.getInstance()),
    /**
     * Shares bit 4 with localCode, so both network address features are switched off by the same
     * config bit.
     */
    IP_INFO_HASH("ipInfoHash", "ip信息", 1 << 4, NetworkFeatureCollector.getInstance(),true),
    NETWORK_OPERATOR("networkOperator", "MCC +跨国公司的注册网络运营商", 1 << 8, NetworkFeatureCollector.getInstance()),
    PHONE_TYPE("phoneType", "SIM卡提供的移动国家码和移动网络码", 1 << 10, NetworkFeatureCollector.getInstance()),
    SIM_COUNTRY_ISO("simCountry", "SIM卡运营商的国家代码", 1L << 39, NetworkFeatureCollector.getInstance()),
    NETWORK_COUNTRY_ISO("networkCountry", "注册的网络运营商的国家代码", 1 << 23, NetworkFeatureCollector.getInstance()),

    //设备属性
    CCID("CCID", "CCID", 0, NetworkFeatureCollector.getInstance()),  //卡识别码
    CCID_UPDATE_TIME("ccidUpdateTime", "CCID 更新时间", 0, NetworkFeatureCollector.getInstance()),
    CC_APP_ID("ccAppID", "app id", 0, NetworkFeatureCollector.getInstance()), //app信息

    //安全属性
    IS_VPN("isVPN", "使用VPN", 1 << 18, SecurityInfoCollector.getInstance()), //vpn
    IS_PROXY("isProxy", "使用代理", 1 << 19, SecurityInfoCollector.getInstance()), //代理
    IS_XPOSED("isXposed", "使用xposed", 1 << 28, SecurityInfoCollector.getInstance()), //xposed
    XPOSED_TAGS("xposedTags", "xposed标签", 1 << 28, SecurityInfoCollector.getInstance()),
    IS_ROOTED("isRooted", "越狱", 1 << 27, SecurityInfoCollector.getInstance()), //root
    ROOT_TAGS("rootTags", "越狱标签", 1 << 27, SecurityInfoCollector.getInstance()),
    /**
     * The three emulator features share bit 30.
     */
    IS_VM("isVM", "是否模拟器", 1 << 30, SecurityInfoCollector.getInstance()),     //模拟器
    VM_NAME("vmName", "模拟器名称", 1 << 30, SecurityInfoCollector.getInstance()),
    VM_TAGS("vmTags", "模拟器标签", 1 << 30, SecurityInfoCollector.getInstance()),
    /**
     * 1L keeps bit 31 alone. The int 1 << 31 is negative and would widen to a long with bits 31 to
     * 63 all set.
     */
    IS_MULTI("isMulti", "多开", 1L << 31, SecurityInfoCollector.getInstance()), //多开
    MULTI_TAGS("multiTags", "多开标签", 1L << 31, SecurityInfoCollector.getInstance()),
    IS_DEBUG("isDebug", "调试", 1 << 29, SecurityInfoCollector.getInstance()),   //调试
    DEBUG_TAGS("debugTags", "调试标签", 1 << 29, SecurityInfoCollector.getInstance()),
    ENABLE_ADB("enableAdb", "adb是否可用", 1L << 35, SecurityInfoCollector.getInstance()),   //adb - usb是否开启
    IS_LOCK("isLock", "手机是否解锁bootloader", 1L << 36, SecurityInfoCollector.getInstance());    //bootloader锁状态

    public final String name;    //特征名
    public final String cname;   //特征描述名
    /**
     * Holds a single mask bit for each constant here. In the skip check, all of its bits must be
     * present in the config value.
     */
    public final long type; //采集控制位
    public final AnalyticsTracker elements;  //信息收集类
    /**
     * Not final, and left false by the four-argument constructor, so only constants built with the
     * extra true argument are pre-collected.
     */
    public boolean isPre;  //是否含预采集

    /**
     * Used by every constant without a pre-collect flag, so isPre keeps its default false.
     */
    FeatureDict(String name, String cname, long type, AnalyticsTracker elements) {
        this.name = name;
        this.cname = cname;
        this.type = type;
        this.elements = elements;
    }

    FeatureDict(String name, String cname, long type, AnalyticsTracker elements, boolean isPre) {
        this.name = name;
        this.cname = cname;
        this.type = type;
        this.elements = elements;
        this.isPre = isPre;
    }

    /**
     * 收集单个特征信息
     * <p/>
     * 1.权限采集等级判断
     * 2.预采集模式判断
     * 3.普通采集或记录采集
     *
     * @return 特征值
     */
    private String collect() {
        //权限等级判断
        if (this.type != 0 && (SdkConfig.getInstance().getTimestamp() & this.type) == this.type) {
            // Skipped when the config value from getTimestamp() has every bit of type set. With
            // type 1 << 21, a config value that includes 2097152 returns null for every battery
            // feature.
            return null;
        }
        // Pre-collected features use the stored value unless SdkConfig is paused; while paused, or
        // for normal features, the tracker collects live with this constant as its argument.
        return isPre && SdkConfig.getInstance().isPaused() == false ?
                FingerprintStore.getInstance().getPreCollectElement(this.name) : this.elements.collect(this);
    }


    /**
     * 通过能力名获取采集收集值
     *
     * @param elemName 特征名
     * @return 特征值
     */
    public static String getValueByName(String elemName) {
        // Linear scan in declaration order, returning the result for the first constant whose key
        // equals elemName. A null elemName matches nothing.
        for (FeatureDict featureDict : FeatureDict.values()) {
            if (featureDict.name.equals(elemName)) {
                // May still be null when the feature is masked out by the config.
                return featureDict.collect();
            }
        }
        // Unknown names give null, the same as a masked feature, so callers cannot tell the two
        // apart.
        return null;
    }

    /**
     * 遍历特征列表 预采集
     *
     */
    public static void preCollect() {
        // Collects every pre-collected feature into one object so the store receives them in a
        // single save.
        JSONObject result = new JSONObject();
        for (FeatureDict featureDict : FeatureDict.values()) {
            // Applies the same mask rule as collect, so a masked feature is neither collected nor
            // saved.
            if (featureDict.type != 0 && (SdkConfig.getInstance().getTimestamp() & featureDict.type) == featureDict.type) {
                continue;
            }
            // Live collection here runs only with a non-null context. Without one, nothing is
            // added, and the saved object may end up empty.
            if (featureDict.isPre && SdkConfig.getInstance().getContext() != null) {
                String val = featureDict.elements.collect(featureDict);
                try {
                    // With org.json, putting a null value removes the key instead of storing it,
                    // so features whose tracker returns null are absent from the saved object.
                    result.put(featureDict.name, val);
                } catch (JSONException e) {
                    // A failed put is only logged, and the loop carries on with the next feature.
                    e.printStackTrace();
                }
            }
        }
        // Saves even when no feature qualified, so an empty object is stored in that case.
        FingerprintStore.getInstance().savePreCollectElements(result);
    }

    public String getCname() {
        return cname;
    }

    public String getName() {
        return name;
    }

    public long getType() {
        return type;
    }

    public boolean isPre() {
        return isPre;
    }
}
