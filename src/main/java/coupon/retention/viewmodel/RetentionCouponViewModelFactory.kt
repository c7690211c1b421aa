/*
 * Builds the retention coupon view model through an injected factory. On each create call it reads
 * the session key prefix and passes it, together with shared preferences, a fixed "MOP" tag and
 * the page, into a new RetentionCouponHelper. The result is cast to the requested type without
 * checking modelClass.
 */
package coupon.retention.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.MainApplication
import app.drarovan.ext.sharedPrefs
import com.jaldara.cn.drarovan.coupon.helper.RetentionCouponHelper
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel

class RetentionCouponViewModelFactory(private val factory: PickupRetentionCouponViewModel.Factory, private val page: String): ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val sessionToken = MainApplication.getInstance().session.keyPrefix
    return factory.create(
      RetentionCouponHelper(sharedPrefs,
        sessionToken, "MOP", page)) as T
  }
}
