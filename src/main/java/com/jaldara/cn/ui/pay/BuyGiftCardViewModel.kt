/*
 * Holds the state of a gift card purchase: the amounts offered, a table from amount to SKU string,
 * and the chosen amount, token and order id.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.core.base.BaseViewModel

class BuyGiftCardViewModel : BaseViewModel() {
  /**
   * Ten amounts from 1000 to 10000 in steps of 1000, so amount starts at 1000.
   */
  private val AmountList = (1..10).map { it * 1000 }
  private val SkuMap: Map<Number, String> = mapOf(
      10000 to "2001002000006627",
      20000 to "2002002000006627",
      30000 to "2003002000006627",
      40000 to "2004002000006627",
      50000 to "2005002000006627",
      60000 to "2006002000006627",
      70000 to "2007002000006627",
      80000 to "2008002000006627",
      90000 to "2009002000006627",
      100000 to "2010002000006627"
  )
  var mWXPayOrderId: String? = null
  var token = ""
  var amount = AmountList.first()
  fun getAmountList(): List<Int> {
    return AmountList
  }

  fun getSkuMap(): Map<Number, String> {
    return SkuMap
  }

  /**
   * Gives an empty string for any amount that has no key in SkuMap.
   */
  fun getSku(amount: Int) = SkuMap[amount] ?: ""
}
