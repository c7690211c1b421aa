/*
 * Pairs a list of mini promotions with popup details, in a form RxJava can use to combine two
 * sources into one value.
 */
package com.jaldara.cn.core.service

import com.jaldara.cn.common.model.MiniPromotionPopupDetailsResponseBody
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import io.reactivex.functions.BiFunction
import kotlin.Pair

object AchievedMiniPromotionCombiner : BiFunction<List<MiniPromotionsResponseBody>,
    MiniPromotionPopupDetailsResponseBody,
    Pair<List<MiniPromotionsResponseBody>,
    MiniPromotionPopupDetailsResponseBody>> {

  /**
   * Returns both inputs unchanged, list first, so callers read them back in that order.
   */
  override fun apply(t1: List<MiniPromotionsResponseBody>,
    t2: MiniPromotionPopupDetailsResponseBody): Pair<List<MiniPromotionsResponseBody>, MiniPromotionPopupDetailsResponseBody>
      = Pair(t1, t2)
}
