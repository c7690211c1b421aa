/*
 * Supplies a default way to send the "ec_prod_view" product view event through
 * AnalyticsContext.trackEvent.
 */
package app.ecommerce.productdetail.tracking

import app.analytics.tracking.AnalyticsContext
import org.json.JSONArray

interface ProductViewTracker : AnalyticsContext {
    fun trackEcProdView(
        prodId: String?,
        prodName: String?,
        refererScreenName: String?,
        refererButton: String?,

        businessType: String? = "EC_MOD",
        abnormalReason: String? = null,
        prodType: String? = null,
        prodTag: JSONArray = JSONArray()
    ) {
        // mapValues turns every null into an empty string, so each of the eleven keys is always
        // sent; combo_id, combo_name and referer_placement are always empty, and an explicit null
        // businessType is sent as "" rather than "EC_MOD".
        trackEvent(
            "ec_prod_view",
            mapOf(
                "business_type" to businessType,
                "prod_id" to prodId,
                "prod_name" to prodName,
                "referer_screen_name" to refererScreenName,
                "referer_button" to refererButton,
                "combo_id" to "",
                "combo_name" to "",
                "prod_tag" to prodTag,
                "referer_placement" to "",
                "abnormal_reason" to abnormalReason,
                "prod_type" to prodType
            ).mapValues { it.value ?: "" }
        )
    }

}
