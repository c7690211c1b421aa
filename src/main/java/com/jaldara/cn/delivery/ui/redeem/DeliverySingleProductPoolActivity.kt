/*
 * Lets the user pick products from a coupon's single-product pool into a redeem cart and hands the
 * outcome back to the launching activity. start packs the menu categories, coupon and limit into
 * the intent. onCreate copies them into the view model, sets up redeemCartView and registers
 * observers that keep the cart view, progress overlay, address title and error dialogs in step
 * with view model state. A chosen product is added either directly or after a customization
 * screen. Confirming the cart sets result code 1234 or 1235 and finishes the activity.
 */
package com.jaldara.cn.delivery.ui.redeem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.product.activity.DeliverySinglePoolProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress
import app.analytics.tracking.AnalyticsContext
import app.common.livedata.EventObserver
import core.common.app.base.util.toPriceInt
import app.delivery.navigation.NavigationProvider
import core.common.app.network.error.showError
import app.ordering.singleproduct.SingleProductsPoolBean
import app.ordering.singleproduct.SingleProductListAdapter
import core.common.app.redeem.cart.toCartItems
import app.progressoverlay.ProgressOverlay
import java.io.Serializable
import java.util.ArrayList

class DeliverySingleProductPoolActivity : Hilt_DeliverySingleProductPoolActivity(), ProgressOverlay, AnalyticsContext, NavigationProvider {
  /**
   * Created on first use. onSameAddressClick writes customerAddress's current value back into it,
   * so observers run again and onAddressChanged re-applies the same address.
   */
  private val addressUiHelper by lazy(LazyThreadSafetyMode.NONE) {
    (AddressUiHelper(this, this, object : AddressUiHelper.Callback {})).apply {
      onSameAddressClick = {
        (viewModel.customerAddress as MutableLiveData<CustomerAddress?>).value = viewModel.customerAddress.value
      }
    }
  }

  /**
   * In POI mode this confirms the known POI item, or asks for a location when there is none yet;
   * otherwise it opens the saved-address list.
   */
  private fun showAddressSelectionDialog() {
    if (AddressManagement.isPoiMode()) {
      AddressManagement.poiItem.value?.let {
        addressUiHelper.showPoiConfirm(it)
      } ?: addressUiHelper.requestLocation()
    } else {
      addressUiHelper.showAddressList()
    }
  }

  companion object {
    /**
     * The categories are copied into an ArrayList because putParcelableArrayListExtra only accepts
     * that type. The activity is opened with request code 12, and it answers with result code 1234
     * from onAddToCart or 1235 from onAddToOrderClick.
     */
    fun start(categories: List<DeliveryMenuCategory>, context: Activity, couponRedeem: CouponsEntity, limitNumber: Int) {
      val intent = Intent(context, DeliverySingleProductPoolActivity::class.java)
      intent.putParcelableArrayListExtra("DeliverySingleProductPoolActivity.products.key",
        ArrayList(categories))
      intent.putExtra("DeliverySingleProductPoolActivity.coupon.key", couponRedeem)
      intent.putExtra("DeliverySingleProductPoolActivity.coupon.limit_number", limitNumber)
      context.startActivityForResult(intent, 12)
    }
  }

  override val viewModel by viewModels<DeliverySingleProductPoolViewModel>()

  private val couponRedeem by lazy {
    // When the extra is missing, an empty CouponsEntity is used, so setCoupon in onCreate never
    // gets null.
    intent?.getParcelableExtra<CouponsEntity>("DeliverySingleProductPoolActivity.coupon.key") ?: CouponsEntity()
  }

  private val menuCategories by lazy(LazyThreadSafetyMode.NONE) {
    // A missing extra yields an empty menu rather than null.
    intent.getParcelableArrayListExtra<DeliveryMenuCategory>("DeliverySingleProductPoolActivity.products.key")
      ?.toList() ?: emptyList()
  }

  private val productLimitNumber by lazy(LazyThreadSafetyMode.NONE) {
    // Defaults to 0 when the caller passed no limit.
    intent.getIntExtra("DeliverySingleProductPoolActivity.coupon.limit_number", 0)
  }

