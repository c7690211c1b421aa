// Stand-in for the device-fingerprint SDK's hardware collector (not in the sources): build properties, battery, sensors and SIM.
package cn.com.dorrario.dfp.cache.collector;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

import cn.com.dorrario.dfp.cache.AnalyticsTracker;
import cn.com.dorrario.dfp.cache.envcheck.HuaweiCheck;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.FeatureDict;
import cn.com.dorrario.dfp.util.CryptoUtils;

public class HardwareInfoCollector extends AnalyticsTracker {
    private static final HardwareInfoCollector INSTANCE = new HardwareInfoCollector();

    public static HardwareInfoCollector getInstance() {
        return INSTANCE;
    }

    @Override
    public String getValue(FeatureDict feature) {
        Context context = SdkConfig.getInstance().getContext();
        switch (feature.name) {
            case "board": return Build.BOARD;
            case "bootLoader": return Build.BOOTLOADER;
            case "brand": return Build.BRAND;
            case "cpuABI": return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
            case "display": return Build.DISPLAY;
            case "fingerprint": return Build.FINGERPRINT;
            case "hardware": return Build.HARDWARE;
            case "host": return Build.HOST;
            case "systemID": return Build.ID;
            case "manufacturer": return Build.MANUFACTURER;
            case "model": return Build.MODEL;
            case "product": return Build.PRODUCT;
            case "tags": return Build.TAGS;
            case "deviceType":
                if (context == null) return null;
                return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
            case "isHarmony": return HuaweiCheck.isHarmonyOs();
            case "cpuName": return cpuName();
            case "sensorListHash": {
                if (context == null) return null;
                SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sm == null) return null;
                StringBuilder sb = new StringBuilder();
                List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ALL);
                for (Sensor s : sensors) sb.append(s.getName()).append(s.getVendor()).append(';');
                return CryptoUtils.md5(sb.toString().getBytes());
            }
            case "hasSimCard":
            case "simCount": {
                if (context == null) return null;
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) return null;
                boolean hasSim = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
                if ("hasSimCard".equals(feature.name)) return hasSim ? "1" : "0";
                return String.valueOf(hasSim ? Math.max(1, tm.getPhoneCount()) : 0);
            }
            case "batteryStatus":
            case "batteryLevel":
            case "batteryHealth":
            case "batteryTemperature": {
                if (context == null) return null;
                Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) return null;
                switch (feature.name) {
                    case "batteryStatus": return String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
                    case "batteryLevel": return String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
                    case "batteryHealth": return String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, -1));
                    default: return String.valueOf(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
                }
            }
            default:
                return null;
        }
    }

    private static String cpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name")) {
                    int i = line.indexOf(':');
                    return i < 0 ? line : line.substring(i + 1).trim();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
