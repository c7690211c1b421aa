/*
 * Handles a tap on the open-now filter tag: it turns off openNow on the view model, removes the
 * tag from the filter container, redraws and refreshes through the decorator, then logs an
 * analytics event.
 */
package com.jaldara.cn.ui.stores

import android.view.LayoutInflater
import android.widget.LinearLayout
import io.reactivex.functions.Consumer

class OpenNowFilterRemover(val viewModel: StoreLocatorViewModel,
                           val tagView: LinearLayout,
                           val decorator: StoreLocatorDecorator,
                           val filters: MutableList<String>,
                           val layoutInflater: LayoutInflater): Consumer<Unit> {
    override fun accept(unit: Unit) {
        viewModel.openNow = false
        decorator.mFilterContainer.removeView(tagView)
        decorator.renderStores()
        decorator.updateAll()

        decorator.sendGaEvent("Stores", "Store information", String.format("Store locator - Tap to remove %s filter", "Open Now"))

    }
}
