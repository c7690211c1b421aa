/*
 * Singleton function that builds a new StoreResultDialogs on each call.
 */
package com.jaldara.cn.delivery.search.activity

import app.delivery.store.dialog.StoreResultDialogs

internal object SearchAdapterFactory : Function0<StoreResultDialogs> {
    override fun invoke() = StoreResultDialogs()
}
