/*
 * Shows a product shelf as header views above a RecyclerView of products, all filled by
 * setupProductData from one HomeNewProductData. Callers set onItemClickListener and
 * onScrollListener. The adapter and the scroll listener read those properties when an event fires,
 * so they can be set before or after data is bound. The scroll listener is registered only while
 * the view is attached to a window.
 */
package com.jaldara.cn.home.revamp.newproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.RoomThemeListBinding
import app.core.main.home.view.product.NewProductAdapter
import ui.extensions.loadImage
import app.util2.getColorValue
import app.util2.isNotBlank
import app.util2.isNotEmptyCollection
import app.util2.setTextColorOrDefault
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.HomeNewProductData
import com.jaldara.cn.home.revamp.data.models.NewProduct

class RevampHomeMinorNewProductView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
  /**
   * Inflated and attached to this layout at construction, so every child view exists before
   * setupProductData runs.
   */
  private val viewBinding: RoomThemeListBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    R.layout.layout_revamp_home_minor_new_product,
    this,
    true
  )

  var onScrollListener: ((View) -> Unit)? = null
  var onItemClickListener: ((View, NewProduct) -> Unit)? = null

  val contentView: RecyclerView
    get() = viewBinding.recyclerView

  /**
   * Forwards only scroll state changes, not each scroll offset, to onScrollListener, passing the
   * RecyclerView as the argument.
   */
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      onScrollListener?.invoke(recyclerView)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewBinding.recyclerView.addOnScrollListener(scrollListener)
  }

  /**
   * Removing the listener here pairs with the add in onAttachedToWindow, so attaching the view
   * again does not register the listener twice.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    viewBinding.recyclerView.removeOnScrollListener(scrollListener)
  }

  fun setupProductData(productData: HomeNewProductData) {
    val titleText = productData.shelfTitle?.getDisplayText()
    // Missing or blank shelfTitle text hides subtitleView; otherwise shelfTitle supplies
    // subtitleView's text and color, with the primary label color passed as the default.
    if (titleText?.isNotBlank() == true) {
      viewBinding.subtitleView.isVisible = true
      viewBinding.subtitleView.text = titleText
      viewBinding.subtitleView.setTextColorOrDefault(
        productData.shelfTitle?.color,
        getColorValue(R.color.appres_primary_label_color)
      )
    } else {
      viewBinding.subtitleView.isVisible = false
    }

    val subTitleText = productData.shelfSubTitle?.getDisplayText()
    if (subTitleText?.isNotBlank() == true) {
      viewBinding.titleView.isVisible = true
      viewBinding.titleView.text = subTitleText
      viewBinding.titleView.setTextColorOrDefault(
        productData.shelfSubTitle?.color,
        getColorValue(R.color.appres_primary_label_color)
      )
      // actionView also takes its color from shelfSubTitle, so it matches titleView.
      viewBinding.actionView.setTextColorOrDefault(
        productData.shelfSubTitle?.color,
        getColorValue(R.color.appres_primary_label_color)
      )
    } else {
      viewBinding.titleView.isVisible = false
    }

    val iconUrl = productData.shelfTitle?.iconUrl
    if (iconUrl?.isNotBlank() == true) {
      viewBinding.iconView.isVisible = true
      viewBinding.iconView.loadImage(iconUrl)
    } else {
      viewBinding.iconView.isVisible = false
    }

    // Example: title text present, no icon and a blank subtitle leaves actionView hidden but
    // dividerView shown. actionView needs titleView plus either of the other two header views.
    viewBinding.actionView.isVisible =
      (viewBinding.subtitleView.isVisible || viewBinding.iconView.isVisible) && viewBinding.titleView.isVisible
    viewBinding.dividerView.isVisible =
      viewBinding.subtitleView.isVisible || viewBinding.iconView.isVisible || viewBinding.titleView.isVisible

    // A null or empty product list hides the list but leaves any adapter that was set earlier in
    // place.
    if (productData.products.isNotEmptyCollection()) {
      contentView.isVisible = true
      contentView.adapter = NewProductAdapter(productData.products ?: emptyList()) { view, product ->
        onItemClickListener?.invoke(view, product)
      }
    } else {
      contentView.isVisible = false
    }
  }
}
