/*
 * Turns any broadcast it gets into a call to NewCatalogHandler.onNewCatalog; the intent's contents
 * are never read, so no extras are needed.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.NewCatalogHandler

class NewCatalogReceiver(
        private val mHandler: NewCatalogHandler
): BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // Runs once for each broadcast received.
        mHandler.onNewCatalog()
    }

    companion object {
        const val INTENT_ACTION_FILTER = "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER"

    }
}
