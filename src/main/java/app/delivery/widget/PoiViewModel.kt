/*
 * Keeps the chosen POI and passes it to a registered callback on request.
 */
package app.delivery.widget

import com.amap.api.services.core.PoiItem
import androidx.lifecycle.ViewModel

class PoiViewModel : ViewModel() {
    var poiItem: PoiItem? = null
    lateinit var poiSelectListener: (poi: PoiItem?) -> Unit

    /**
     * poiSelectListener must be assigned first, or reading the lateinit field throws.
     */
    fun dispatchPoiSelected() {
        poiSelectListener.invoke(poiItem)
    }
}
