package app.sdk.common.ecommerce.data.cache

import androidx.lifecycle.MutableLiveData

/**
 * In-memory state the shop's screens share. CartSelection.paymentSucceedLive is set to true once
 * an order of the bag has been paid (the pay sheet sets it).
 */
object EcommerceCache {
    object CartSelection {
        private val paymentSucceed = MutableLiveData<Boolean>()

        fun paymentSucceedLive(): MutableLiveData<Boolean> = paymentSucceed
    }
}
