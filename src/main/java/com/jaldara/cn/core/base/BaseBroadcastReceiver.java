package com.jaldara.cn.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.MainApplication;
import com.jaldara.cn.common.composite.LoggingProvider;

/**
 * Base of the app's broadcast receivers: the running application and the logging calls. Receivers
 * call super.onReceive first; it has nothing to set up.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver implements LoggingProvider {

    public MainApplication getApp() {
        return MainApplication.Companion.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
