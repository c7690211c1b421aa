/*
 * Copies a StarsBonus field by field into a new PromotionStarsBonus: base, bonus and extra stars,
 * title, description, the double-star flag, and actual base and bonus stars.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.cart.model.response.PromotionStarsBonus
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus

fun StarsBonus.convertToPromotionStarsBonus(): PromotionStarsBonus {
    return PromotionStarsBonus(
        baseStar = this.baseStar,
        bonusStar = this.bonusStar,
        extStar = this.extStar,
        title = this.title,
        description = this.description,
        isDoubleStarActivity = this.isDoubleStarActivity,
        actualBaseStar = this.actualBaseStar,
        actualBonusStar = this.actualBonusStar
    )
}
