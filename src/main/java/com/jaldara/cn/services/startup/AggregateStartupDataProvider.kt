/*
 * Callbacks for each slice of the startup payload; every method has an empty default body, so
 * implementers override only what they need, and absent data arrives as null.
 */
package com.jaldara.cn.services.startup

interface AggregateStartupDataProvider {

    fun onPrivacyPolicyLoaded(update: PrivacyUpdate?) {}
    fun onQrcodeBackgroundImagesLoaded(qrCodeBackgroundImages: QrCodeBackgroundImages?) {}
    fun onConfigPromotionLoaded(configPromotionList: List<OmsPromotionConfigData>?) {}
    /**
     * Both arguments default to null, so callers may pass either pickup object alone.
     */
    fun onPickupDataLoaded(pickupConfigData: PickupConfigData? = null,
        pick: PickupDataColdStartup? = null) {
    }

    fun onDeliveryDataLoaded(pickupConfigData: DeliveryConfigData?) {}
    fun onPaymentConfigLoaded(paymentConfig: List<OmsPaymentConfigData>?) {}
    fun onPromotionPageUnreadDataLoaded(promotionData: MiniPromotionPageUnreadResponseBody?) {}
    fun onFestivalEntranceLoaded(data: PartyInfo?) {}
    fun onSrkitRedPointLoaded(data: GiftCardCompareResultResponse?) {}
    fun onCipAlertsLoaded(cip: CipAlert?) {}

}
