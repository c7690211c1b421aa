/*
 * Builds analytics payloads for the cart, order confirmation and payment screens, and hands each
 * one to the inherited trackEvent under a fixed event name. Every method is a default
 * implementation that keeps no state: it turns its arguments into a key/value map, replacing null
 * inputs with empty strings, zero or a default label. Several methods report under the same event
 * name with different key sets: PAGE_ACTION, PROD_ACTION, INFORM_ACTION, INFORM_EXPO and
 * PAYMENT_TOOL_ACTION. Only trackAddCart merges in preScreenProperties. The coupon-confirm methods
 * send nothing unless their shouldTrack flag is true.
 */
package o.x.a.order.tracking

import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.confirm.entry.request.UsedStarOption
import com.jaldara.cn.drarovan.confirm.entry.response.CouponAndStarAvailable
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.entry.response.Vouchers
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import app.analytics.tracking.AnalyticsContext

/**
 * An implementing class gets every method here without overriding any; trackEvent and
 * preScreenProperties come from AnalyticsContext.
 */
interface OrderTracker : AnalyticsContext {
    
    fun trackAddCart(
        productId: String = "",
        comboId: String = "",
        firstCategoryName: String = "",
        subCategoryName: String = "",
        productName: String = "",
        comboName: String = "",
        productAmount: String = "",
        extra: String? = null,
        prodTag:Boolean?=null
    ) {
        // The apply block binds to the inner mutableMapOf, so PROD_TAG is added before the merge
        // with preScreenProperties, not after it.
        this.trackEvent(
            "AddCart",
            this.preScreenProperties + mutableMapOf(
                "menu_level1" to firstCategoryName,
                "menu_level2" to subCategoryName,
                "prod_amount" to productAmount,
                "prod_id" to productId,
                "prod_name" to productName,
                "combo_id" to comboId,
                "combo_name" to comboName,
            ).apply {
                // A null prodTag leaves the key out entirely, while false sends it with an empty
                // string, so the two cases can be told apart downstream.
                if (prodTag != null) {
                    this["PROD_TAG"] = if (prodTag) "特价菜" else ""
                }
            }
        )
    }

    fun trackProductAction(elementName: String, product: CartProduct) {
        // IS_COMBO is sent as a Boolean, true if any one of the three combo flags is set.
        this.trackEvent("PROD_ACTION", mapOf(
            "PROD_ID" to (product.id ?: ""),
            "PROD_NAME" to (product.name ?: ""),
            "IS_COMBO" to (product.isCombo || product.isFixedPriceCombo || product.isInexpensiveGroupProduct),
            "ELEMENT_NAME" to elementName,
            "ELEMENT_TYPE" to "Button",
            "ACTION_TYPE" to "CLICK"
        ))
    }

    fun trackInformActionClick(elementScene: String, elementName: String, shouldTrack: Boolean, actionElementName: String){
        // IS_SWITCH_STORE is sent as the string "true" or "false", unlike the Boolean values in
        // other events.
        this.trackEvent("INFORM_ACTION", mapOf(
            "ELEMENT_TYPE" to "POPUP",
            "ELEMENT_SCENE" to elementScene,
            "ELEMENT_NAME" to elementName,
            "IS_SWITCH_STORE" to shouldTrack.toString(),
            "ACTION_ELEMENT_TYPE" to "功能按钮",
            "ACTION_ELEMENT_NAME" to actionElementName,
            "ACTION_TYPE" to "CLICK",

            ))
    }

    /**
     * Shares the event name and element labels with trackPaymentToolAction and differs only in
     * ACTION_ELEMENT_NAME.
     */
    fun trackPaymentToolClose(){
        this.trackEvent("PAYMENT_TOOL_ACTION", mapOf(
            "ELEMENT_TYPE" to "HALF_POPUP",
            "ELEMENT_NAME" to "选择支付方式",
            "ACTION_ELEMENT_TYPE" to "选择按钮",
            "ACTION_ELEMENT_NAME" to "关闭",
            "ACTION_TYPE" to "CLICK",
            ))
    }

    fun trackInformExpo(elementScene: String, elementName: String) {
        this.trackEvent("INFORM_EXPO", mapOf(
            "ELEMENT_TYPE" to "POPUP",
            "ELEMENT_SCENE" to elementScene,
            "ELEMENT_NAME" to elementName
        ))
    }

    fun trackPageClose(pageName: String) {
        this.trackEvent("PAGE_CLOSE", mapOf("PAGE_NAME" to pageName))
    }

    fun trackPageLeave(stayTime: Long, deep: Int) {
        // Duration and depth go through as a raw Long and Int, and PAGE_TYPE is fixed.
        this.trackEvent("PAGE_LEAVE", mapOf(
            "PAGE_DURATION" to stayTime,
            "PAGE_DEEP" to deep,
            "PAGE_TYPE" to "功能页"
        ))
    }