  /**
   * Assigned only when the first coupon-unavailable event arrives, which is why the observer
   * checks isInitialized before touching it.
   */
  private lateinit var redeemErrorDialog: CouponCanNotUseDialog

  override val commonProperty: CommonProperty = CommonProperty(type = "MOD_COUPON_MENU", properties = mapOf(
    Pair("REFER_SCREEN", getPreScreenProperties()["referer_screen_name"] as String? ?: ""),
    Pair("BUSINESS", "MOD")
  ))

  override val coupon
    get() = couponRedeem

  /**
   * The reported position is 1-based: adapter position 0 is tracked as position 1.
   */
  override var addToCartCallback: (position: Int, firstCategoryName: String, subCategoryName: String) -> Unit =
    { pos, firstCategoryName, subCategoryName ->
      trackEvent(action = "Section_Click", properties = mapOf(
        Pair("menu_level1", firstCategoryName),
        Pair("menu_level2", subCategoryName),
        Pair("position", pos + 1)
      ))
    }

  fun addCustomizedProduct(addProduct: CustomizationAddProduct) {
    // The view model returns null when nothing was added; the cart view is notified only for a
    // non-null result.
    viewModel.addCustomizedProduct(addProduct.productId,
      addProduct.price,
      addProduct.body,
      addProduct.customJson)?.run {
      redeemCartView.onProductAdded(this.cartItem)
    }
  }

  private fun observeViewModel() {
    viewModel.customerAddress.observe(this, {
      onAddressChanged(it)
    })
    viewModel.addressSelectionEvent.observe(this, EventObserver {
      showAddressSelectionDialog()
    })
    // Any dialog that is already showing is closed first, so at most one is visible. True opens a
    // fresh dialog whose change-location action reopens address selection; false only closes the
    // old one.
    viewModel.couponUnavailableEvent.observe(this, EventObserver { e ->
      if (::redeemErrorDialog.isInitialized && redeemErrorDialog.dialog?.isShowing == true) {
        redeemErrorDialog.dismiss()
      }
      if (e) {
        redeemErrorDialog = CouponCanNotUseDialog().apply {
          setChangeLocationListener {
            showAddressSelectionDialog()
          }
        }
        redeemErrorDialog.show(supportFragmentManager, "DeliverySingleProductPoolActivity.TAG_FROM_DIALOG")
      }
    })

    viewModel.productResource.observe(this, {
      onProductResourceChanged(it)
    })

    viewModel.cartTotal.observe(this, {
      onCartCountChanged(it)
    })

    viewModel.badgeCount.observe(this, {
      onBadgeCountChanged(it)
    })
    viewModel.productNumberReached.observe(this, {
      onAddedStateChanged(it)
    })

    viewModel.cartUpdated.observe(this, {
      onCartUpdated(it)
    })

    viewModel.productBeanInCartList.observe(this, {
      onProductListChanged(it)
    })
    viewModel.loading.observe(this, {
      onLoadingChanged(it)
    })
    observeNonNull(viewModel.error) {
      showError(it)
    }

    observeNonNull(viewModel.products) {}
  }

