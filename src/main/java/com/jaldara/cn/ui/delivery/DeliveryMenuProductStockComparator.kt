/*
 * Sorts in-stock products first: negating stockAvailable() gives them false, which compareValues
 * puts before true.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.realm.DeliveryMenuProductModel

class DeliveryMenuProductStockComparator<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int = compareValues(!(a as DeliveryMenuProductModel).stockAvailable(), !(b as DeliveryMenuProductModel).stockAvailable())
}
