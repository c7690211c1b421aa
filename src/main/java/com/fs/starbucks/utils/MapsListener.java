package com.fs.starbucks.utils;

import com.baidu.mapapi.MKGeneralListener;
import com.lidroid.xutils.util.LogUtils;

/** Map manager listener of the store screens: logs network errors and whether the map key was accepted. */
public class MapsListener implements MKGeneralListener {
    public static boolean keyRight = true;

    @Override
    public void onGetNetworkState(int error) {
        if (error == 2) {
            LogUtils.e("Network  error!");
        } else if (error == 3) {
            LogUtils.e("Request  parameter error!");
        }
    }

    @Override
    public void onGetPermissionState(int error) {
        keyRight = error == 0;
        if (!keyRight) {
            LogUtils.e("Map key error! " + error);
        }
    }
}
