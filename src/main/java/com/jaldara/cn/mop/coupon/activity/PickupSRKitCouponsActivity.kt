/*
 * Shows the coupon list for pickup orders. It is opened through start, which passes the payment
 * code, the staff-discount flag and the tableware as intent extras. Analytics use a fixed screen
 * name merged with the previous screen's properties, and the page exit is tracked on finish. Each
 * message list from the view model is shown as toasts spaced three seconds apart.
 */
package com.jaldara.cn.mop.coupon.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.mop.coupon.vm.PickupSRKitCouponsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
@NBSInstrumented
class PickupSRKitCouponsActivity : Hilt_PickupSRKitCouponsActivity() {

  override val viewModel: PickupSRKitCouponsViewModel by viewModels()

  companion object {
    fun start(
      context: Context,
      paymentTransactionCode: Int?,
      staffDiscountTransacton: Boolean,
      tableware: TablewareBody?
    ) {
      // The extra keys differ from the parameter names, so whatever reads them must use these
      // strings.
      Intent(context, PickupSRKitCouponsActivity::class.java)
        .apply {
          putExtra("paymentMethodCode", paymentTransactionCode)
          putExtra("useStaffDiscount", staffDiscountTransacton)
          putExtra("tableware", tableware)
        }
        .run(context::startActivity)
    }
  }

  /**
   * Rebuilt on every read; because map plus keeps the right-hand value, a BUSINESS key in
   * preScreenProperties replaces MOP.
   */
  override val commonProperty: CommonProperty
    get() = CommonProperty(
      screenName = "COUPON_LIST",
      otherProperties = mapOf("BUSINESS" to "MOP") + preScreenProperties
    )

  override fun finish() {
    trackPageExit("COUPON_LIST")
    super.finish()
  }

  override fun initObserve() {
    super.initObserve()
    // For a list of three messages the posts run at 0, 3000 and 6000 ms. Pending posts from an
    // earlier emission are not cancelled, so two lists can interleave.
    lifecycleScope.launch {
      viewModel.messages
        .collect {
          // Each message is shown three seconds after the previous one.
          it?.forEachIndexed { index, message ->
            binding.root.postDelayed({
              binding.toastView.showWithDelay(message.orEmpty())
            }, 3000 * index.toLong())
          }
        }
    }
  }
}
