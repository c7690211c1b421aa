// The windmill SDK's default log service (missing from the sources): the platform log.
package com.taobao.windmill.service;

import android.util.Log;

public class DefaultLogService implements IWMLLogService {
    @Override
    public void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
