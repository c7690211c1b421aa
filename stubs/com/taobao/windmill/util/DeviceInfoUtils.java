// The windmill SDK's device-id helper (missing from the sources; written from its caller): the
// platform no longer hands device ids (IMEI/IMSI) to apps, so both are empty.
package com.taobao.windmill.util;

import android.content.Context;

public class DeviceInfoUtils {
    public static String getImei(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }
}
