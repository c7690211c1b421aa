/*
 * Handles a tap on an amenity filter tag: it removes that amenity from the activity's view model,
 * drops the tag view, redraws the stores and refreshes the screen, then logs the removal.
 */
package com.jaldara.cn.ui.stores

import android.view.LayoutInflater
import android.widget.LinearLayout
import io.reactivex.functions.Consumer

class FilterTagRemover(val filter: String,
                       val tagView: LinearLayout,
                       val decorator: StoreLocatorDecorator,
                       val filters: MutableList<String>,
                       val layoutInflater: LayoutInflater): Consumer<Unit> {
    override fun accept(unit: Unit) {
        decorator.mActivity.vm.amenities.remove(filter)
        decorator.mFilterContainer.removeView(tagView)
        decorator.renderStores()
        decorator.updateAll()

        // The event is sent from this callback, which receives a string resource id that
        // StoreUtil.getName finds for the tag view's tag.
        StoreUtil.getName(tagView.tag.toString()) {
            decorator.sendGaEvent("Stores", "Store information", String.format("Store locator - Tap to remove %s filter", decorator.mActivity.getString(it)))
        }
    }
}
