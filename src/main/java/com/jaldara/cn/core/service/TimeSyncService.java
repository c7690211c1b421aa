/*
 * Asks the gateway for the network time and stores its difference from the device clock in the
 * application as an offset. Failures, exceptions and responses that fail to parse leave the stored
 * offset unchanged.
 */
package com.jaldara.cn.core.service;

import android.content.Intent;

import com.jaldara.cn.core.base.BaseIntentService;
import com.jaldara.cn.core.manager.GatewayApiManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeSyncService extends BaseIntentService implements
        GatewayApiManager.GetNetworkTimeListener {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        mApp.getGatewayApiManager().getNetWorkTime(this);
    }

    @Override
    public void onNetworkTimeSuccess(String dateTime) {
        // False for null, so a null response is skipped.
        if (dateTime instanceof String) {
            // Expects a full English weekday, a two-digit day, the full month name, a four-digit
            // year and 24-hour time, followed by a literal GMT and read in the GMT zone.
            SimpleDateFormat sf = new SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
            sf.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = sf.parse(dateTime);
                // Positive when the network clock is ahead: a network time of 10:00:05 against a
                // device time of 10:00:00 gives 5000 ms.
                long timeOffset = date.getTime() - System.currentTimeMillis();
                d("Network time offset " + timeOffset);
                mApp.setNetworkTimeOffset(timeOffset);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onNetworkTimeFailure(int statusCode) {
    }

    @Override
    public void onNetworkTimeException(Exception e) {
    }
}
