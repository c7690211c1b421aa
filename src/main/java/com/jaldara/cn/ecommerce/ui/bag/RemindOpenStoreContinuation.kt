/*
 * Sends the user name, store id and store name to the data manager's submitRefundFeedback call and
 * returns its untyped response; userName may be null.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData

suspend fun remindOpenStoreResult(model: ECommercePickupBagViewModel, userName: String?, storeId: String, storeName: String): ResponseCommonData<Any?> {
    return ECommercePickupBagViewModel.dataManagerOf(model)
            .submitRefundFeedback(
                    userName,
                    storeId,
                    storeName
            )
}
