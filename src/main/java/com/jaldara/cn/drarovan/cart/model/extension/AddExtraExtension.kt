/*
 * Maps an AddExtra onto the promotion request's add-extra type, passing extraSku, name, price and
 * qty positionally.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.cart.model.AddCartPromotionRequestCartProductAddExtra
import com.jaldara.cn.drarovan.model.AddExtra

fun AddExtra.convertToAddCartPromotionRequestCartProductAddExtra() =
        AddCartPromotionRequestCartProductAddExtra(extraSku, name, price, qty)
