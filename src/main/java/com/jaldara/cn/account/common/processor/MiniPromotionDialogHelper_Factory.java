package com.jaldara.cn.account.common.processor;

import a0.a.a;

import api.MiniPromotionApi;

import app.core.MainApplication;

import q.e.b_2;

/**
 * No caching here: each get() builds a new helper, so any scoping has to come from whatever holds
 * this factory.
 */
public final class MiniPromotionDialogHelper_Factory implements b_2<MiniPromotionDialogHelper> {
    public final a<MainApplication> appProvider;
    public final a<MiniPromotionApi> miniPromotionApiServiceProvider;

    public MiniPromotionDialogHelper_Factory(a<MainApplication> appProvider, a<MiniPromotionApi> miniPromotionApiServiceProvider) {
        this.appProvider = appProvider;
        this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
    }

    public static MiniPromotionDialogHelper_Factory create(a<MainApplication> appProvider, a<MiniPromotionApi> miniPromotionApiServiceProvider) {
        return new MiniPromotionDialogHelper_Factory(appProvider, miniPromotionApiServiceProvider);
    }

    /**
     * Builds the helper from dependencies that are already resolved, without going through the
     * providers.
     */
    public static MiniPromotionDialogHelper newInstance(MainApplication mainApplication, MiniPromotionApi miniPromotionApi) {
        return new MiniPromotionDialogHelper(mainApplication, miniPromotionApi);
    }

    @Override
    public MiniPromotionDialogHelper get() {
        // Both providers are queried on every call, so each helper gets whatever instances they
        // hand out at that moment.
        return newInstance(this.appProvider.get(), this.miniPromotionApiServiceProvider.get());
    }
}
