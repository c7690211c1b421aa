/*
 * Shows a customization screen for a redeemed product and reports whether the user added it.
 * launch puts the product id, optional cart product and customization config into extras and
 * starts the screen for a result passed to the callback. The view model is built on first access
 * from the injected factory and those values. finishWithResult returns the chosen ProductAttribute
 * under after_redeem_add_product_to_cart, while back returns the no_add_redeem_product flag. Both
 * paths use RESULT_OK, so the caller must tell them apart by their extras, not by the result code.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.delivery.customize.viewmodel.CartProductCustomizationViewModel2
import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM2
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class DeliveryRedeemProductCustomizationActivity : Hilt_DeliveryRedeemProductCustomizationActivity() {

  /**
   * Hilt sets this field; it must be set before vm is first read, or the lateinit access throws.
   */
  @Inject
  lateinit var vmFactory: DeliveryRecommendProductCustomizationVM2.Factory

  /**
   * No activity id is passed here. The lambda runs only on first access to vm, so cartProduct,
   * customizationConfig and the extras are read then.
   */
  override val vm: DeliveryRecommendProductCustomizationVM2 by viewModels {
    CartProductCustomizationViewModel2(
      vmFactory,
      cartProduct,
      customizationConfig,
      this,
      intent.extras
    )
  }

  /**
   * setResult has to come before super.onBackPressed, which by default finishes the activity, so
   * the caller sees the flag with RESULT_OK rather than a cancel.
   */
  override fun onBackPressed() {
    setResult(Activity.RESULT_OK, Intent().putExtra("no_add_redeem_product", true))
    super.onBackPressed()
  }

  /**
   * The result is set before finish() so the attribute is attached when the caller's callback
   * runs.
   */
  override fun finishWithResult(productAttribute: ProductAttribute) {
    setResult(
      Activity.RESULT_OK,
      Intent().putExtra("after_redeem_add_product_to_cart", productAttribute)
    )
    finish()
  }

  // NetworkBench instrumentation hooks
  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate so the work done inside it is measured.
    NBSTraceEngine.startTracing(DeliveryRedeemProductCustomizationActivity::class.java.name)
    super.onCreate(savedInstanceState)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryRedeemProductCustomizationActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(DeliveryRedeemProductCustomizationActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(DeliveryRedeemProductCustomizationActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance()
      .activityStarted(DeliveryRedeemProductCustomizationActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance()
      .activityStopped(DeliveryRedeemProductCustomizationActivity::class.java.name)
    super.onStop()
  }

  companion object {

    /**
     * This takes an AppCompatActivity and has no activity id parameter. Null optional arguments
     * are still written under their keys as null extras.
     */
    fun launch(
      activity: AppCompatActivity,
      productId: String,
      cartProduct: CartProduct? = null,
      customizationConfig: CustomizationConfig? = null,
      callback: (Boolean, Intent?) -> Unit
    ) {
      val intent =
        Intent(activity, DeliveryRedeemProductCustomizationActivity::class.java).apply {
          putExtra("key_product_id", productId)
          putExtra("extra_key_product_in_cart", cartProduct)
          putExtra("extra_key_customization_config", customizationConfig)
        }

      activity.startForResultFromActivity(intent, null, callback)
    }

  }

}
