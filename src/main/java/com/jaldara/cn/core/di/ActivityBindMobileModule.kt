package com.jaldara.cn.core.di

import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.factory.BindMobileViewModelFactory

import dagger.Module
import dagger.Provides

/**
 * Dagger module supplying a BindMobileViewModelFactory built from the injected MsrApiService;
 * Dagger binds by return type, whatever the method is named.
 */
@Module
class ActivityBindMobileModule {
    @Provides
    fun provideProfileViewModelFactory(msrApiService: MsrApiService):
            BindMobileViewModelFactory {
        return BindMobileViewModelFactory(msrApiService = msrApiService)
    }
}
