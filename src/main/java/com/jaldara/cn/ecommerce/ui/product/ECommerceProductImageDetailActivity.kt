/*
 * Shows a product's media in a full-screen pager and returns the product to the caller along with
 * the page the user last viewed. The product comes in as a parcelable extra, and `initView` hands
 * it to `ProductMediaPagerAdapter`. The pager opens at the product's stored image index and keeps
 * an "n/total" counter in step with page changes. When the user closes the screen, `close` sends
 * the same product object back as an `RESULT_OK` result. The lifecycle overrides report each
 * transition to the NBS instrumentation agent.
 */
package com.jaldara.cn.ecommerce.ui.product

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import app.ecommerce.databinding.PhotoViewerBinding as ActivityECommerceProductImageDetailBinding
import app.ecommerce.productdetail.ProductMediaPagerAdapter

@NBSInstrumented
class ECommerceProductImageDetailActivity : Hilt_ECommerceProductImageDetailActivity() {
  /**
   * Assigned in `onCreate` before `initView` runs, and `initView` needs it for the counter text
   * and the page listener.
   */
  private lateinit var binding: ActivityECommerceProductImageDetailBinding

  /**
   * Null until `initView` reads the extra; `onPageSelected` changes it, and `close` returns it.
   */
  private var product: ECommerceProduct? = null

  // Hands the product, with its current image index, back to the caller
  fun close(view: View) {
    val intent = Intent()
    val bundle = Bundle()
    bundle.putParcelable("INTENT_EXTRA_KEY_PRODUCT", product)
    intent.putExtras(bundle)
    setResult(Activity.RESULT_OK, intent)
    // `setResult` must come before this call finishes the activity, or the caller would not
    // receive the product.
    onBackPressed()
  }

  @SuppressLint("SetTextI18n")
  fun initView() {
    val viewPager: ViewPager = findViewById(R.id.view_pager)
    product = intent.getParcelableExtra("INTENT_EXTRA_KEY_PRODUCT")
    // A missing product or index opens the first page.
    val imageIndex = product?.imageSupport?.imageListIndex ?: 0
    val imageSupportVideo = product?.imageSupportVideo
    val adapter = ProductMediaPagerAdapter(product)
    viewPager.adapter = adapter
    viewPager.currentItem = imageIndex
    // The counter is 1-based, so an index of 2 over five media items shows "3/5". If the media
    // list is null, the total falls back to 1.
    binding.textView.text = "${imageIndex + 1}/${imageSupportVideo?.size ?: 1}"

    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageSelected(position: Int) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this)
        // Stores the page on the product so that `close` returns the last page viewed.
        product?.eCommerceProductImageSupport?.imageListIndex = position
        binding.textView.text = "${position + 1}/${imageSupportVideo?.size ?: 1}"
        NBSActionInstrumentation.onPageSelectedExit()
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(ECommerceProductImageDetailActivity::class.java.name)
    super.onCreate(savedInstanceState)
    setTransparentStatusBar()
    // This must run before `initView`, because touching the lateinit `binding` any earlier would
    // throw.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_product_image_detail)
    initView()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceProductImageDetailActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(ECommerceProductImageDetailActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    // Each lifecycle override wraps the `super` call between an NBS begin hook and an end hook so
    // the agent can time that phase.
    NBSAppInstrumentation.activityResumeBeginIns(ECommerceProductImageDetailActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceProductImageDetailActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceProductImageDetailActivity::class.java.name)
    super.onStop()
  }
}
