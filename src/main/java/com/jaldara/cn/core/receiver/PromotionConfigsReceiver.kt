/*
 * Forwards the OmsPromotionConfigData list found under the "data" extra to
 * PromotionConfigsHandler.onPromotionConfigs.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.common.model.OmsPromotionConfigData
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.PromotionConfigsHandler

class PromotionConfigsReceiver(
        private val mHandler: PromotionConfigsHandler
):BaseBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null intent skips the handler call entirely; a non-null intent without the extra still
        // calls the handler, passing null. The lambda parameter shadows the nullable intent with a
        // non-null one.
        intent?.let { intent ->
            val data = intent.getParcelableArrayListExtra<OmsPromotionConfigData>("data")
            mHandler.onPromotionConfigs(data)
        }
    }
    companion object {
        const val INTENT_ACTION_FILTER = "PROMOTION_CONFIGS_RECEIVER_INTENT_ACTION_FILTER"
    }
}
