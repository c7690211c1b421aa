package com.jaldara.cn.core.base;

import android.app.IntentService;
import android.content.Intent;

import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.utils.LogUtil;

/**
 * Base of the older application's background services (sync, inbox, registration id, store and
 * time services): each handles its intents on the worker thread with the application at hand,
 * which it takes in onCreate as the older activities do.
 */
public abstract class BaseIntentService extends IntentService {
    protected StarbucksApplication mApp;

    public BaseIntentService() {
        super("BaseIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = (StarbucksApplication) getApplicationContext();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        d("onHandleIntent " + (intent == null ? null : intent.getAction()));
    }

    protected void v(String msg) {
        LogUtil.v(getClass().getSimpleName(), msg);
    }

    protected void d(String msg) {
        LogUtil.d(getClass().getSimpleName(), msg);
    }

    protected void e(String msg) {
        LogUtil.e(getClass().getSimpleName(), msg);
    }
}
