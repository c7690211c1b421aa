/*
 * Keeps account page flags and config lists in the preferences base that DefaultPreferences
 * supplies. Simple flags are bound through default(...) delegates keyed by string names. Each of
 * the four config lists is stored as a Gson JSON string under its own key and read through a
 * custom PreferenceProperty. Each list also has an in-memory memo field. Callers go through the
 * get and set functions so that the memo and the stored JSON stay in step.
 */
package app.account.local

import app.prefs.base2.DefaultPreferences
import app.prefs.delegate.PreferenceProperty
import com.jaldara.cn.account.data.local.model.MsrCardArtworkModel
import com.jaldara.cn.account.data.local.model.PaymentConfigModel
import com.jaldara.cn.account.data.local.model.PromotionConfigModel
import com.jaldara.cn.account.data.local.model.UnbundledSvcModel
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KProperty

object AccountLocalCache : DefaultPreferences() {

    /*** Account Page ***/

    /*** v5 ***/

    var networkTimeOffset: Long by default(long("long_network_time_offset"), 0L)

    var welcomeLevelBubbleShowed by default(boolean("boolean_v5_welcome_level_bubble_showed"), false)

    var greenLevelBubbleShowed by default(boolean("boolean_v5_green_level_bubble_showed"), false)

    var goldLevelBubbleShowed by default(boolean("boolean_v5_gold_level_bubble_showed"), false)

    var shareCupShowed by default(boolean("boolean_v5_share_cup_showed"), false)

    var askedToCompleteAddressForGoldCard by default(boolean("boolean_asked_to_complete_address_for_gold_card"), false)


    /**
     * Reads and writes the JSON directly instead of through default(...). It uses
     * UnbundledSvcModelListType so that Gson rebuilds UnbundledSvcModel elements rather than
     * generic maps.
     */
    var unbundledSvcModelCache : List<UnbundledSvcModel>? by object : PreferenceProperty<List<UnbundledSvcModel>?>(AccountLocalCache, key = "unbundled_svc_models") {

        override fun getValue(thisRef: Any, property: KProperty<*>): List<UnbundledSvcModel>? {
            // A missing key gives null. A JsonSyntaxException thrown while parsing is swallowed and also gives
            // null, so absent and unreadable data look the same.
            val data = basePreferences.pref.getString("unbundled_svc_models", null)
            return if (null != data) {
                try {
                    // The safe cast yields null if the parsed value is not a list.
                    gson.fromJson<Any>(data, UnbundledSvcModelListType().type) as? List<UnbundledSvcModel>?
                } catch (ignored: JsonSyntaxException) {
                    null
                }

            } else
                null
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<UnbundledSvcModel>?) {
            // Gson writes a null list as the text null, which reads back as null. apply() saves in
            // the background, so the write may not be finished when this returns.
            basePreferences.pref.edit().putString("unbundled_svc_models", gson.toJson(value)).apply()
        }

    }

    /**
     * Holds the last list read or set, so a get does not parse JSON every time.
     */
    private var unbundledSvcModelsMemo: List<UnbundledSvcModel>? = null

    fun getUnbundledSvcModels(): List<UnbundledSvcModel>? {
        // Only a non-null list is remembered, so while storage is empty or unreadable, each call
        // parses preferences again.
        if (null == unbundledSvcModelsMemo) {
            unbundledSvcModelsMemo = unbundledSvcModelCache
        }
        return unbundledSvcModelsMemo
    }

    /**
     * Updates the memo before storage, so a following get returns the new list at once even while
     * the apply() write is pending. Setting null clears the memo, and the next get falls back to
     * storage, which then also holds null.
     */
    fun setUnbundledSvcModels(unbundledSvcModels: List<UnbundledSvcModel>?) {
        unbundledSvcModelsMemo = unbundledSvcModels
        unbundledSvcModelCache = unbundledSvcModels
    }


    /**
     * Follows the same pattern as the unbundled list, keyed msr_card_artwork_models and parsed
     * with MsrCardArtworkListType.
     */
    var msrCardArtworkModelsCache: MutableList<MsrCardArtworkModel>? by object : PreferenceProperty<MutableList<MsrCardArtworkModel>?>(AccountLocalCache, key = "msr_card_artwork_models") {

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<MsrCardArtworkModel>? {
            val data = basePreferences.pref.getString("msr_card_artwork_models", null)
            return if (null != data) {
                try {
                    gson.fromJson<Any>(data, MsrCardArtworkListType().type) as? MutableList<MsrCardArtworkModel>
                } catch (ignored: JsonSyntaxException) {
                    null
                }

            } else
                null
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<MsrCardArtworkModel>?) {
            basePreferences.pref.edit().putString("msr_card_artwork_models", gson.toJson(value)).apply()
        }

    }

