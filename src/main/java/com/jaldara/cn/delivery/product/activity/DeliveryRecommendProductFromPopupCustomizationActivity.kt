/*
 * Shows a product customization screen opened from a recommendation popup and hands the chosen
 * product back to the caller. A caller uses launch, which puts the product id, activity id,
 * optional cart product and customization config into intent extras and starts the screen for a
 * result that reaches the callback. The view model is built on first access from the injected
 * factory and those values. When its addProductWrapperData emits, the screen returns that value
 * with RESULT_OK and closes. The lifecycle overrides surround their super calls with NetworkBench
 * tracing calls.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.delivery.customize.viewmodel.CalleVioCustomizationViewModel
import app.delivery.product.customization.DeliveryRecommendProductFromPopupCustomizationVM
import app.util2.observeNonNull
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class DeliveryRecommendProductFromPopupCustomizationActivity: Hilt_DeliveryRecommendProductFromPopupCustomizationActivity() {

  /**
   * Hilt sets this field, and it must be set before vm is first read, because the provider lambda
   * below passes it on and a lateinit read before then throws.
   */
  @Inject
  lateinit var vmFactory: DeliveryRecommendProductFromPopupCustomizationVM.Factory

  /**
   * The factory lambda runs only on first access to vm, so activityId and the intent extras
   * are read then, not at construction.
   */
  override val vm: DeliveryRecommendProductFromPopupCustomizationVM by viewModels {
    // The provider gets the factory, activity id, cart product, customization config, this
    // activity and the raw extras; key_product_id is not read in this file and reaches the view
    // model only inside intent.extras.
    CalleVioCustomizationViewModel(
      vmFactory,
      activityId,
      cartProduct,
      customizationConfig,
      this,
      intent.extras
    )
  }

  /**
   * The intent is read once, on first use. A missing extra or a null intent gives an empty string
   * rather than null.
   */
  private val activityId: String by lazy {
    intent?.getStringExtra("key_activity_id").orEmpty()
  }

  override fun observeViewModel() {
    super.observeViewModel()
    // The observer is registered with this activity as lifecycle owner, so emissions are handled
    // only while the screen is active.
    vm.addProductWrapperData.observeNonNull(this) {
      // The result is set before finish() so it is attached when the screen closes and the launch
      // callback runs.
      setResult(Activity.RESULT_OK, Intent().putExtra("key_selected_product", it))
      finish()
    }
  }

  // NetworkBench instrumentation hooks
  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate so the work done inside it falls within the traced
    // span.
    NBSTraceEngine.startTracing(DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name)
    super.onCreate(savedInstanceState)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(
      keyCode,
      DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name
    )
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance()
      .activityStarted(DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    // Unlike the other hooks, onStop reports only before super and makes no end call.
    NBSApplicationStateMonitor.getInstance()
      .activityStopped(DeliveryRecommendProductFromPopupCustomizationActivity::class.java.name)
    super.onStop()
  }

  companion object {

    /**
     * When cartProduct or customizationConfig is null, it is still written under its key, so the
     * screen receives a null extra rather than no entry at all.
     */
    fun launch(
      activity: FragmentActivity,
      productId: String,
      activityId: String,
      cartProduct: CartProduct? = null,
      customizationConfig: CustomizationConfig? = null,
      callback: (Boolean, Intent?) -> Unit
    ) {
      val intent =
        Intent(activity, DeliveryRecommendProductFromPopupCustomizationActivity::class.java).apply {
          putExtra("key_product_id", productId)
          putExtra("key_activity_id", activityId)
          putExtra("extra_key_product_in_cart", cartProduct)
          putExtra("extra_key_customization_config", customizationConfig)
        }

      activity.startForResultFromActivity(intent, null, callback)
    }

  }


}
