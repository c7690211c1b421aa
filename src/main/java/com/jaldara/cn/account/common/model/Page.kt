/*
 * Paging parameters: how many items per page and which page to request.
 */
package com.jaldara.cn.account.common.model

data class Page(
  val size: Int,
  val index: Int
)
