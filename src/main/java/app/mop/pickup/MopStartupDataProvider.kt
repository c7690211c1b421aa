/*
 * Receives the pickup, theme and party data fetched at app startup and copies each into its shared
 * holder: party info into SrkitShareDataHolder, pickup config into PickupConfigHolder and the
 * theme into ThemeStore.
 */
package app.mop.pickup

import app.pickup.config.PickupConfigHolder
import app.theme.ThemeStore
import com.jaldara.cn.services.model.SrkitShareDataHolder
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.PartyInfo
import com.jaldara.cn.services.startup.PickupConfigData
import com.jaldara.cn.services.startup.PickupDataColdStartup
import com.jaldara.nuwa.router.annotation.RouterService

/**
 * 在app启动时，客户端拿到的pickup以及theme数据，传递到下面的方法中进行数据的更新
 * 1. pickup data 传递到在pickup component侧
 * 2. theme 传递到theme component库中
 */
@RouterService
class MopStartupDataProvider : AggregateStartupDataProvider {

    override fun onFestivalEntranceLoaded(partyInfo: PartyInfo?) {
        // Assigned as is, so a null partyInfo replaces any earlier value.
        SrkitShareDataHolder.partyInfo = partyInfo
    }

    override fun onPickupDataLoaded(
        pickupConfig: PickupConfigData?,
        pickupDataColdStartup: PickupDataColdStartup?,
    ) {
        // A null config leaves the existing pickup config untouched.
        pickupConfig?.let { config ->
            PickupConfigHolder.getPickupConfig().updateConfig(config)
        }
        // The theme is updated only when both the cold-startup data and its theme are non-null.
        pickupDataColdStartup?.theme?.let {
            ThemeStore.INSTANCE.updateTheme(it)
        }
    }

    companion object {
        /**
         * Key under which this provider is identified.
         */
        const val key: String = "mop_aggregate_startup"
    }
}
