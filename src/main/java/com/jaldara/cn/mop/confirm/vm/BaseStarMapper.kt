package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus

// Small helper to map StarsBonus to base star
object BaseStarMapper : (StarsBonus?) -> String? {
    /**
     * A null bonus yields null instead of throwing.
     */
    override fun invoke(bonus: StarsBonus?) = bonus?.baseStar
}
