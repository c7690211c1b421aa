/*
 * Dagger factory that builds MiniPromotionDialogHelper from a provider of the application and a
 * provider of the promotion API. get asks each provider for a value on every call and passes both
 * to newInstance, which calls the helper's constructor with them in that order.
 */
package com.jaldara.cn.account.common.processor;

import javax.inject.Provider;

import api.MiniPromotionApi;

import app.core.MainApplication;

import dagger.internal.Factory;

public final class MiniPromotionDialogHelper_Factory implements Factory<MiniPromotionDialogHelper> {
    /**
     * The providers are kept rather than their values, so whether successive helpers share
     * dependencies depends on how those bindings are scoped.
     */
    public final Provider<MainApplication> appProvider;
    public final Provider<MiniPromotionApi> miniPromotionApiServiceProvider;

    public MiniPromotionDialogHelper_Factory(Provider<MainApplication> appProvider, Provider<MiniPromotionApi> miniPromotionApiServiceProvider) {
        this.appProvider = appProvider;
        this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
    }

    public static MiniPromotionDialogHelper_Factory create(Provider<MainApplication> appProvider, Provider<MiniPromotionApi> miniPromotionApiServiceProvider) {
        return new MiniPromotionDialogHelper_Factory(appProvider, miniPromotionApiServiceProvider);
    }

    public static MiniPromotionDialogHelper newInstance(MainApplication mainApplication, MiniPromotionApi miniPromotionApi) {
        return new MiniPromotionDialogHelper(mainApplication, miniPromotionApi);
    }

    @Override
    public MiniPromotionDialogHelper get() {
        return newInstance(this.appProvider.get(), this.miniPromotionApiServiceProvider.get());
    }
}
