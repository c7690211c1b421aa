package cn.com.dorrario.dfp.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.com.dorrario.dfp.cache.collector.FeatureManager;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.util.Logger;
import cn.com.dorrario.dfp.network.obj.DfpInfo;
import cn.com.dorrario.dfp.storage.FingerprintStore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DFP 校验工具类
 * 提供 DFP 数据有效性校验、网络状态校验、URL 校验、权限变化检测等功能
 */
 @SuppressLint("MissingPermission")
public class DfpValidator {


    /**
     * 校验 Context 是否为空
     *
     * @return 如果 Context 为空返回 true，否则返回 false
     */
    public static boolean isContextNull() {
        return SdkConfig.getInstance().getContext() == null;
    }






    /**
     * 校验 DFP 返回结果是否无效
     * <p>
     * 无效条件包括：结果为空、DFP 数据为空、过期时间为 -1 或 0
     *
     * @param dfpInfo DFP 信息对象
     * @return 如果结果无效返回 true，否则返回 false
     */
    public static boolean isResultInvalid(DfpInfo dfpInfo) {
        // Only -1 and 0 mark an expire time as invalid; other negative values pass.
        return dfpInfo == null
                || dfpInfo.getDfp() == null
                || dfpInfo.getExpireTime() == -1
                || dfpInfo.getExpireTime() == 0;
    }

    /**
     * 校验时间戳是否在有效期内（提前 15 分钟视为过期）
     * <p>
     * 例如：当前时间是 12:00，时间戳为 12:16 仍有效，12:15 视为过期
     *
     * @param timestamp 时间戳字符串
     * @return 如果时间戳在有效期内返回 true，否则返回 false
     */
    public static boolean isRecent(String timestamp) {
        try {
            // A null or non-numeric timestamp throws here and yields false, so the cache is
            // treated as expired.
            long timeLong = Long.parseLong(timestamp);
            // 减去 15 * 60 * 1000 毫秒（15 分钟），为提前 15 分钟判断过期
            return timeLong > 0 && (timeLong - 15 * 60 * 1000) > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }

    }