    fun trackComboPromotionEntryClick(product: CartProduct) {
        this.trackEvent("ComboPromotionEntry_Click", mapOf(
            "combo_id" to (product.id ?: "")
        ))
    }

    fun trackCartPromotionEntryClick() {
        this.trackEvent("CART_PROMOTION_ENTRY_CLICK")
    }

    fun trackCartPromotionEntryExpo() {
        this.trackEvent("CART_PROMOTION_ENTRY_EXPO")
    }

    fun trackOrderBenefitActionEvent(
        type: DiscountEntranceType? = null,
        value: String? = null,
        checked: Boolean? = null
    ) {
        // A null type, or any type not listed, falls back to the recommended-plan label.
        val categoryName = when (type) {
            DiscountEntranceType.Discount -> "活动优惠"
            DiscountEntranceType.Reward -> "星享好礼券"
            DiscountEntranceType.Star -> "好礼星星"
            DiscountEntranceType.Voucher -> "代金券"
            else -> "推荐方案"
        }
        // With checked null the action depends on type: Reward gives the jump label, and any other
        // type, for example Star, gives "popup". A non-null checked gives the try or not-use label
        // whatever the type.
        val selectStatus = when {
            checked == null -> if (type == DiscountEntranceType.Reward) "跳转" else "popup"
            checked -> "试一试"
            else -> "不使用"
        }
        this.trackEvent(
            "ORDER_BENIFIT_ACTION",
            mapOf(
                "BENIFIT_TYPE" to categoryName,
                "BENIFIT_STATUS" to (value ?: ""),
                "ELEMENT_TYPE" to "",
                "ELEMENT_NAME" to "",
                "ACTION_TYPE" to "CLICK",
                "ACTION" to selectStatus,
            )
        )
    }

    /**
     * A button on the order page with its element id (the pickup and delivery time pickers).
     */
    fun trackOrderPage(elementName: String, elementId: String) {
        // Unlike trackOrderPageAction under the same event name, this always sends ELEMENT_ID and
        // never BUSINESS.
        this.trackEvent("PAGE_ACTION", mapOf(
            "ELEMENT_TYPE" to "Button",
            "ELEMENT_NAME" to elementName,
            "ELEMENT_ID" to elementId,
            "ACTION_TYPE" to "CLICK"
        ))
    }

    fun trackOrderPageAction(elementName: String, business: String? = null) {
        this.trackEvent("PAGE_ACTION", mutableMapOf(
            "ELEMENT_TYPE" to "Button",
            "ELEMENT_NAME" to elementName,
            "ACTION_TYPE" to "CLICK"
        ).apply {
            // BUSINESS is added only when given, so callers without a business send three keys.
            if (business != null) {
                this["BUSINESS"] = business
            }
        })
    }

    fun trackPayOrderClick(
        isPromotion: Boolean,
        starOptions: List<UsedStarOption>? = null,
        response: OrderReviewResponse? = null,
        vouchers: Vouchers?,
        request: SrKitInfoRequest? = null,
    ){
        // The new-user branch must come first: it needs both choose and isNewUser, and the next
        // branch alone would match it too.
        val srKitStatus = when {
            request?.choose.toBooleanOrFalse() && request?.isNewUser.toBooleanOrFalse() -> "新人价购买"
            request?.choose.toBooleanOrFalse() -> "常规价购买"
            else -> "未购买"
        }
        // When the kit is chosen, the selected coupon IDs and the kit's available coupon IDs are
        // joined into one list, with each side made empty if missing. Otherwise the result may be
        // null when response is null, which COUPON_NO_LIST later replaces with an empty list.
        val availableCouponIds = when {
            request?.choose.toBooleanOrFalse() -> response?.selectedCouponBenefitIds().orEmpty() + response?.srkit?.availableCouponBenefitIds().orEmpty()
            else -> response?.selectedCouponBenefitIds()
        }
        // Total stars are the sum of qty times unit per option. For example, options (2, 50) and
        // (1, 100) give 2×50 + 1×100 = 200. Null starOptions gives a null sum, which STAR_COUNT
        // turns through intOrZero.
        val starCount = starOptions?.sumOf { it.qty.intOrZero() * it.unit.intOrZero() }
        // poskey takes precedence over sku, and an empty string is sent if both are absent.
        val skuId = request?.poskey ?: request?.sku ?: ""
        this.trackEvent(
            "PAY_CLICK",
            mapOf(
                "IS_PROMOTION" to isPromotion,
                "IS_STAR" to isNotEmptyCollection(starOptions),
                "STAR_COUNT" to starCount.intOrZero(),
                "IS_COUPON" to isNotEmptyCollection(availableCouponIds),
                "COUPON_NO_LIST" to (availableCouponIds ?: emptyList()),
                "IS_VOUCHER" to (vouchers?.btnAvailable == CouponAndStarAvailable.USED_AMOUNT.type),
                "VOUCHER_AMOUNT" to vouchers?.voucherDiscountAmount.intOrZero(),
                "SRKIT_STATUS" to srKitStatus,
                "SRKIT_SKU_ID" to skuId,
            )
        )
    }

