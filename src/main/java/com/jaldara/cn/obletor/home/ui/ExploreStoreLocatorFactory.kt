/*
 * Zero-argument function object that returns a new StoreSearchAdapter on each call.
 */
package com.jaldara.cn.obletor.home.ui

import app.home.adapter.StoreSearchAdapter

object ExploreStoreLocatorFactory: Function0<StoreSearchAdapter> {

    override fun invoke(): StoreSearchAdapter {
        return StoreSearchAdapter()
    }
}
