/*
 * Handles a tap on the picture filter tag: it clears the artworks flag on the view model, removes
 * the tag from the filter container, redraws and refreshes through the decorator, then logs an
 * analytics event.
 */
package com.jaldara.cn.ui.stores

import android.view.LayoutInflater
import android.widget.LinearLayout
import io.reactivex.functions.Consumer

class ArtworksFilterRemover(val viewModel: StoreLocatorViewModel,
                            val tagView: LinearLayout,
                            val decorator: StoreLocatorDecorator,
                            val filters: MutableList<String>,
                            val layoutInflater: LayoutInflater): Consumer<Unit> {
    override fun accept(unit: Unit) {
        viewModel.hasArtworks = false
        decorator.mFilterContainer.removeView(tagView)
        decorator.renderStores()
        decorator.updateAll()

        // The filter label in this event is fixed text rather than a string resource.
        decorator.sendGaEvent("Stores", "Store information", String.format("Store locator - Tap to remove %s filter", "With Picture"))

    }
}