  /**
   * Once confirmCart calls back, the activity returns 1234 with the current productNumberReached
   * flag under "product_number_reached".
   */
  override fun onAddToCart() {
    viewModel.confirmCart {
      val intent = Intent()
      intent.putExtra("product_number_reached", viewModel.productNumberReached.value as Serializable?)
      setResult(1234, intent)
      finish()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Two result shapes are accepted. The first is a DeliveryAddProduct plus price, where a
      // missing price (-1) aborts the add. The second, used when there is no DeliveryAddProduct,
      // is id, price, body and customJson from customization. An empty id or missing body drops
      // the result.
      requestCode == 112 && resultCode == Activity.RESULT_OK -> {
        if (data != null) {
          val product = data.getParcelableExtra<DeliveryAddProduct>("deliveryAddProduct")
          if (product != null) {
            val price = data.getIntExtra("price", -1)
            if (price == -1) return
            val response = viewModel.addProduct(product, price, "")
            response?.run {
              redeemCartView.onProductAdded(this.cartItem)
            }
            return
          }
        }
        val id = data?.getStringExtra("id")
        // Price defaults to 0 here, so it is null only when data itself is null.
        val price = data?.getIntExtra("price", 0)
        val body = data?.getParcelableExtra<DeliveryAddProductBody>("deliveryAddProductBody")
        val customJson = data?.getStringExtra("customJson")
        if (id.isNullOrEmpty() || price == null || body == null) {
          return
        }
        viewModel.addCustomizedProduct(id, price, body, customJson)?.run {
          redeemCartView.onProductAdded(this.cartItem)
        }
      }
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The view model is seeded with coupon, host, menu, strings and limit before observeViewModel
    // registers the observers.
    viewModel.setCoupon(couponRedeem)
    viewModel.setHost(this)
    // The menu comes from the intent, so it is published as an already-successful resource with no
    // loading phase.
    viewModel.menuResource.value = Resource.success(menuCategories)
    viewModel.outOfRangeTitle.value = getString(R.string.delivery_state_out_of_range_im_sorry)
    viewModel.outOfRangeMessage.value = getString(R.string.delivery_state_out_of_range_we_are)
    viewModel.deliverToLabel.value = getString(R.string.order_tool_bar_deliver_to)
    viewModel.setLimitNumber(productLimitNumber)
    redeemCartView.apply {
      setBagClickListener {
        onBagClick(it)
      }
      setClearCartClickListener {
        onClearCartClick(it)
      }
      // The cart starts with no delivery fee and a disabled add-to-order button.
      // onAddedStateChanged enables the button once productNumberReached turns true.
      setDeliveryFee(0)
      setSummary(getString(R.string.order_tool_bar_delivery_fee_tip))
      setAddToOrderEnable(false)
      setAddToOrderText(R.string.Go_Starbucks)
      setAddToOrderClickListener {
        onAddToOrderClick(it)
      }
    }
    observeViewModel()
    trackMenuView(
      ModStoreManagement.currentStore.value?.id ?: "",
      ModStoreManagement.currentStore.value?.name ?: ""
    )
  }

  override fun onResume() {
    super.onResume()
    // In POI mode the location is refreshed on every resume, so the address can follow the device
    // after the user returns.
    if (AddressManagement.isPoiMode()) {
      AddressManagement.refreshLocation()
    }
  }

  private fun onProductResourceChanged(it: Resource<DeliveryProduct>?) {
    // Null emissions are ignored.
    if (it == null) return
    when (it.status) {
      State.SUCCESS -> {
        dismissProgressOverlay(this)
        val product = it.data ?: return
        // A customizable product goes to the customization screen with the selected product's
        // sub-SKU list. Its result comes back through the callback into addCustomizedProduct
        // instead of being added here.
        if (product.customizable()) {
          DeliverySinglePoolProductCustomizationActivity.start(
            this,
            product.id ?: "",
            CustomizationConfig(subProductSkuList = viewModel.selectedProduct.value?.subProductSkuList)
          ) { _, data ->
            data?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")?.let { product ->
              addCustomizedProduct(product)
            }
          }
          return
        }
        // A plain product is added once. price, priceTotal and promoTotal all take the same
        // product.price.toPriceInt() value, which is also passed to addProduct.
        val addProduct = DeliveryAddProduct(
          productId = product.id ?: "",
          id = product.id,
          productSku = product.sku ?: "",
          sku = product.sku ?: "",
          price = product.price.toPriceInt(),
          quantity = 1,
          null,
          priceTotal = product.price.toPriceInt(),
          promoTotal = product.price.toPriceInt(),
          type = product.type
        )
        viewModel.addProduct(addProduct, product.price.toPriceInt(), "")?.run {
          redeemCartView.onProductAdded(this.cartItem)
        }
      }
      State.LOADING -> {
        showProgressOverlay(this)
      }
      // Errors show a message and hide the overlay that LOADING showed.
      State.ERROR -> {
        showError(it.throwable)
        dismissProgressOverlay(this)
      }
      else -> {}
    }
  }

