/*
 * Returns a bonus's star text, or null when the bonus itself is null.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus

object BonusStarExtractor : (StarsBonus?) -> String? {

    override fun invoke(bonus: StarsBonus?): String? = bonus?.bonusStar
}
