/*
 * Builds a delivery retention coupon view model by creating a RetentionCouponHelper from shared
 * preferences, the current session's key prefix, the fixed "MOD" tag and the given page, then
 * passing that helper to the injected factory.
 */
package app.delivery.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.MainApplication
import app.drarovan.ext.sharedPrefs
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel
import com.jaldara.cn.drarovan.coupon.helper.RetentionCouponHelper

class RetentionCouponViewModelFactory(
    private val factory: DeliveryRetentionCouponViewModel.Factory,
    private val page: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The helper's shared preferences and session key, as the pickup factory passes them.
        val sessionToken = MainApplication.getInstance().session.keyPrefix
        val helper = RetentionCouponHelper(
            sharedPrefs,
            sessionToken,
            "MOD",
            page
        )
        // The requested modelClass is never checked, so asking for any other view model type fails
        // with ClassCastException at the caller.
        @Suppress("UNCHECKED_CAST")
        return factory.create(helper) as T
    }
}
