/*
 * Supplies an unscoped TierLevelDetailViewModelFactory wrapping the injected MsrApiService, so
 * each injection point gets a new factory.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.factory.TierLevelDetailViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class TierLevelDetailModule {

    @Provides
    fun provideTierLevelDetaiViewModelFactory(
            msrApiService:MsrApiService
    ): TierLevelDetailViewModelFactory = TierLevelDetailViewModelFactory(msrApiService)

}
