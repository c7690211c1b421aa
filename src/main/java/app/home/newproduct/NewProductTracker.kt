/*
 * Sends home-page exposure and click events for one product shelf, labelled by placementType,
 * which is fixed from the ExposureOperation at construction. The base tracker calls onExposed for
 * the shelf and onItemExposed for each product, fed by the RecyclerView positions that
 * addVisibilityListener reports. The public track methods are called directly for business-picker
 * clicks, product clicks and shelf slides. Every event merges preScreenProperties, optional saBase
 * and an event map with Kotlin's map plus, so a key in a later map replaces the same key from an
 * earlier one. The tracked flag makes trackShelfSlide report once until clearRecords resets it.
 */
package app.home.newproduct

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exposure.trackVisiblePositions
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.home.revamp.exposure.BaseExposureTracker
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.NewProduct

class NewProductTracker(operation: ExposureOperation):
    BaseExposureTracker<HomeNewProduct>(operation.value) {

    /**
     * Only NEW_PRODUCT and MINOR_NEW_PRODUCT are accepted. Any other operation throws while the
     * tracker is being constructed, before anything can be tracked.
     */
    val placementType = when (operation) {
        ExposureOperation.NEW_PRODUCT -> "大商品组件"
        ExposureOperation.MINOR_NEW_PRODUCT -> "小商品组件"
        else -> throw IllegalArgumentException("Wrong operation")
    }

    /**
     * Set by trackShelfSlide after its first event and cleared only by clearRecords, so one slide
     * event is sent per record cycle.
     */
    var tracked = false

    override fun onExposed(data: HomeNewProduct) {
        // For example, if saBase also holds screen_name, the value "HomePage" from the last map
        // wins because plus keeps the right-hand entry. Missing data gives empty strings rather
        // than dropped keys.
        trackEvent("PROMO_PROD_TOOL_EXPO",
            preScreenProperties + (data.saBase ?: emptyMap()) +
                    mapOf("screen_name" to "HomePage",
                        "ELEMENT_ID" to (data.data?.contentId ?: ""),
                        "ELEMENT_NAME" to (data.data?.shelfName ?: ""),
                        "ELEMENT_TYPE" to placementType
                    )
        )
    }

    override fun clearRecords() {
        super.clearRecords()
        tracked = false
    }

    override fun onItemExposed(data: HomeNewProduct, index: Int) {
        // index must be a valid position in products, because List.get throws otherwise. A null
        // data or a null products list yields empty strings.
        trackEvent("PROD_EXPO",
            preScreenProperties +
                    mapOf("screen_name" to "HomePage",
                        "PROD_EXPO_PLACEMENT_TYPE" to placementType,
                        "PROD_EXPO_PLACEMENT_NAME" to (data.data?.shelfName ?: ""),
                        "PROD_ID" to (data.data?.products?.get(index)?.getTrackIds() ?: ""),
                        "PROD_NAME" to (data.data?.products?.get(index)?.name?.zh ?: ""),
                        "BUSINESS" to (data.data?.products?.get(index)?.getTrackBusinessList() ?: ""),
                    )
        )
    }

    override fun addVisibilityListener(view: View, result: (Boolean, Int) -> Unit) {
        // Only RecyclerView views get a listener, so nothing is reported for any other view. Each
        // visible position is passed on with true as the first argument.
        view?.let {
            (it as? RecyclerView)?.trackVisiblePositions { result(true, it) }
        }
    }

    fun trackChooseBusinessExpo(newProduct: HomeNewProduct?, product: NewProduct?) {
        trackEvent("CHOOSE_BUSINESS_TOOL_EXPO",
            preScreenProperties +
                    mapOf(
                        "screen_name" to "HomePage",
                        "ELEMENT_ID" to (newProduct?.data?.contentId ?: ""),
                        "ELEMENT_NAME" to (newProduct?.data?.shelfName ?: ""),
                        "ELEMENT_TYPE" to placementType,
                        "PROD_ID" to (product?.getTrackIds() ?: ""),
                        "PROD_NAME" to (product?.name?.zh ?: "")
                    )
        )
    }

    fun trackChooseBusinessAction(newProduct: HomeNewProduct?, product: NewProduct?, selectedBusiness: String) {
        // For example, channels of type A with productID 1 and type B with productID 2, with
        // selectedBusiness B, give PROD_ID 2. No matching type gives an empty PROD_ID.
        val selectedProductID = product?.channel?.firstOrNull {
            it.type == selectedBusiness
        }?.productID
        trackEvent("CHOOSE_BUSINESS_TOOL_ACTION",
            preScreenProperties +
                    mapOf(
                        "screen_name" to "HomePage",
                        "ELEMENT_ID" to (newProduct?.data?.contentId ?: ""),
                        "ELEMENT_NAME" to (newProduct?.data?.shelfName ?: ""),
                        "ELEMENT_TYPE" to placementType,
                        "PROD_ID" to (selectedProductID ?: ""),
                        "PROD_NAME" to (product?.name?.zh ?: ""),
                        "BUSINESS" to selectedBusiness,
                        "ACTION_TYPE" to "点击"
                    )
        )
    }

    fun trackProductAction(product: NewProduct?, selectedBusiness: String?) {
        trackEvent("PROD_ACTION",
            preScreenProperties +
                    mapOf(
                        "screen_name" to "HomePage",
                        "PROD_ACTION_PLACEMENT_TYPE" to placementType,
                        "PROD_ACTION_PLACEMENT_NAME" to (selectedBusiness ?: ""),
                        "PROD_ID" to (product?.getTrackIds() ?: ""),
                        "PROD_NAME" to (product?.name?.zh ?: ""),
                        "BUSINESS" to (product?.getTrackBusinessList() ?: ""),
                        "ACTION_TYPE" to "点击"
                    )
        )
    }

    fun trackShelfSlide(selectedShelf: HomeNewProduct?) {
        // Later slides are ignored until clearRecords runs.
        if (tracked) return
        trackEvent("PROMO_PROD_TOOL_ACTION",
            preScreenProperties + (selectedShelf?.saBase ?: emptyMap()) +
                    mapOf(
                        "screen_name" to "HomePage",
                        "ELEMENT_ID" to (selectedShelf?.data?.contentId ?: ""),
                        "ELEMENT_NAME" to (selectedShelf?.data?.shelfName ?: ""),
                        "ELEMENT_TYPE" to placementType,
                        "ACTION_TYPE" to "SLIDE"
                    )
        )
        tracked = true
    }
}
