package com.jaldara.cn.core.base;

import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.utils.LogUtil;

/**
 * Base of the older application's managers (gateway, legacy API, SVC seed): the application they
 * act for, and logging under the manager's class name.
 */
public abstract class BaseManager {
    protected final StarbucksApplication mApp;

    protected BaseManager(StarbucksApplication application) {
        mApp = application;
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
