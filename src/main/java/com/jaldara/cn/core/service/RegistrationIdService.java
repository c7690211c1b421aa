/*
 * Registers this device's JPush registration ID with the gateway, together with a language code
 * and the user's access token. On success it records that the ID is registered and whether the
 * locale is Chinese. A 401 broadcasts the token-expired action; other failures and exceptions are
 * ignored.
 */
package com.jaldara.cn.core.service;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.jaldara.cn.core.base.BaseIntentService;
import com.jaldara.cn.core.manager.GatewayApiManager;

public final class RegistrationIdService extends BaseIntentService
        implements GatewayApiManager.DeviceApiListener {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);

        String registrationId = JPushInterface.getRegistrationID(mApp);
        // Only two codes are sent: zh for a Chinese locale, en for anything else.
        String lang = (mApp.isChineseLocale()) ? "zh" : "en";

        mApp.getGatewayApiManager().registerDevice(mApp.getUserAccessToken(),
                registrationId, lang, this);
    }

    @Override
    public void onDeviceApiSuccess() {
        mApp.setRegistrationIdRegistered(true);
        mApp.setRegistrationIdLangChinese(mApp.isChineseLocale());
    }

    @Override
    public void onDeviceApiFailure(int statusCode) {
        if (statusCode == 401) {
            Intent tokenExpirationIntent = new Intent();
            tokenExpirationIntent.setAction("TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER");
            tokenExpirationIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mApp.sendBroadcast(tokenExpirationIntent);
        }
    }

    @Override
    public void onDeviceApiException(Exception exception) {
    }

}