    private var msrCardArtworkModelsMemo: MutableList<MsrCardArtworkModel>? = null

    /**
     * Returns the memo instance itself. Changes made to the returned list are seen by later gets,
     * but they reach storage only after setMsrCardArtworkModels is called with that list.
     */
    fun getMsrCardArtworkModels(): MutableList<MsrCardArtworkModel>? {
        if (null == msrCardArtworkModelsMemo) {
            msrCardArtworkModelsMemo = msrCardArtworkModelsCache
        }
        return msrCardArtworkModelsMemo
    }

    fun setMsrCardArtworkModels(msrCardArtworkModels: MutableList<MsrCardArtworkModel>?) {
        msrCardArtworkModelsMemo = msrCardArtworkModels
        msrCardArtworkModelsCache = msrCardArtworkModels
    }

    /**
     * Follows the same pattern, keyed promotion_config_models and parsed with
     * PromotionConfigListType; a parse failure gives null.
     */
    var promotionConfigModelsCache: MutableList<PromotionConfigModel>? by object : PreferenceProperty<MutableList<PromotionConfigModel>?>(AccountLocalCache, key = "promotion_config_models") {

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<PromotionConfigModel>? {
            val data = basePreferences.pref.getString("promotion_config_models", null)
            return if (null != data) {
                try {
                    gson.fromJson<Any>(data, PromotionConfigListType().type) as? MutableList<PromotionConfigModel>?
                } catch (ignored: JsonSyntaxException) {
                    null
                }

            } else
                null
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<PromotionConfigModel>?) {
            basePreferences.pref.edit().putString("promotion_config_models", gson.toJson(value)).apply()
        }

    }

    private var promotionConfigModelsMemo: MutableList<PromotionConfigModel>? = null

    /**
     * Like the other getters, this hands out the shared mutable memo list, so edits to it are not
     * persisted until the setter runs.
     */
    fun getPromotionConfigModels(): MutableList<PromotionConfigModel>? {
        if (null == promotionConfigModelsMemo) {
            promotionConfigModelsMemo = promotionConfigModelsCache
        }
        return promotionConfigModelsMemo
    }

    /**
     * As with the other setters, the memo is updated first and the persisted JSON second.
     */
    fun setPromotionConfigModels(promotionConfigModels: MutableList<PromotionConfigModel>?) {
        promotionConfigModelsMemo = promotionConfigModels
        promotionConfigModelsCache = promotionConfigModels
    }

    /**
     * Follows the same pattern, keyed payment_config_models and parsed with PaymentConfigListType.
     */
    var paymentConfigModelsCache: MutableList<PaymentConfigModel>? by object : PreferenceProperty<MutableList<PaymentConfigModel>?>(AccountLocalCache, key = "payment_config_models") {

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<PaymentConfigModel>? {
            val data = basePreferences.pref.getString("payment_config_models", null)
            return if (null != data) {
                try {
                    gson.fromJson<Any>(data, PaymentConfigListType().type) as? MutableList<PaymentConfigModel>
                } catch (ignored: JsonSyntaxException) {
                    null
                }

            } else
                null
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<PaymentConfigModel>?) {
            basePreferences.pref.edit().putString("payment_config_models", gson.toJson(value)).apply()
        }

    }

    private var paymentConfigModelsMemo: MutableList<PaymentConfigModel>? = null

    /**
     * Like getMsrCardArtworkModels, this returns the shared mutable memo list rather than a copy.
     */
    fun getPaymentConfigModels(): MutableList<PaymentConfigModel>? {
        if (null == paymentConfigModelsMemo) {
            paymentConfigModelsMemo = paymentConfigModelsCache
        }
        return paymentConfigModelsMemo
    }

    fun setPaymentConfigModels(paymentConfigModels: MutableList<PaymentConfigModel>?) {
        paymentConfigModelsMemo = paymentConfigModels
        paymentConfigModelsCache = paymentConfigModels
    }

    /**
     * Unlike the flags above, these two default to true until false is stored.
     */
    var showInvoiceBubble by default(boolean("sp_account_show_invoice_history_change_bubble"), true)
    var showPhotoGallery by default(boolean("sp_account_show_photo_gallery"), true)

    // 已展示过用户信息气泡的记录
    var userHasShowedUserinfoBubble: Set<String>
            by stringMutableSet(key = "user_has_showed_userinfo_bubble")


    // 优惠券通知栏最近一次展示的时间戳
    var couponNotificationLatestShownTime: Long?
            by default(long("coupon_notification_last_shown_time"), null)
}
