/*
 * Treats a store as open only when its inBusiness flag equals exactly 1.
 */
package com.jaldara.cn.core.extension

import com.jaldara.cn.common.realm.DeliveryStoreModel

fun DeliveryStoreModel.isInBusiness(): Boolean {
    return inBusiness == 1
}
