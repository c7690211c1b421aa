package com.fs.starbucks.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast sent when the server answers with error code 98 (session taken over
 * elsewhere); the screen that registered it handles the logout in processBroadcast().
 */
public abstract class ErrorCode98LogoutReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.fs.action.ERROR_CODE_98_LOGOUT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction())) {
            processBroadcast();
        }
    }

    public abstract void processBroadcast();
}
