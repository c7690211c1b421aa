/*
 * Holds one address row's PoiItem for data binding and passes it to the click callback when the
 * row is tapped.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.lifecycle.ViewModel
import com.amap.api.services.core.PoiItem

class AddressSelectionItemViewModel(location: PoiItem, private val onItemClick: (PoiItem) -> Unit): ViewModel() {

    var location = location
        set(value) {
            field = value
        }

    fun onClick() {
        onItemClick(location)
    }
}
