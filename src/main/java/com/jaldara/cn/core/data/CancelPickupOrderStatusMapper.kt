/*
 * Maps the operationStatus entry of a response map to a Boolean, where 1 means true and 2 false.
 */
package com.jaldara.cn.core.data

internal object CancelPickupOrderStatusMapper : (HashMap<String, Int>) -> Boolean {
    override operator fun invoke(it: HashMap<String, Int>): Boolean {
        // A missing key gives null and throws in else, like any other value.
        return when (it["operationStatus"]) {
            1 -> true
            2 -> false
            else -> throw DataException(0, null, "unknown error") //non-wrapped-known-exception
        }
    }
}
