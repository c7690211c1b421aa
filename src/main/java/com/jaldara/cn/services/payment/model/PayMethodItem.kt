/*
 * Wraps a remote payment-method record in a screen-facing model that turns its code into an icon,
 * payment type and localized title, and picks its promotion text by locale. ThirdAppPayMethod
 * passes promotion and selection events to callbacks given to its constructor. SvcPayMethod builds
 * stored-value-card state as LiveData from the list of checked gift cards and sends its events
 * through its own Action bundle of callbacks. isChecked is plain mutable state that the caller
 * keeps up to date, because selection reports its inverse. The Content, Action and Promotion data
 * classes map cn/en text pairs for Gson.
 */
package com.jaldara.cn.services.payment.model

import androidx.lifecycle.LiveData
import app.core.MainApplication as MobileApp
import app.util2.map2
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.R

class PayMethodItem {

    /**
     * Remote Payment Item
     * */
    data class RemotePayMethod(
        val code: String,
        val partnerId: Int?,
        val title: Content = Content(),
        val checked: Boolean = false,
        val mixFlag: Boolean = false,
        val priority: Int = 0,
        val svcTips: Action?,
        val promotion: Promotion?
    )

    /**
     * Every property here is computed on each read from payMethodItem.code, so an unknown code
     * simply yields null or fallback values.
     */
    abstract class PayMethod {
        abstract val payMethodItem: RemotePayMethod
        var isChecked = false

        abstract val isEnableMixPay: LiveData<Boolean>
        // 获取支付方式
        val code: String
            get() = payMethodItem.code

        // 获取支付图标
        val iconDrawable: Int?
            get() = when (code) {
                // SVC_CODE and any unlisted code get no drawable, so callers must handle null.
                WECHAT_PAY_CODE -> R.drawable.ic_wechat_pay
                UNION_PAY_CODE -> R.drawable.ic_union_pay_yunshanfu
                ALIPAY_CODE -> R.drawable.ic_alipay
                else -> null
            }

        // 获取支付类型
        val paymentType: String?
            get() = when (code) {
                WECHAT_PAY_CODE -> "WEPAY"
                UNION_PAY_CODE -> "UNIONPAY"
                ALIPAY_CODE -> "ALIPAY"
                else -> null
            }

        // 是否微信支付
        val isWeiChatPay: Boolean
            get() = WECHAT_PAY_CODE == code

        // 是否银联云闪付
        val isUnionPay: Boolean
            get() = UNION_PAY_CODE == code

        // 是否储值卡
        val isSvc: Boolean
            get() = SVC_CODE == code

        private val promotion: Promotion?
            get() = payMethodItem.promotion

        // 获取支付方名称，远端未配置时使用本地名称
        val title: String
            get() = (if (MobileApp.instance.isLocaleEnabled()) {
                // The remote text wins whenever the chosen language's field is non-null, even if
                // it is blank. Example: locale enabled and title.cn = null with code 20001 gives
                // the local Wechat_Pay string, while an unlisted code gives "".
                payMethodItem.title.cn
            } else payMethodItem.title.en)
                ?: when (code) {
                    WECHAT_PAY_CODE -> MobileApp.instance.getString(R.string.Wechat_Pay)
                    UNION_PAY_CODE -> MobileApp.instance.getString(R.string.UnionPay)
                    ALIPAY_CODE -> MobileApp.instance.getString(R.string.AliPay)
                    SVC_CODE -> MobileApp.instance.getString(R.string.SVC)
                    else -> ""
                }

        /**
         * Null when there is no promotion, no title, or no text in the chosen language.
         */
        val promotionContent: String?
            get() =
                if (MobileApp.instance.isLocaleEnabled()) {
                    promotion?.title?.cn
                } else {
                    promotion?.title?.en
                }

        // 展示推广弹窗
        abstract fun showPromotionPopup()

        /**
         * False for both null and empty text, so a blank promotion title hides the promotion.
         */
        val isPromotionVisible: Boolean
            get() = promotionContent.isNullOrEmpty().not()

        abstract fun onPaymentItemSelected()
    }

