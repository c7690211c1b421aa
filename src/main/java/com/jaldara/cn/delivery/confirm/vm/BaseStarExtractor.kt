/*
 * Returns the base star value of a stars bonus, or null when the bonus itself is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus

object BaseStarExtractor : (StarsBonus?) -> String? {

    override fun invoke(starsBonus: StarsBonus?): String? {
        return starsBonus?.baseStar
    }
}
