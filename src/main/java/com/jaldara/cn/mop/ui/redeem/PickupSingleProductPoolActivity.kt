/*
 * Shows a pool of products that a coupon can be redeemed against, and lets the user fill a small
 * cart before returning to the caller. The caller starts it through start() for a result, passing
 * menu categories, the coupon and a limit number as extras. In onCreate those extras and some
 * empty-cart texts are copied into the view model. Only then are its LiveData streams observed,
 * and they drive the cart view's badge, count, list, loading overlay and error dialog. A product
 * click either adds the item at once or opens a customization screen whose result is added in
 * onActivityResult. Finishing goes through the view model and returns result code 1235 or 1234.
 */
package com.jaldara.cn.mop.ui.redeem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.lib.core.base.analytics.sensor.AnalyticsProvider
import app.common.livedata.EventObserver
import app.lib.core.base.extension.toInt
import app.lib.core.base.extension.toIntOrZero
import app.lib.core.ordering.redeem.CartProductsAdapter
import app.lib.core.ordering.redeem.ProductBean
import app.lib.core.ordering.redeem.ProductBeanMapper
import app.lib.core.pickup.ToastUtil
import app.pickup.navigation.AppNavigator
import app.lib.core.pickup.params.PickupCustomizationParams
import app.lib.core.pickup.product.customization.PickupCustomizedAddedProduct
import app.store.pickup.PickupStoreManager
import app.lib.core.widget.progress.ProgressOverlayProvider
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.product.view.PickupSingleProductPoolProductCustomizationActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PickupSingleProductPoolActivity : Hilt_PickupSingleProductPoolActivity(),
        ProgressOverlayProvider,
        AnalyticsProvider,
        AppNavigator {

    companion object {
        /**
         * Packs the categories, coupon and limit under the same keys that the lazy properties
         * below read back, and launches for a result so the caller receives the codes set in
         * onAddToOrderClick and finishWithProductNumberReached.
         */
        fun start(
                categories: List<PickupMenuCategory>,
                context: Activity,
                couponRedeem: CouponsEntity,
                discountValue: Int
        ) {
            val intent = Intent(context, PickupSingleProductPoolActivity::class.java)
            intent.putParcelableArrayListExtra("PickupSingleProductPoolActivity.products.key", ArrayList(categories))
            intent.putExtra("PickupSingleProductPoolActivity.coupon.key", couponRedeem)
            intent.putExtra("PickupSingleProductPoolActivity.coupon.limit_number", discountValue)
            context.startActivityForResult(intent, 12)
        }
    }

    override val viewModel: PickupSingleProductPoolViewModel by viewModels {
        defaultViewModelProviderFactory
    }

    /**
     * Built when the activity is constructed; a missing referer_screen_name entry is reported as
     * an empty string.
     */
    override val commonProperty: CommonProperty =
            CommonProperty(
                    pageName = "MOP_COUPON_MENU",
                    preScreenPropertyMap = mapOf(
                            "REFER_SCREEN" to ((preScreenProperties["referer_screen_name"] as String?) ?: ""),
                            "BUSINESS" to "MOP"
                    )
            )

    /**
     * Read lazily on first access, which happens in onCreate when the coupon is handed to the view
     * model, so the intent is available by then.
     */
    override val couponRedeem: CouponsEntity? by lazy { intent.getParcelableExtra<CouponsEntity>("PickupSingleProductPoolActivity.coupon.key") }
    /**
     * Defaults to 0 when the caller passed no limit extra.
     */
    val couponLimitNumber: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("PickupSingleProductPoolActivity.coupon.limit_number", 0) }
    /**
     * Null when the extra is absent; onCreate then substitutes an empty list.
     */
    val products: List<PickupMenuCategory>? by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getParcelableArrayListExtra<PickupMenuCategory>("PickupSingleProductPoolActivity.products.key")?.toList()
    }

    /**
     * The tracked position is one-based, so an index of 0 is reported as position 1.
     */
    override val addToCartCallback: (Int, String, String) -> Unit =
            { index, firstCategoryName, subCategoryName ->
                trackEvent(
                        "Section_Click",
                        mapOf(
                                "menu_level1" to firstCategoryName,
                                "menu_level2" to subCategoryName,
                                "position" to index + 1
                        )
                )
            }

    /**
     * Keeps the most recently shown dialog so that the next error event can dismiss it before
     * showing another.
     */
    private lateinit var redeemErrorDialog: CouponCanNotUseDialog

    /**
     * Must run after onCreate has set the coupon, products and limit on the view model, so the
     * observers see a fully configured view model.
     */
    fun observeViewModel() {

        viewModel.fromStore.observe(this, EventObserver { gotoAddressStore(this, false) })

        viewModel.redeemErrorDialog.observe(this, EventObserver { error ->
            // Close a dialog that is still showing before a new one may be opened
            if (::redeemErrorDialog.isInitialized) {
                if (redeemErrorDialog.dialog?.isShowing == true) {
                    redeemErrorDialog.dismiss()
                }
            }
            // A false event only closes any open dialog and shows nothing new.
            if (error) {
                redeemErrorDialog = CouponCanNotUseDialog().apply {
                    // The dialog's change-location action leads to the same store screen as a
                    // fromStore event.
                    changeLocationAction = { gotoAddressStore(this@PickupSingleProductPoolActivity, false) }
                }
                redeemErrorDialog.show(
                        supportFragmentManager,
                        "PickupActivity.TAG_FROM_DIALOG"
                )
            }
        })

        // Each of these streams forwards to a handler below, and null values are ignored by most
        // of them.
        viewModel.productClicked.observe(this) { onProductClicked(it) }
        viewModel.productNumber.observe(this) { onProductNumberChanged(it) }
        viewModel.badge.observe(this) { onBadgeChanged(it) }
        viewModel.isAddedToCart.observe(this) { onAddedToCartChanged(it) }
        viewModel.cartRefreshed.observe(this) { onCartRefreshed(it) }
        viewModel.productBeanInCartList.observe(this) { onCartProductsChanged(it) }
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        // Products are only observed to keep the source active; the values are not used here
        observeNonNull(viewModel.products) { _: Resource<List<ProductBean>> -> }

        // The subscription is added to onDestroyDisposables rather than being held on its own.
        onDestroyDisposables.add(viewModel.message().subscribe(::onErrorMessage))
    }

    private fun onProductClicked(productVM: PickupMenuProduct?) {
        productVM ?: return
        // Only an exact true opens customization; null or false takes the direct-add path.
        if (productVM.hasCustomize == true) {
            trackAddToCart("MOP_COUPON_MENU")
            val productId = productVM.id.orEmpty()
            val productSPU: String = productVM.id.orEmpty()
            val productName: String = productVM.name.orEmpty()
            val productFavorite: Int = productVM.isFavorite.toInt()
            val subProductSKUs: List<String>? = productVM.subProductSkuList

            // Request code 111 matches the branch in onActivityResult that adds the customized
            // product to the cart.
            PickupSingleProductPoolProductCustomizationActivity.start(
                this, 111, productId,
                PickupCustomizationParams(
                    productName = productName,
                    productSPU = productSPU,
                    favorite = productFavorite,
                    subProductSKUs = subProductSKUs
                )
            )
        } else {
            // A direct add is always a single unit, with price and base price both taken from the
            // product's price.
            val pickupAddProduct = PickupAddProduct(
                productId = productVM.id.orEmpty(),
                productSPU = productVM.id,
                offeringCode = productVM.sku.orEmpty(),
                skuId = productVM.sku.orEmpty(),
                total = 1,
                specifications = null,
                productType = productVM.type,
                price = productVM.price.toIntOrZero(),
                basePrice = productVM.price.toIntOrZero()
            )
            // A null bean means the view model added nothing, so no animation is played.
            val productBean = viewModel.addPickupCoupon(pickupAddProduct) ?: return
            pickupCartView.setProductAnim(productBean.animInfo)
        }
    }

    private fun onProductNumberChanged(value: Int?) {
        value ?: return
        // Passes the coupon limit alongside the count so the cart view can compare the two.
        pickupCartView.setProductNumber(value, viewModel.couponLimitNumber)
    }

    private fun onBadgeChanged(value: Int?) {
        value ?: return
        pickupCartView.badge = value
    }

    private fun onAddedToCartChanged(value: Boolean?) {
        value ?: return
        when (value) {
            true -> {
                pickupCartView.beginAdding(this.getString(R.string.reward_button_added))
                pickupCartView.setAddToOrderEnable(true)
            }
            false -> {
                pickupCartView.endAdding()
                pickupCartView.setAddToOrderEnable(false)
            }
        }
    }

    private fun onCartRefreshed(value: Boolean?) {
        // Expands the cart for any refresh value, including false or null.
        pickupCartView.expand()
    }

    private fun onCartProductsChanged(l: List<ProductBean>?) {
        // An empty list shows the empty page. Otherwise the list is pushed into the adapter, but
        // only once onBagClick has installed one.
        if (l != null && l.isEmpty()) {
            pickupCartView.showCartEmptyPage()
        } else {
            val adapter = pickupCartView.productsAdapter

            if (adapter != null) {
                (adapter as CartProductsAdapter).apply {
                    submitList(ProductBeanMapper.toCartItems(l!!))
                    // Forces a full redraw after the new list is submitted.
                    notifyDataSetChanged()
                }

                pickupCartView.showProductsPage()
            }
        }
    }

    private fun onLoadingChanged(value: Boolean?) {
        // True shows the overlay only if it is not already up, so repeated true values do not
        // stack overlays; false or null dismisses it.
        when (value) {
            true -> if (!isProgressOverlayShowing(this)) showProgressOverlay(this)
            else -> dismissProgressOverlay(this)
        }
    }

    private fun onErrorMessage(message: String) {
        ToastUtil.showToast(this, message)
    }

    private fun onBagClick(view: View) {
        // The adapter is created only for a non-empty cart; with zero items the bag click does
        // nothing.
        if ((viewModel.productBeanInCartList.value?.size ?: 0) > 0) {
            val adapter = CartProductsAdapter(viewModel.productBeanInCartList.value!!)
            pickupCartView.setProductsAdapter(adapter)
        }
    }

    private fun onClearCartClick(view: View) {
        // The empty page is shown straight away rather than waiting for the cart list to be
        // updated.
        viewModel.deleteCartCoupons()
        pickupCartView.showCartEmptyPage()
    }

    private fun onAddToOrderClick(view: View) {
        // A missing store, or one of another type, is tracked with empty id and name.
        val store = PickupStoreManager.selectedStore.value as? PickupStoreModel
        trackAddToOrderClick(store?.id ?: "", store?.name ?: "")
        // The result and finish happen inside the callback, so they take place only when the view
        // model invokes it.
        viewModel.finishPickupOrderScreen {
            trackAddToCart("MOP_COUPON_MENU")
            setResult(1235)
            finish()
        }
    }

    /**
     * Returns code 1234, carrying the current isAddedToCart value (possibly null) under
     * product_number_reached.
     */
    override fun finishWithProductNumberReached() {
        viewModel.finishPickupOrderScreen {
            val intent = Intent()
            intent.putExtra("product_number_reached", viewModel.isAddedToCart.value as Serializable?)
            setResult(1234, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These assignments come before observeViewModel so the observers start from the coupon,
        // product list and limit passed in the intent.
        viewModel.coupon = couponRedeem
        viewModel.activity = this
        // The intent's categories are published as an already successful resource, with no loading
        // step.
        viewModel._pickupProducts.value = Resource.success(products ?: emptyList())
        viewModel.pickupCartEmptyPageTitle.value = this.getString(R.string.pickup_out_of_range_im_sorry)
        viewModel.pickupCartEmptyPageContent.value = this.getString(R.string.pickup_error)
        viewModel.pickupCartEmptyPageActionText.value =
                this.getString(R.string.pickup_store)
        viewModel.couponLimitNumber = couponLimitNumber
        observeViewModel()

        // Starts from an empty cart with add-to-order disabled; it is enabled only when
        // isAddedToCart turns true.
        pickupCartView.refreshCart(0)
        pickupCartView.setSummary("")
        pickupCartView.setBagClickListener(::onBagClick)
        pickupCartView.setClearCartClickListener(::onClearCartClick)
        pickupCartView.setAddToOrderEnable(false)
        pickupCartView.setAddToOrderText(R.string.Go_Starbucks)
        pickupCartView.setAddToOrderClickListener(::onAddToOrderClick)

        // The page-show event uses the same store lookup and empty-string fallbacks as the
        // add-to-order click.
        val store = PickupStoreManager.selectedStore.value as? PickupStoreModel
        trackPageShow(store?.id ?: "", store?.name ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled; any other result code, or an unknown request code, is
        // ignored.
        when (requestCode) {
            111 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A customized product is tried first, added together with its coupon
                        // code; if that yields a bean, the animation plays and the method returns.
                        data?.getParcelableExtra<PickupCustomizedAddedProduct>("customizationData")
                                ?.let { result ->
                                    viewModel.addPickupProductAndCoupon(
                                            result.couponCode,
                                            result
                                    )
                                }?.let { productBean ->
                                    pickupCartView.setProductAnim(productBean.animInfo)
                                    // Returning here stops the plain product extra below from
                                    // being added as well.
                                    return
                                }
                        // This is reached only when there was no customized product or its add
                        // returned null; then a plain product extra is added with the coupon.
                        data?.getParcelableExtra<PickupAddProduct>("product")
                                ?.let { result ->
                                    viewModel.addPickupCoupon(result)
                                }?.let { productBean ->
                                    pickupCartView.setProductAnim(productBean.animInfo)
                                    return
                                }
                    }
                }
            }
            // A store model returned under key_store_model replaces the shared selected store,
            // which later page-show and add-to-order tracking read.
            301 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.getParcelableExtra<PickupStoreModel>("key_store_model")?.let {
                            PickupStoreManager.updateStore(it)
                        }
                    }
                }
            }
        }
    }
}
