/*
 * Builds and returns a fresh SearchResultAdapter on every invocation of this function object.
 */
package com.jaldara.cn.mop.ui.stores

import app.mop.stores.SearchResultAdapter

object PickupStoreStateInitializer : () -> SearchResultAdapter {
    override fun invoke(): SearchResultAdapter {
        return SearchResultAdapter()
    }
}
