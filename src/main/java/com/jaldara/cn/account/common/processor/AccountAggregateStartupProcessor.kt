/*
 * Receives aggregate startup data callbacks as a router-registered provider and passes each kind
 * on. Promotion configs go into AccountMapper's cache, and the coffee card config from pickup data
 * is published through a LiveData that observers can watch. Callers reach the registered instance
 * through instance().
 */
package com.jaldara.cn.account.common.processor

import app.account.mapper.AccountMapper
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.CoffeeCardConfig
import com.jaldara.cn.services.startup.OmsPromotionConfigData
import com.jaldara.cn.services.startup.PickupConfigData
import com.jaldara.cn.services.startup.PickupDataColdStartup
import com.jaldara.nuwa.router.annotation.RouterService
import androidx.lifecycle.MutableLiveData

@RouterService
class AccountAggregateStartupProcessor : AggregateStartupDataProvider {

    companion object {
        /**
         * instance() looks up the provider under this key and casts it. The cast throws
         * ClassCastException if a different provider type is registered under the same key.
         */
        const val key = "account_aggregate_startup"

        // Looks up the instance registered with the router under this processor's key.
        fun instance(): AccountAggregateStartupProcessor =
            ServiceLocator.getService(AggregateStartupDataProvider::class.java, key) as AccountAggregateStartupProcessor
    }

    /**
     * This starts with no value, and postValue may be called from any thread. Observers receive
     * only the latest value posted.
     */
    val coffeeCardConfig: MutableLiveData<CoffeeCardConfig> = MutableLiveData()

    override fun onConfigPromotionLoaded(list: List<OmsPromotionConfigData>?) {
        // A null list is ignored and leaves the earlier cache as it was.
        list?.let { AccountMapper.cachePromotionConfigs(it.toMutableList()) }
    }

    override fun onPickupDataLoaded(data: PickupConfigData?, startup: PickupDataColdStartup?) {
        // Null data posts nothing, so observers keep the last config.
        data?.let { coffeeCardConfig.postValue(it.coffeeCardConfig) }
    }
}
