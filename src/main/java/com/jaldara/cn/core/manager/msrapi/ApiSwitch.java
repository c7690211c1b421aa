package com.jaldara.cn.core.manager.msrapi;

import android.content.Context;

import com.cyvaria.api.BuildConstants;
import com.cyvaria.api.config.ApiEndpoint;

public enum ApiSwitch {
    INSTANCE;

    private ApiEndpoint mApiEndpoint;

    ApiSwitch() {
        mApiEndpoint = BuildConstants.API_ENDPOINT;
    }

    /**
     * Always returns true, whatever the context or the stored endpoint.
     */
    public boolean isNewApiEnabled(Context context) {
        return true;
    }
}
