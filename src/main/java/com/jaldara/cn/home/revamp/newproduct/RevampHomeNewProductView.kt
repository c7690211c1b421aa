/*
 * Displays a horizontal, snapping product shelf with an optional title, subtitle and icon, and
 * runs an endless per-item highlight animation over its products. setupNewProduct binds the data,
 * shows or hides each part, builds the adapter only on the first call, and starts the animation
 * loop in the hosting BaseActivity's lifecycleScope. Attach and detach register the scroll
 * listener and restart or cancel that loop from lastProduct, so the animation runs only while the
 * view is attached. animJob and lastProduct are the state shared between binding and the window
 * callbacks.
 */
package com.jaldara.cn.home.revamp.newproduct

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.NewProductListBinding
import app.home.revamp.newproduct.ProductAdapter
import app.shared.core.home.revamp.newproduct.ProductSnapHelper
import app.image.ImageCallbacks
import app.util2.findActivity
import app.util2.getColorValue
import app.util2.intOrZero
import app.util2.isNotBlank
import app.util2.setTextColorOrDefault
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.NewProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.Flow
import androidx.appcompat.widget.LinearLayoutCompat

class RevampHomeNewProductView(context: Context, attrs: AttributeSet?): LinearLayoutCompat(context, attrs) {
  /**
   * Inflated with attachToRoot set to true, so the layout becomes this view's child.
   */
  private val binding: NewProductListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_revamp_home_new_product, this, true)
  private val snapHelper: ProductSnapHelper by lazy { ProductSnapHelper(context) }
  private var animJob: Job? = null
  /**
   * Kept so the animation can restart after the view is re-attached; cleared when setup receives
   * no data.
   */
  private var lastProduct: HomeNewProduct? = null

  val contentView: RecyclerView
    get() = binding.recyclerView

  var onItemClickListener: ((View, NewProduct) -> Unit)? = null

  var onScrollListener: ((View) -> Unit)? = null

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      // Fires on every scroll state change, not only when scrolling settles.
      onScrollListener?.invoke(recyclerView)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.recyclerView.addOnScrollListener(scrollListener)
    // Resumes the loop that onDetachedFromWindow cancelled.
    lastProduct?.let { startProductAnim(it) }
  }


  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    binding.recyclerView.removeOnScrollListener(scrollListener)
    // The loop lives in the activity's scope rather than the view's, so it has to be cancelled
    // here or it keeps running while the view is detached.
    cancelProductAnim()
  }

  // Once the first element arrives, replays this flow endlessly.
  private fun <T> Flow<T>.repeatFlow(): Flow<T> = transform {
    // startProductAnim returns early when there are no products, so the upstream here always has
    // at least one element.
    while(true){
      emitAll(this@repeatFlow)
    }
  }

  private fun animateProductAt(position: Int, duration: Long) {
    // getLocalVisibleRect returns false when the view is fully clipped, so off-screen shelves skip
    // the animation.
    if (binding.recyclerView.getLocalVisibleRect(Rect())) {
      val adapter = binding.recyclerView.adapter as? ProductAdapter
      // Position 0 starts each cycle and animates every visible item instead of a single one.
      if (position == 0) {
        adapter?.animateVisibleItems(duration)
      } else {
        adapter?.animateItemAt(position, duration)
      }

    }
  }

  private fun cancelProductAnim() {
    val job = animJob
    if (job != null) {
      if (!job.isCancelled) {
        job.cancel()
      }
      // Clearing the field leaves at most one live job per view.
      animJob = null
    }
  }

  private fun startProductAnim(homeNewProduct: HomeNewProduct) {
    // Cancelling first ensures a new call replaces the old loop instead of running beside it.
    cancelProductAnim()
    lastProduct = homeNewProduct
    val size = homeNewProduct.data?.products?.size.intOrZero
    if (size <= 0) return
    // Index-aligned with products; an item that does not opt in via useDuration gets null and
    // falls back to the default.
    val durations = homeNewProduct.data?.products?.map {
      if (it.useDuration == true) {
        it.duration
      } else {
        null
      }
    }
    // When no BaseActivity is found, animJob stays null and nothing animates.
    animJob = (context.findActivity() as? BaseActivity)?.run {
      this.lifecycleScope.launch {

        (0 until size).asFlow().repeatFlow()
            .onEach { position ->
              delay(1000L)
              // Each step waits 1 s and then holds for this time, e.g. duration 3 gives 3000 ms
              // and null gives 2500 ms, so that item takes 4 s or 3.5 s.
              val delayTime = durations?.getOrNull(position)?.times(1000L) ?: 2500L
              animateProductAt(position, delayTime)
              delay(delayTime)
            }
            .collect()
      }
    }
  }

  fun setupNewProduct(homeNewProduct: HomeNewProduct?) {
    //before setup data, stop and release job.
    if (homeNewProduct?.data != null) {
      binding.root.isVisible = true
      startProductAnim(homeNewProduct)
    }else {
      binding.root.isVisible = false
      lastProduct = null
      cancelProductAnim()
    }

    // A null input stops here, after the view has been hidden.
    homeNewProduct ?: return
    binding.product = homeNewProduct
    val data = homeNewProduct.data
    // The title shows only when its text is non-blank; the color falls back to the primary label
    // color when no hex value is set.
    data?.shelfTitle?.getDisplayText()
        ?.takeIf { it.isNotBlank() }
        ?.let { title ->
          binding.priceText.text = title
          binding.priceText.isVisible = true
          binding.priceText.setTextColorOrDefault(
              hexCodeColor = data?.shelfTitle?.color,
              color = getColorValue(R.color.appres_primary_label_color))
        } ?: run {
          binding.priceText.isVisible = false
        }


    // The icon becomes visible only after it loads; a load error hides it again.
    data?.shelfTitle?.iconUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { iconUrl ->
          binding.productImage.setImageCallback(ImageCallbacks(
              onSuccess = {
                binding.productImage.isVisible = true
                Unit
              },
              onError = {
                binding.productImage.isVisible = false
              }
          ))
          binding.productImage.setImageUrl(iconUrl)
        } ?: run {
          binding.productImage.isVisible = false
        }

    data?.shelfSubTitle?.getDisplayText()
        ?.takeIf { it.isNotBlank() }
        ?.let { subtitle ->
          binding.titleText.text = subtitle
          binding.titleText.isVisible = true
          binding.titleText.setTextColorOrDefault(
              hexCodeColor = data?.shelfSubTitle?.color,
              color = getColorValue(R.color.appres_primary_label_color))
        } ?: run {
          binding.titleText.isVisible = false
        }


    // The adapter, layout manager and snap helper are set up on the first call only; later calls
    // reuse them and just replace the products.
    var adapter = binding.recyclerView.adapter as? ProductAdapter
    if (adapter == null) {
      val screenWidth = resources.displayMetrics.widthPixels
      adapter = ProductAdapter(screenWidth) { view, item ->
        onItemClickListener?.invoke(view, item)
      }
      binding.recyclerView.apply {
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
      }
      snapHelper.attachToRecyclerView(binding.recyclerView)
    }
    // A null product list becomes an empty one, copied into a new ArrayList.
    adapter.setProducts(ArrayList(homeNewProduct.data?.products ?: emptyList()))
  }
}
