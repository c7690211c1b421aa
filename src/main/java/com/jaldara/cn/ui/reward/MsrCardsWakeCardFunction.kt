/*
 * Passes a card number from the adapter to the decorator's wakeCard.
 */
package com.jaldara.cn.ui.reward

internal class MsrCardsWakeCardFunction(private val outer: MsrCardsAdapterFactory) : (String) -> Unit {
  override fun invoke(cardNumber: String) {
    outer.outer.wakeCard(cardNumber)
  }
}
