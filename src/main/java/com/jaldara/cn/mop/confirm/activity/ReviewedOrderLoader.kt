/*
 * Fetches the reviewed order from the group order review page cache; null when absent or mistyped.
 */
package com.jaldara.cn.mop.confirm.activity

import app.cache.PageCache
import com.jaldara.cn.mop.common.entry.PickupReviewedOrder

internal object ReviewedOrderLoader : () -> PickupReviewedOrder? {
  override fun invoke(): PickupReviewedOrder? {
    return PageCache.takePage("group_order_review")?.get("key_order_review") as? PickupReviewedOrder
  }
}