  private fun onCartCountChanged(it: Int?) {
    it?.let {
      // The total shown combines the count with the view model's totalExtra.
      redeemCartView.setTotal(it, viewModel.totalExtra)
    }
  }

  private fun onBadgeCountChanged(it: Int?) {
    it?.let {
      redeemCartView.setBadge(it)
    }
  }

  /**
   * True shows the "added" label and enables add-to-order; false clears the label and disables the
   * button; null changes nothing.
   */
  private fun onAddedStateChanged(it: Boolean?) {
    it?.let {
      if (it) {
        redeemCartView.setAddedText(getString(R.string.reward_button_added))
        redeemCartView.setAddToOrderEnable(true)
      } else {
        redeemCartView.clearAddedText()
        redeemCartView.setAddToOrderEnable(false)
      }
    }
  }

  private fun onCartUpdated(it: Boolean?) {
    // The emitted value is ignored: any emission refreshes the cart.
    redeemCartView.refreshCart()
  }

  private fun onProductListChanged(it: List<SingleProductsPoolBean?>?) {
    // An empty list hides the product panel. Otherwise, if the cart view has an adapter, it is
    // refilled with the list converted by toCartItems and fully redrawn.
    if (it != null && it.isEmpty()) {
      redeemCartView.hideProductList()
      return
    }
    redeemCartView.getProductsAdapter()?.let { adapter ->
      (adapter as SingleProductListAdapter).setProducts(it!!.toCartItems())
      adapter.notifyDataSetChanged()
      redeemCartView.updateProductList()
    }
  }

  private fun onLoadingChanged(it: Boolean?) {
    if (it == true) {
      // The showing check prevents stacking a second overlay when loading is reported twice; false
      // or null hides it.
      if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
    } else {
      dismissProgressOverlay(this)
    }
  }

  private fun onAddressChanged(it: CustomerAddress?) {
    // For a known address, only the title is set, to a localized home, office or other label
    // derived from subType. Without an address, the POI's title and snippet are used, and nothing
    // changes if there is no POI either.
    it?.let {
      // A missing subType is passed on as the literal "No sub type", and typeOf decides which of
      // the three types it maps to.
      val type = CustomerAddress.DeliveryAddressType.typeOf(it.subType ?: "No sub type")
      val addressType = when (type) {
        CustomerAddress.DeliveryAddressType.HOME -> getString(R.string.delivery_address_type_home)
        CustomerAddress.DeliveryAddressType.OFFICE -> getString(
          R.string.delivery_address_type_office)
        CustomerAddress.DeliveryAddressType.OTHER -> getString(
          R.string.delivery_address_type_other)
      }
      viewModel.addressTitle.value = addressType
    } ?: run {
      AddressManagement.poiItem.value?.let {
        viewModel.addressTitle.value = it.title
        viewModel.addressDetail.value = it.snippet
      }
    }
  }


  fun onBagClick(view: View) {
    // The list adapter is built only when the cart holds items, so tapping the bag on an empty
    // cart does nothing.
    if ((viewModel.productBeanInCartList.value?.size ?: 0) > 0) {
      redeemCartView.setProductsAdapter(SingleProductListAdapter(viewModel.productBeanInCartList.value!!))
    }
  }


  fun onClearCartClick(view: View) {
    // The list is hidden right away instead of waiting for the empty-list emission.
    viewModel.clearCart()
    redeemCartView.hideProductList()
  }


  /**
   * Tracks add-to-cart with the current store id and name (empty when no store is set). After
   * confirmCart calls back, it returns 1235 with no data, unlike onAddToCart.
   */
  fun onAddToOrderClick(view: View) {
    val storeId = ModStoreManagement.currentStore.value?.id ?: ""
    val storeName = ModStoreManagement.currentStore.value?.name ?: ""
    trackAddToCart(storeId, storeName)
    viewModel.confirmCart {
      setResult(1235)
      finish()
    }
  }
}
