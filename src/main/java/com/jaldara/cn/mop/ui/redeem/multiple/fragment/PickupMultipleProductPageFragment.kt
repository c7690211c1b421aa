/*
 * Shows one product pool of a multi-product pickup redemption and sends chosen products into a
 * shared cart. The pool and its index come from bundle arguments. `onViewCreated` publishes the
 * pool into a fragment-scoped `PoolProductViewModel` and caps the combo quantity at the pool
 * limit. Add and remove taps find a product through three indices in that published pool. Adding
 * loads customization data through the activity-scoped view model, then shows a stock or shelf
 * dialog, opens the customization activity, or adds a cart item directly. The customization
 * activity returns a cart item, which is stored under the pool index before the cart view
 * refreshes.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cart.customization.model.CustomizationArguments
import o.x.a.q0.f1.x0.w.cart.PoolProductCartItem
import app.mop.redeem.multiple.viewmodel.PoolProductViewModel
import app.shared.core.util.ext.intOrZero
import app.shared.core.util.ext.toBooleanOrFalse
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool
import com.jaldara.cn.mop.product.view.PickupMultipleProductPoolCustomizationActivity
import com.jaldara.cn.mop.ui.redeem.multiple.viewmodel.PickupMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductMenuFragment
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductPageFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupMultipleProductPageFragment : BaseMultipleProductPageFragment() {
    /**
     * Fragment-scoped, so each page holds its own pool. The cart view model below is
     * activity-scoped and shared by all pages and menus.
     */
    private val productViewModel by viewModels<PoolProductViewModel>()
    private val viewModel by activityViewModels<PickupMultipleProductViewModel>()

    private val productPool by lazy { arguments?.getParcelable<PickupMultipleProductPool>(KEY_MULTIPLE_PRODUCT_POOL) }
    /**
     * The pool index keys the cart. Every `addCartItem` and `getCustomizationCartItem` call in
     * this class uses it, falling back to 0.
     */
    private val poolIndex by lazy { arguments?.getInt(KEY_MULTIPLE_PRODUCT_POOL_INDEX) }

    companion object {
        private const val KEY_MULTIPLE_PRODUCT_POOL = "multiple_product_pool"
        private const val KEY_MULTIPLE_PRODUCT_POOL_INDEX = "multiple_product_pool_index"

        fun newInstance(pool: PickupMultipleProductPool?, poolIndex: Int): PickupMultipleProductPageFragment {
            val arguments = bundleOf(
                KEY_MULTIPLE_PRODUCT_POOL to pool,
                KEY_MULTIPLE_PRODUCT_POOL_INDEX to poolIndex
            )
            return PickupMultipleProductPageFragment().apply { this.arguments = arguments }
        }
    }

    override fun getCartViewModel(): PickupMultipleProductViewModel {
        return viewModel
    }

    override fun getPageAdapter(): PoolProductViewModel {
        return productViewModel
    }

    override fun getProductId(): Int? {
        return poolIndex
    }

    override fun getMenuFragment(): BaseMultipleProductMenuFragment {
        return PickupMultipleProductMenuFragment.newInstance(getPool()?.categories, getProductId().intOrZero())
    }

    /**
     * `index` picks the category, `categoryIndex` the subcategory and `productIndex` the product.
     * For example, (0, 1, 2) reads `categories[0].subCategories[1].products[2]`. Any index out of
     * range, or no pool published yet, gives null, and the tap does nothing.
     */
    override fun addItem(index: Int, categoryIndex: Int, productIndex: Int) {
        val product = getPageAdapter().getPoolLiveData()
            .value?.categories
            ?.getOrNull(index)?.subCategories
            ?.getOrNull(categoryIndex)?.products
            ?.getOrNull(productIndex)
        product?.let {
            getCartViewModel().loadProductCustomization(product.id.orEmpty(), product.subProductSkuList, { dataType, customizationData ->
                // Customizable products open the customization page; others go straight into the cart.
                when {
                    // The checks run in order, so an unavailable or off-shelf product shows its
                    // dialog even when it is customizable.
                    customizationData.unAvailable() -> {
                        showDeliveryOutOfStockDialog()
                    }
                    customizationData.outOfShelf() -> {
                        showDeliveryOutOfShelfDialog()
                    }
                    // A null `hasCustomize` counts as false, so the product goes straight into the
                    // cart.
                    customizationData.customizationData?.hasCustomize.toBooleanOrFalse() -> {
                        openCustomizationPage(
                            it.id.orEmpty(), CustomizationArguments(
                                productName = it.name.orEmpty(), productId = it.id.orEmpty(),
                                isFavourite = it.isFavorite.intOrZero(),
                                barCode = dataType?.toString().orEmpty(),
                                subSkuList = it.subProductSkuList
                            )
                        )
                    }
                    else -> {
                        // The cart item is built from the freshly loaded customization data and
                        // stored under this page's pool index.
                        getCartViewModel()
                            .addCartItem(
                                getProductId().intOrZero(),
                                getPageAdapter().buildCartItem(customizationData.customizationData, getProductId())
                            )
                        considerScrolling(0L)
                    }
                }
            })
        }
    }

    /**
     * Removal does not change the cart here. It opens the customization page with the pool's
     * current cart item, and the returned item is added through the same callback as in `addItem`.
     */
    override fun removeItem(index: Int, categoryIndex: Int, productIndex: Int) {
        val product = getPageAdapter().getPoolLiveData()
            .value?.categories
            ?.getOrNull(index)?.subCategories
            ?.getOrNull(categoryIndex)?.products
            ?.getOrNull(productIndex)
        product?.let {
            openCustomizationPage(
                it.id.orEmpty(), CustomizationArguments(
                    productName = it.name.orEmpty(), productId = it.id.orEmpty(),
                    isFavourite = it.isFavorite.intOrZero(),
                    subSkuList = it.subProductSkuList
                )
            )
        }
    }

    fun getPool(): PickupMultipleProductPool? {
        return productPool
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `addItem` and `removeItem` read their products from this LiveData value, so it must be
        // set before any tap is handled.
        getPageAdapter().getPoolLiveData().value = getPool()
        // A missing `limitQuantity` becomes a maximum count of 0.
        getBinding().comboQuantity.setMaxCount(getPool()?.limitQuantity.intOrZero())
    }

    /**
     * Passes the pool's current customization cart item and the pool index to the activity, and
     * handles its result in the trailing callback.
     */
    fun openCustomizationPage(productId: String, arguments: CustomizationArguments) {
        activity?.let { activity ->
            PickupMultipleProductPoolCustomizationActivity.start(
                activity,
                productId,
                arguments,
                getCartViewModel().getCustomizationCartItem(getProductId().intOrZero()),
                getProductId().intOrZero()
            ) { _, intent ->
                intent?.getParcelableExtra<PoolProductCartItem>("key_customization_data")?.let {
                    // Runs only when the result intent carries a `PoolProductCartItem` under
                    // `"key_customization_data"`.
                    getCartViewModel().addCartItem(getProductId().intOrZero(), it)
                }
                // Runs on every result, including one without an intent or item, so the cart view
                // refreshes even when nothing was added.
                refreshCartView()
            }
        }
    }
}
