/*
 * Shows a two-column grid of delivery products passed in through the intent, under a title built
 * from the group name and the product count. The activity registers itself as the navigator of
 * DeliveryFeaturedGroupViewModel, then subscribes to its product-added, loading and error streams,
 * putting each subscription in onDestroyDisposables. Grid taps are passed to the view model, which
 * calls back into goToProduct or customize. Results for request codes 1 to 3 go to the order
 * toolbar binder.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.uikit.widget.SimpleAppBarLayout

import kotlinx.android.synthetic.main.activity_delivery_featured_group.*

import javax.inject.Inject

class DeliveryFeaturedGroupActivity : BaseActivity(), ProgressOverlayProvider, NavigationProvider, DeliveryFeaturedGroupViewModel.Navigator {

  companion object {
    /**
     * Callers must supply both extras, because onCreate reads them into non-null lateinit fields.
     */
    const val INTENT_TITLE = "title"
    const val INTENT_PRODUCT_LIST = "product list"
  }

  @Inject lateinit var dataManager: DataManager
  @Inject lateinit var factory: NewViewModelFactory
  @Inject lateinit var orderToolBarBinder: OrderToolBarBinder

  private lateinit var mTitle: String
  /**
   * Holds the image of the last tapped item so that goToProduct can hand it on as the view to open
   * from.
   */
  private var mItemCoverImageView : ImageView? = null
  private lateinit var mProducts: List<DeliveryMenuProductModel>
  lateinit var mVm: DeliveryFeaturedGroupViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_delivery_featured_group)
    mTitle = intent.getStringExtra(INTENT_TITLE)
    mProducts = intent.getParcelableArrayListExtra<DeliveryMenuProductModel>(INTENT_PRODUCT_LIST) as List<DeliveryMenuProductModel>
    sendGaScreenName("Delivery - View all")
    findViewById<SimpleAppBarLayout>(R.id.appbar).goBackWhenClicked(this)
    findViewById<TextView>(R.id.app_bar_title).text = getString(R.string.delivery_whats_new_title, mTitle, mProducts.count())


    // The navigator is set before the streams are subscribed and before the adapter exists, so any
    // later view model callback can reach this activity.
    ViewModelProviders.of(this, factory).get(DeliveryFeaturedGroupViewModel::class.java).apply {
      navigator = this@DeliveryFeaturedGroupActivity
      mVm = this
    }

    onDestroyDisposables.add(mVm.productAdded
        .subscribe { product ->
          orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
        })

    onDestroyDisposables.add(mVm.isLoading
        .subscribe {
          if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
        })

    onDestroyDisposables.add(mVm.error
        .subscribe {
          // Builds the message resource id from the error code. If DeliveryCodeUtil.decode gives
          // -1, known codes are mapped here; for example "cart-full" becomes
          // delivery_cart_full_error_message, and an unknown code becomes err_general.
          var errorMsg = it.let{
                var resId = DeliveryCodeUtil.decode(it)
                if(resId == -1)
                  resId = when(it) {
                    "add-fail" -> R.string.delivery_add_product_fail
                    "cart-full" -> R.string.delivery_cart_full_error_message
                    else -> R.string.err_general
                  }
                resId
              }
              .let {
                // If DeliveryCodeUtil.handle takes the id, the lambda returns early and no toast
                // is shown.
                if (DeliveryCodeUtil.handle(it, this, this))
                  return@subscribe
                else
                  it
              }
          Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        })
    
    recycler.layoutManager = GridLayoutManager(recycler.context, 2)
    recycler.adapter = DeliveryFeaturedGroupAdapter(mTitle, this, mProducts,
        object : DeliveryFeaturedGroupAdapter.OnActionListener {
          override fun click(product: DeliveryMenuProductModel, imageView: ImageView, position:Int) {
            // The image is stored before viewProduct is called, so it is already set when
            // goToProduct reads it.
            mItemCoverImageView = imageView
            mVm.viewProduct(product, position)
          }
          override fun add(product: DeliveryMenuProductModel, position:Int) {
            // Types 6 and 5 go through customization. Every other type is logged with
            // "Customization: NA" and added directly.
            if (product.type == 6 || product.type == 5)
              mVm.customizeProduct(product, position)
            else {
              sendGaEEAddToOrderEvent(product.toGaProduct(position, "Customization: NA"), mTitle)
              mVm.addProduct(product)
            }
          }
        })

    orderToolBarBinder.bind(orderToolBar, this, this)
  }

  override fun customize(product: Product, menuProduct: DeliveryMenuProductModel, position: Int) {
    CustomizationUtil.openCustomizationOrAddOrder(product, menuProduct, mTitle, position, this)
  }

  override fun goToProduct(product: DeliveryMenuProductModel, position: Int) {
    // The group title and grid position are passed along as the origin of the product screen.
    goToDeliveryProduct(dataManager, this, this, product.id, product.type, fromList = mTitle,
        fromPosition = position, view = mItemCoverImageView)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // results of screens opened from the order toolbar
      1,
      2,
      3 -> orderToolBarBinder.handleResult(requestCode, resultCode, data)
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun finish() {
    super.finish()
    // Plays the slide-right animation on every close, including the app bar back action.
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
  }
}
