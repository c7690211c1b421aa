/*
 * Fetches the signed-in user's customer record in the background and saves it into the
 * application. Each intent starts a getCustomer call with the current access token. The callbacks
 * then either save the response's data object and refresh the 2x1 widgets, or broadcast a
 * token-expired action on a 401. Exceptions from the call are ignored.
 */
package com.jaldara.cn.core.service;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.base.BaseIntentService;
import com.jaldara.cn.core.manager.GatewayApiManager;

public final class CustomerSyncService extends BaseIntentService implements GatewayApiManager.GetCustomerListener {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (mApp.isUserLoggedIn()) {
            mApp.getGatewayApiManager().getCustomer(mApp.getUserAccessToken(), this);
        }
    }

    @Override
    public void onGetCustomerSuccess(JsonObject jsonObject) {
        // Login is checked again because it can change while the request is pending; when logged
        // out, the data is not saved.
        if (mApp.isUserLoggedIn()) {
            // A response without a data member makes get return null and this line throw, outside
            // the try below.
            JsonObject data = jsonObject.get("data").getAsJsonObject();
            try {
                StarbucksApplication app = mApp;
                app.setCustomer(data);
            } catch (Exception e) {
                Log.e("CustomerSyncService", "Saving customer data failed", e);
                return;
            }
        }
        // Widgets refresh on every success, even when logged out, but not when saving the
        // customer threw.
        mApp.update2x1Widgets();
    }

    @Override
    public void onGetCustomerFailure(int statusCode, JsonObject jsonObject) {
        // Only 401 triggers the broadcast; other status codes are dropped silently.
        if (statusCode == 401) {
            Intent tokenExpirationIntent = new Intent();
            tokenExpirationIntent.setAction("TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER");
            tokenExpirationIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mApp.sendBroadcast(tokenExpirationIntent);
        }
    }

    @Override
    public void onGetCustomerException(Exception e) {

    }
}
