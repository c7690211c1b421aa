/*
 * Single-instance enum that reads the API environment from the build configuration when the enum
 * is first loaded, and reports the new API as enabled for every context.
 */
package com.jaldara.cn.core.manager.msrapi;

import android.content.Context;

import com.cyvaria.api.config.ApiEnvironment;
import com.cyvaria.api.config.StarbucksApiBuildConfiguration;

public enum ApiSwitch {
    INSTANCE;

    private ApiEnvironment mApiEndpoint;

    ApiSwitch() {
        mApiEndpoint = StarbucksApiBuildConfiguration.getApiEnvironment();
    }

    public boolean isNewApiEnabled(Context context) {
        return true;
    }
}
