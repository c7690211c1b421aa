/*
 * Callback contract for receiving a list of promotion configuration records.
 */
package com.jaldara.cn.core.composite

import com.jaldara.cn.common.model.OmsPromotionConfigData

interface PromotionConfigsHandler {
    fun onPromotionConfigs(configs: List<OmsPromotionConfigData>)
}
