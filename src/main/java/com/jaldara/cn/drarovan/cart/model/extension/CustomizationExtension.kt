/*
 * Converts between customization shapes, turning a Customization into an AddExtra and a promotion
 * product customization into a Customization, with fields copied positionally.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.cart.model.response.PromotionProductCustomization
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.model.AddExtra

fun Customization.convertToAddExtra() = AddExtra(id, name, code, defaultCount)

fun PromotionProductCustomization.convertToCustomization() =
        Customization(code, id, isDefault, name, defaultCount)
