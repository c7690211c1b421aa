/*
 * Pairs a page category with its typed page configuration.
 */
package com.jaldara.cn.ecommerce.common.model

import com.jaldara.cn.baselib.provision.ConfigModel
import com.jaldara.cn.services.provision.model.PageConfig

/**
 * Both values are nullable, so either may be absent.
 */
data class ECommercePageInfoData(
    val category: String?,
    val config: ConfigModel<PageConfig>?
)
