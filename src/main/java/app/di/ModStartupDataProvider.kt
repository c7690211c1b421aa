/*
 * Handles startup data for the mod module as a router-registered AggregateStartupDataProvider. Two
 * callbacks do work here. Delivery config goes to ProductColorConfig, and festival entrance info
 * goes to SrkitShareDataHolder. The remaining overrides only pass their arguments to the
 * interface's own implementations.
 */
package app.di

import app.delivery.config.ProductColorConfig
import com.jaldara.cn.services.model.SrkitShareDataHolder
import com.jaldara.cn.services.startup.AggregateStartupDataProvider
import com.jaldara.cn.services.startup.CipAlert
import com.jaldara.cn.services.startup.DeliveryConfigData
import com.jaldara.cn.services.startup.GiftCardCompareResultResponse
import com.jaldara.cn.services.startup.MiniPromotionPageUnreadResponseBody
import com.jaldara.cn.services.startup.OmsPaymentConfigData
import com.jaldara.cn.services.startup.OmsPromotionConfigData
import com.jaldara.cn.services.startup.PartyInfo
import com.jaldara.cn.services.startup.PickupConfigData
import com.jaldara.cn.services.startup.PickupDataColdStartup
import com.jaldara.cn.services.startup.PrivacyUpdate
import com.jaldara.cn.services.startup.QrCodeBackgroundImages
import com.jaldara.nuwa.router.annotation.RouterService

/**
 * Mod模块的启动处理
 */
@RouterService
class ModStartupDataProvider : AggregateStartupDataProvider {

    companion object {
        const val key = "mod_aggregate_startup"
    }

    /**
     * A null model is ignored, so ProductColorConfig keeps whatever configuration it already had.
     */
    override fun onDeliveryDataLoaded(model: DeliveryConfigData?) {
        if (model != null) {
            ProductColorConfig.updateConfig(model)
        }
    }

    /**
     * This override and the others below that call super add nothing of their own; any behavior
     * comes from the interface defaults.
     */
    override fun onPickupDataLoaded(
        pickupConfig: PickupConfigData?,
        startup: PickupDataColdStartup?
    ) {
        super.onPickupDataLoaded(pickupConfig, startup)
    }

    override fun onConfigPromotionLoaded(promotions: List<OmsPromotionConfigData>?) {
        super.onConfigPromotionLoaded(promotions)
    }

    override fun onPaymentConfigLoaded(payments: List<OmsPaymentConfigData>?) {
        super.onPaymentConfigLoaded(payments)
    }

    override fun onQrcodeBackgroundImagesLoaded(qrcodeBackgroundImages: QrCodeBackgroundImages?) {
        super.onQrcodeBackgroundImagesLoaded(qrcodeBackgroundImages)
    }

    override fun onPrivacyPolicyLoaded(privacyUpdate: PrivacyUpdate?) {
        super.onPrivacyPolicyLoaded(privacyUpdate)
    }

    override fun onPromotionPageUnreadDataLoaded(promotionPageUnreadResponseBody: MiniPromotionPageUnreadResponseBody?) {
        super.onPromotionPageUnreadDataLoaded(promotionPageUnreadResponseBody)
    }

    override fun onCipAlertsLoaded(cipAlert: CipAlert?) {
        super.onCipAlertsLoaded(cipAlert)
    }

    /**
     * This callback does not call super and stores the value directly. A null partyInfo therefore
     * clears any earlier value in SrkitShareDataHolder rather than keeping it.
     */
    override fun onFestivalEntranceLoaded(partyInfo: PartyInfo?) {
        SrkitShareDataHolder.partyInfo = partyInfo
    }

    override fun onSrkitRedPointLoaded(giftCardCompareResultResponse: GiftCardCompareResultResponse?) {
        super.onSrkitRedPointLoaded(giftCardCompareResultResponse)
    }


}