    fun trackPaymentToolExpo() {
        this.trackEvent("PAYMENT_TOOL_EXPO",
            mapOf(
                "ELEMENT_TYPE" to "HALF_POPUP",
                "ELEMENT_NAME" to "选择支付方式",
            ))
    }

    fun trackPaymentToolAction() {
        this.trackEvent("PAYMENT_TOOL_ACTION", mapOf(
            "ELEMENT_TYPE" to "HALF_POPUP",
            "ELEMENT_NAME" to "选择支付方式",
            "ACTION_ELEMENT_TYPE" to "选择按钮",
            "ACTION_ELEMENT_NAME" to "选择",
            "ACTION_TYPE" to "CLICK",
        ))
    }


    fun trackCouponConfirmAction(buttonName: String, shouldTrack: Boolean) {
        // With shouldTrack false nothing is reported. ELEMENT_ID is always sent empty.
        if (shouldTrack) {
            this.trackEvent(
                "INFORM_ACTION",
                mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "POPUP",
                    "ACTION_ELEMENT_NAME" to buttonName,
                    "ACTION_TYPE" to "CLICK",
                    "ELEMENT_NAME" to "用券确认弹窗"
                )
            )
        }
    }

    fun trackCouponConfirmExpo(shouldTrack: Boolean) {
        // Pairs with trackCouponConfirmAction: both use the same ELEMENT_NAME and the same
        // shouldTrack gating.
        if (shouldTrack) {
            this.trackEvent(
                "INFORM_EXPO",
                mapOf(
                    "ELEMENT_ID" to "",
                    "ELEMENT_TYPE" to "POPUP",
                    "ELEMENT_NAME" to "用券确认弹窗"
                )
            )
        }
    }

    fun trackSrKitAction(checked: Boolean?, kit: SrKit?) {
        // Same SKU preference as trackPayOrderClick: poskey first, then sku, then an empty string.
        val skuId = kit?.poskey ?: kit?.sku ?: ""
        // Only an exact match on the SR_KIT_ON_CART code gives "O2OSRKIT". A null kit or any other
        // salesType gets the other label.
        val categoryName = when (kit?.salesType) {
            SrKitSalesType.SR_KIT_ON_CART.code -> "O2OSRKIT"
            else -> "随单购"
        }
        // Only checked == true counts as added, so false and null both give the not-added status.
        val selectStatus = when {
            checked == true && kit?.isNewUser.toBooleanOrFalse() -> "新人价加购"
            checked == true -> "原价加购"
            else -> "未加购"
        }
        // BENEFIT_TYPE depends only on isNewUser and ignores checked. For example, checked=false
        // with a new user sends the not-added status, the new-user benefit and the cancel action.
        val benefit = when {
            kit?.isNewUser.toBooleanOrFalse() -> "新人价"
            else -> ""
        }
        // Three-way mapping: true is tick, false is cancel, and null is jump.
        val action = when {
            checked == true -> "勾选"
            checked == false -> "取消"
            else -> "跳转"
        }
        this.trackEvent(
            "SRKIT_ACTION",
            mapOf(
                "SRKIT_SKU_ID" to skuId,
                "SRKIT_NAME" to (kit?.name ?: ""),
                "SRKIT_TPYE" to categoryName,
                "SRKIT_STATUS" to selectStatus,
                "ELEMENT_TYPE" to "",
                "ELEMENT_NAME" to "",
                "ACTION_TYPE" to "CLICK",
                "BENIFIT_TYPE" to benefit,
                "ACTION" to action,
            )
        )
    }

    fun trackProdExpo(business: String, productId: String, productName: String) {
        // The element type and name are fixed to the add-on recommendation area, so only the
        // business and product fields vary.
        this.trackEvent(
            "PROD_EXPO",
            mapOf(
                "BUSINESS" to business,
                "PROD_ID" to productId,
                "PROD_NAME" to productName,
                "PROD_EXPO_ELEMENT_TYPE" to "超值加购-Component",
                "PROD_EXPO_ELEMENT_NAME" to "超值推荐加购区域",
            )
        )
    }

    /**
     * Shares the PROD_ACTION event name with trackProductAction but sends a different key set:
     * BUSINESS and the PROD_EXPO element keys instead of IS_COMBO. The caller supplies the element
     * type here rather than it being fixed to Button.
     */
    fun trackProdAction(business: String, elementType: String, elementName: String, productId: String, productName: String) {
        this.trackEvent(
            "PROD_ACTION",
            mapOf(
                "BUSINESS" to business,
                "PROD_ID" to productId,
                "PROD_NAME" to productName,
                "PROD_EXPO_ELEMENT_TYPE" to "超值加购-Component",
                "PROD_EXPO_ELEMENT_NAME" to "超值推荐加购区域",
                "ELEMENT_NAME" to elementName,
                "ELEMENT_TYPE" to elementType,
                "ACTION_TYPE" to "CLICK",
            )
        )
    }
}
