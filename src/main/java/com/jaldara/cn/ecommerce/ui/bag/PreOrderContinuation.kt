/*
 * Submits the given pickup product bodies for a pre-order through the view model's data manager
 * and returns its response unchanged; the list is passed on as is.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.PickUpProductPreBody

suspend fun preOrderResult(model: ECommercePickupBagViewModel, products: List<PickUpProductPreBody>): ResponseCommonData<ECommercePreOrderRes> {
    return ECommercePickupBagViewModel.dataManagerOf(model).preOrderPickUpProducts(products)
}