    /**
     * 检查网络连接状态
     * <p>
     * 遍历所有网络信息（包括 Wi-Fi、移动数据等），检查是否有已连接的网络
     *
     * @return 如果没有网络连接（包括异常情况）返回 true，否则返回 false
     */
    public static boolean isNoNetwork() {
        try {
            Context context = SdkConfig.getInstance().getContext();
            if (context == null) return true;

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return true;
            }

            // Any single CONNECTED entry is enough, whatever its type. Exceptions, such as a
            // SecurityException without the network-state permission, fall to the catch and report
            // no network.
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return false;
                }
            }
            return true;

        } catch (Exception e) {
            Logger.d("network error");
        }
        return true;
    }


    /**
     * 检查 CCID 是否已过期
     * <p>
     * 判断：当前时间是否超过了 获取时间 + CCID 过期时间
     *
     * @param timestamp CCID 的获取时间戳
     * @return 如果已过期返回 true，否则返回 false
     */
    public static boolean isExpired(String timestamp) {
        // 获取 CCID 过期时间（ms）
        long apexTime = SdkConfig.getInstance().getCcidExpiration();
        try {
            // Unlike isRecent, an unparsable timestamp returns false here, meaning "not expired",
            // so no refetch is triggered.
            long timeLong = Long.parseLong(timestamp);
            return (timeLong + apexTime) < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查生成 DFP 的 URL 是否缺失
     * <p>
     * 配置 URL、上传 URL 缺失时仅输出日志
     *
     * @return 如果生成 DFP 的 URL 为空返回 true，否则返回 false
     */
    public static boolean isUrlMissing() {
        String url = SdkConfig.getInstance().getGenerateUrl();

        String configUrl = SdkConfig.getInstance().getSdkConfigUrl();

        String uploadUrl = SdkConfig.getInstance().getCollectionsUrl();

        // Only the generate URL is required; the other two are just logged.
        boolean result = TextUtils.isEmpty(url);
        if (TextUtils.isEmpty(configUrl)) {
            Logger.d("config url is null");
        }
        if (TextUtils.isEmpty(uploadUrl)) {
            Logger.d("upload url is null");
        }
        return result;
    }

    /**
     * 检查缓存是否过期
     * <p>
     * 判断：当前时间是否超过了 缓存时间 + 缓存过期时间
     *
     * @param timestamp 缓存的时间戳
     * @return 如果已过期返回 true，否则返回 false
     */
    public static boolean isStale(String timestamp) {
        // 获取缓存过期时间（ms）
        long apexTime = SdkConfig.getInstance().getExpirationMs();
        try {

            // As in isExpired, an unparsable timestamp counts as not stale.
            long timeLong = Long.parseLong(timestamp);
            return (timeLong + apexTime) < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 检查是否需要更新缓存
     * <p>
     * 比较本地保存的权限字符串与当前采集的权限字符串中数字 1 的数量，
     * 数量增加时保存新的权限字符串，并需要更新缓存
     *
     * @return 如果权限数量增加返回 true，否则返回 false
     */
    public static boolean shouldUpdatePermission() {
        Context context = SdkConfig.getInstance().getContext();
        if (context == null) return false;
        boolean permission = false;
        String oldPermission = FingerprintStore.getInstance().getPermission();

        String nowPermission = FeatureManager.getInstance().getFeature(FeatureDict.PERMISSION);
        // Both strings must be non-empty. When nothing was saved before, this returns false and
        // saves nothing. Only an increase is saved, e.g. "1010" to "1110" (2 to 3), which returns
        // true; a drop keeps the old string.
        if (!TextUtils.isEmpty(oldPermission) && !TextUtils.isEmpty(nowPermission)) {
            int oldCount = countOnes(oldPermission);
            int nowCount = countOnes(nowPermission);
            if (nowCount > oldCount) {
                FingerprintStore.getInstance().savePermission(nowPermission);
            }
            permission = (nowCount > oldCount); // 如果权限数量增加返回 true，否则返回 false
        }
        return permission;
    }


    /**
     * 校验 DFP 字符串是否有效
     * <p>
     * 检查字符串是否为 null 或空字符串
     *
     * @param dfp DFP 字符串
     * @return 如果有效返回 true，否则返回 false
     */
    public static boolean isValid(String dfp) {
        // Only null and "" are rejected; whitespace counts as valid.
        if (dfp == null) {
            Logger.warn("Validate Warning(Local DFP is null)");
            return false;
        } else {
            if (dfp.equals("")) {
                Logger.warn("Validate Warning(Local DFP is empty)");
                return false;
            } else {
                return true;
            }
        }
    }
    /**
     * 校验 DFP 字符串是否符合正则表达式 "^[0-9a-zA-Z_\-#.]+$"
     * <p>
     *
     * @param dfp 待校验的 DFP 字符串
     * @return 如果符合格式返回 true，否则返回 false
     */
    public static boolean isValidFormat(String dfp) {
        if (dfp == null) return false;
        String pattern = "^[0-9a-zA-Z_\\-#.]+$";
        // The pattern is compiled on every call. '#' and '.' are allowed, so a whole '#'-joined
        // record can match.
        return Pattern.compile(pattern).matcher(dfp).matches();
    }


    /**
     * 计算 permission 字段中数字 1 的数量
     *
     * @param permissionStr permission 字段组成的字符串，长度不固定
     * @return 数字 1 的数量
     */
    public static int countOnes(String permissionStr) {
        int count = 0;
        // Counts every '1' character anywhere, e.g. "10110" gives 3; a null argument throws.
        Pattern pattern = Pattern.compile("1");
        Matcher matcher = pattern.matcher(permissionStr);

        while (matcher.find()) { // 循环逐位匹配数字 1
            count++;
        }
        return count;
    }
}
