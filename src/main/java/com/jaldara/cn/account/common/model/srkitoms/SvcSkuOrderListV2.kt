/*
 * Groups one page of service SKU orders with its Page data and a count.
 */
package com.jaldara.cn.account.common.model.srkitoms

import com.jaldara.cn.account.common.model.Page

data class SvcSkuOrderListV2(
  val orderList: List<SvcSkuOrderV2>,
  val page: Page,
  val count: Int
)
