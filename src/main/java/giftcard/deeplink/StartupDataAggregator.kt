/*
 * Receives aggregated startup data and stores the gift-card parts in GiftCardEntry. Payment
 * configs go to the account service as a mutable copy, and an SR kit red-point result is published
 * through badgeResponseLiveData. Null inputs change nothing.
 */
package giftcard.deeplink

import app.giftcard.entrance.GiftCardEntry
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.GiftCardCompareResultResponse
import com.jaldara.cn.services.startup.OmsPaymentConfigData
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class StartupDataAggregator : AggregateStartupDataProvider {

    override fun onPaymentConfigLoaded(configs: List<OmsPaymentConfigData>?) {
        configs?.let {
            GiftCardEntry.get().accountService?.savePaymentConfigs(it.toMutableList())
        }
    }

    override fun onSrkitRedPointLoaded(response: GiftCardCompareResultResponse?) {
        response?.let {
            // A result with a null or empty latestVersion is dropped, so observers keep the
            // previous value.
            if (it.latestVersion.isNullOrEmpty()) return
            val giftCardEntry = GiftCardEntry.get()
            giftCardEntry.badgeResponseLiveData.value = it
        }
    }

    companion object {
        const val key = "giftcard_aggregate_startup"
    }
}
