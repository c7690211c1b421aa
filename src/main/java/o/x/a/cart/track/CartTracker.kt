/*
 * Default analytics helpers for any AnalyticsContext, with no shared state. Each method builds a
 * flat property map and passes it to trackEvent under a fixed event name, except
 * trackElementClick, which uses getPageName(). Most CART_ACTION payloads fill unused product,
 * coupon and SR kit fields with empty strings, so they share the same base keys.
 */
package o.x.a.cart.track

import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import app.analytics.tracking.AnalyticsContext

interface CartTracker : AnalyticsContext {

    /**
     * This default is empty, so unless it is overridden, trackElementClick reports under an empty
     * event name and without the six empty id and name fields.
     */
    fun getPageName(): String {
        return ""
    }

    fun trackCartExposure() {
        trackEvent("CART_EXPO")
    }

    fun trackPackagingFeeClick() {
        trackEvent("CART_ACTION", mapOf("ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to "包装费说明", "ACTION_TYPE" to "CLICK",
                "PROD_ID" to "", "PROD_NAME" to "",
                "COUPON_ID" to "", "COUPON_NAME" to "",
                "SRKIT_ID" to "", "SRKIT_NAME" to "",
        ))
    }

    /**
     * For example, a page whose getPageName() returns "CART_ACTION" sends the three base keys plus
     * six empty id and name keys, nine in all. Any other page name sends only the three base keys.
     */
    fun trackElementClick(elementName: String) {
        val pageName = getPageName()
        val otherMap = mutableMapOf<String, Any?>(
                "ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to elementName,
                "ACTION_TYPE" to "CLICK",
        )
        // CART_ACTION events also carry empty product, coupon and SR kit fields
        if (pageName == "CART_ACTION") {
            otherMap.putAll(mapOf("PROD_ID" to "", "PROD_NAME" to "",
                    "COUPON_ID" to "", "COUPON_NAME" to "",
                    "SRKIT_ID" to "", "SRKIT_NAME" to "",
            ))
        }
        trackEvent(pageName, otherMap)
    }

    /**
     * Same payload as trackPackagingFeeClick, but with a caller-supplied ELEMENT_NAME and the
     * event name always CART_ACTION.
     */
    fun trackSimpleButtonClick(elementName: String) {
        trackEvent("CART_ACTION", mapOf("ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to elementName,
                "ACTION_TYPE" to "CLICK",
                "PROD_ID" to "", "PROD_NAME" to "",
                "COUPON_ID" to "", "COUPON_NAME" to "",
                "SRKIT_ID" to "", "SRKIT_NAME" to "",
        ))
    }

    fun trackCouponProductClick(elementName: String, couponId: String?,
                                couponName: String?, product: CartProduct?, isCombo: Boolean) {
        trackEvent("CART_ACTION", mapOf("ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to elementName, "PROD_ID" to (product?.id ?: ""),
                "PROD_NAME" to (product?.name ?: ""), "COUPON_ID" to (couponId ?: ""),
                "COUPON_NAME" to (couponName ?: ""), "IS_COMBO" to isCombo,
                "ACTION_TYPE" to "CLICK", "SRKIT_ID" to "", "SRKIT_NAME" to "",
        ))
    }

    fun trackComboProductClick(elementName: String, product: CartProduct) {
        // Any one of the four flags marks the product as a combo, so a fixed-price combo with
        // isCombo false still sends IS_COMBO true.
        val isCombo = product.isCombo || product.isFixedPriceCombo
                || product.isInexpensiveGroupProduct || product.isCalleVio
        trackEvent("CART_ACTION", mapOf("ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to elementName,
                "PROD_ID" to (product.id ?: ""), "PROD_NAME" to (product.name ?: ""),
                "IS_COMBO" to isCombo, "ACTION_TYPE" to "CLICK",
                "COUPON_ID" to "", "COUPON_NAME" to "",
                "SRKIT_ID" to "", "SRKIT_NAME" to "",
        ))
    }

    fun trackSrKitClickEvent(isChecked: Boolean? = null, kit: MenuSRKit?, isJump: Boolean? = false) {
        // The id prefers poskey, then sku, and falls back to an empty string when the kit is null.
        val srkitId = kit?.poskey ?: kit?.sku ?: ""
        // The first matching branch wins, so a purchased state overrides the checkbox: a kit with
        // isUnUsed true reports as purchased-unused even when isChecked is true.
        val srkitStatus = when {
            kit?.isUnUsed.toBooleanOrFalse() -> {
                "已购买-今日权益未使用"
            }
            kit?.isUSED.toBooleanOrFalse() -> {
                "已购买-今日权益已使用"
            }
            isChecked == true && kit?.isNewUser.toBooleanOrFalse() -> {
                "新人价加购"
            }
            isChecked == true -> {
                "原价加购"
            }
            else -> {
                "未加购"
            }
        }
        // This depends only on the new-user flag, not on isChecked, so an unchecked new-user kit
        // still reports the new-user benefit.
        val benifitType = if (kit?.isNewUser.toBooleanOrFalse()) "新人价" else ""
        // isJump outranks isChecked, so a jump reports as a jump whatever the checkbox state;
        // otherwise an unchecked kit reports as cancel.
        val action = when {
            isJump.toBooleanOrFalse() -> "跳转"
            isChecked.toBooleanOrFalse() -> "勾选"
            else -> "取消"
        }
        trackEvent("SRKIT_ACTION", mapOf("SRKIT_SKU_ID" to srkitId,
                "SRKIT_NAME" to (kit?.name ?: ""), "SRKIT_TPYE" to "随单购",
                "SRKIT_STATUS" to srkitStatus, "ELEMENT_TYPE" to "",
                "ELEMENT_NAME" to "", "ACTION_TYPE" to "CLICK",
                "BENIFIT_TYPE" to benifitType, "ACTION" to action,
        ))
    }

    /**
     * Tracks a CART_ACTION click with the kit's poskey and productName, both empty when notifyKit
     * is null, while the product and coupon fields stay empty.
     */
    fun showSrKit(elementName: String, notifyKit: SrKit?) {
        trackEvent("CART_ACTION", mapOf("ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to elementName,
                "SRKIT_ID" to (notifyKit?.poskey ?: ""), "SRKIT_NAME" to (notifyKit?.productName ?: ""),
                "ACTION_TYPE" to "CLICK",
                "PROD_ID" to "", "PROD_NAME" to "",
                "COUPON_ID" to "", "COUPON_NAME" to "",
        ))
    }
}
