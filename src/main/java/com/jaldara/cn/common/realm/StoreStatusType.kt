package com.jaldara.cn.common.realm

/**
 * Whether the store of a delivery order is open; value is what DeliveryOrder.storeStatus stores
 * (isStoreClosed() checks for 2).
 */
enum class StoreStatusType(val value: Int) {
    OPEN(1),
    CLOSED(2)
}
