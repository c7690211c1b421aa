/*
 * Defines three update kinds, each paired with a fixed integer from 1 to 3.
 */
package com.jaldara.cn.drarovan.cart.entry.request

enum class UpdateType(val value: Int) {
  INCREASE(1), REDUCE(2), UNCHANGED(3)
}
