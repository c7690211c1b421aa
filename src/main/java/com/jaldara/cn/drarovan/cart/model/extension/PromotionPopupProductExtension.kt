/*
 * Converts a promotion popup product into a PopupProduct, mapping default extras and
 * customizations element by element and leaving null lists null.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.confirm.entry.response.PromotionPopupProduct

fun PromotionPopupProduct.convertToPopupProduct() =
        PopupProduct(name, price, discountPrice, defaultImage, productId, activityId, activityName, sku, isFreeGift, categoryType = null,
                defaultExtra = defaultExtra?.map {
                    it.convertToAddExtraModel()
                }, customization = customization?.map {
            it.convertToCustomization()
        })