    class ThirdAppPayMethod(
        override val payMethodItem: RemotePayMethod,
        override val isEnableMixPay: LiveData<Boolean>,
        private val showPromotion: (Promotion) -> Unit,
        private val selectPayMethod: (paymentMethod: String, checked: Boolean) -> Unit
    ) : PayMethod() {


        override fun showPromotionPopup() {
            // Returns without calling the callback when the item has no promotion.
            payMethodItem.promotion ?: return
            showPromotion.invoke(payMethodItem.promotion)
        }

        override fun onPaymentItemSelected() {
            // Sends the opposite of the current state, so tapping a checked item asks for it to be
            // unchecked. The class itself never changes isChecked.
            selectPayMethod.invoke(code, isChecked.not())
        }
    }

    class SvcPayMethod(
        override val payMethodItem: RemotePayMethod,
        override val isEnableMixPay: LiveData<Boolean>,
        val checkedSvcList: LiveData<List<GiftCard>>,
        val isMarkSvcPayGrey: Boolean,
        val action: Action
    ) : PayMethod() {

        /**
         * Shows the first checked card's image, or "" when no card is checked.
         */
        val svcIcon : LiveData<String> = checkedSvcList.map2 { it.firstOrNull()?.imageUrl ?: "" }
        val hasSvc: LiveData<Boolean> = checkedSvcList.map2 { it.isNotEmpty() }
        /**
         * Given hasSvc, the radio and the over-limit hint exclude each other, and isMarkSvcPayGrey
         * decides which one shows.
         */
        val isShowCheckRadio = hasSvc.map2 { it && !isMarkSvcPayGrey }
        val isShowOverPayLimit = hasSvc.map2 { it && isMarkSvcPayGrey }
        val svcBalanceString = checkedSvcList.map2 {
            if (it.isEmpty() ) {
                null
            } else {
                // Each balance is divided by 100 and the results are summed. Example: balances
                // 1050 and 250 give 10.5 + 2.5 = 13.0.
                val balanceYuan = it.map { it.balance / 100f }.sum()
                String.format(MobileApp.instance.getString(R.string.payment_svc_balance), balanceYuan)

            }
        }


        override fun showPromotionPopup() {
            payMethodItem.promotion ?: return
            action.showPromotion.invoke(payMethodItem.promotion)
        }

        override fun onPaymentItemSelected() {
            action.selectPayMethod.invoke(code, isChecked.not())
        }

        fun pickOrBuyGiftCard() {
            // Reads hasSvc's current value directly instead of observing it. True picks an
            // existing card, and any other result offers to buy one.
            when (hasSvc.value.toBooleanOrFalse()) {
                true -> action.pickGiftCard.invoke()
                false -> action.buyGiftCard.invoke()
            }
        }

        fun showSvcDisableTips(){
            action.showSvcDisableTips.invoke()
        }

        fun showSvcTip() {
            // Returns silently when svcTips, its deepLink, or the text for the chosen language is
            // null.
            val deeplink = if (MobileApp.instance.isLocaleEnabled()) {
                payMethodItem.svcTips?.deepLink?.cn
            } else {
                payMethodItem.svcTips?.deepLink?.en
            } ?: return
            action.goDeepLink(deeplink)
        }

        /**
         * Inside SvcPayMethod this nested callback bundle hides the outer Action data class.
         */
        class Action(
            val pickGiftCard: () -> Unit,
            val buyGiftCard: () -> Unit,
            val goDeepLink: (String) -> Unit,
            val showPromotion: (Promotion) -> Unit,
            val selectPayMethod: (code: String, isChecked: Boolean) -> Unit,
            val showSvcDisableTips: () -> Unit
        )
    }

    /*=============================Dataset model===================================*/

    data class Content(
        @SerializedName("cn")
        @Expose
        val cn: String? = null,
        @SerializedName("en")
        @Expose
        val en: String? = null
    )

    /**
     * The Action type used by RemotePayMethod.svcTips, holding the deep link per language.
     */
    data class Action(
        @SerializedName("deepLink")
        val deepLink: Content?
    )
    data class Promotion(
        @SerializedName("cta")
        @Expose
        val cta: Content? = null,
        @SerializedName("content")
        @Expose
        val content: Content? = null,
        @SerializedName("title")
        @Expose
        val title: Content? = null
    )

    /**
     * Matched as exact strings against RemotePayMethod.code.
     */
    companion object {
        const val WECHAT_PAY_CODE = "20001"
        const val ALIPAY_CODE = "20002"
        const val UNION_PAY_CODE = "20003"
        const val SVC_CODE = "20005"
    }
}
