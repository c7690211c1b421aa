package com.baidu.mapapi;

/** Stand-in for the Baidu map SDK v2 (not served): the map manager's network/permission callbacks. */
public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
