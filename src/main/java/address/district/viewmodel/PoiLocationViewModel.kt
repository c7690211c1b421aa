/*
 * Holds a PoiItem and passes its current value to the supplied click callback whenever
 * onItemClicked runs.
 */
package address.district.viewmodel

import androidx.lifecycle.ViewModel
import com.amap.api.services.core.PoiItem

public class PoiLocationViewModel(
    public var location: PoiItem,
    private val onItemClick: (PoiItem) -> Unit
) : ViewModel() {
    public fun onItemClicked() {
        onItemClick(location)
    }
}
