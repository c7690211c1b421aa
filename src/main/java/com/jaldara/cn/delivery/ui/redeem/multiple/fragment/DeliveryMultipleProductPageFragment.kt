/*
 * Runs one page of the multiple-product redeem flow for a single product pool. The page stores the
 * pool in its own view model, caps the quantity view at the pool's limit, and builds the menu
 * fragment from the pool's categories. When the user adds a product, the page finds it by menu,
 * submenu and product index and fetches its customization. It then shows a stock dialog, opens the
 * customization screen, or puts the product straight into the pool's group. Groups live in the
 * activity-scoped cart view model and are keyed by the pool index, so every pool page works on the
 * same cart.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.delivery.redeem.multiple.viewmodel.MultiplePoolViewModel
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool
import com.jaldara.cn.delivery.product.activity.DeliveryMultipleProductPoolCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.ui.redeem.multiple.model.DeliveryMultiplePoolCartModel
import com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel.DeliveryMultipleProductViewModel
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductMenuFragment
import com.jaldara.cn.services.ordering.coupon.multiple.fragment.BaseMultipleProductPageFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseMultipleProductPageFragment::class)
class DeliveryMultipleProductPageFragment : Hilt_DeliveryMultipleProductPageFragment() {
    /**
     * This view model belongs to this fragment and holds this page's pool. The cart view model
     * below is shared by the activity, so each pool page sees the others' groups.
     */
    private val pageViewModel: MultiplePoolViewModel by viewModels()

    private val viewModel: DeliveryMultipleProductViewModel by activityViewModels()


    private val pool: DeliveryMultipleProductPool? by lazy {
        arguments?.getParcelable("multiple_product_pool")
    }
    /**
     * Bundle.getInt returns 0 when the key is missing, so this value is null only when there are
     * no arguments. It becomes the group key through getProductId.
     */
    private val poolIndex: Int? by lazy {
        arguments?.getInt("multiple_product_pool_index")
    }

    companion object {
        fun newInstance(pool: DeliveryMultipleProductPool, poolIndex: Int) =
            DeliveryMultipleProductPageFragment().apply {
                arguments = bundleOf(
                    "multiple_product_pool" to pool,
                    "multiple_product_pool_index" to poolIndex
                )
            }
    }

    /**
     * The menu receives the same index that getProductId returns, so the menu and this page
     * address the same group.
     */
    override fun getMenuFragment(): BaseMultipleProductMenuFragment = DeliveryMultipleProductMenuFragment.newInstance(
        productItemList = pool?.categories,
        poolIndex = getProductId().intOrZero()
    )

    override fun getCartViewModel(): DeliveryMultipleProductViewModel =
        viewModel
    override fun getPageAdapter(): MultiplePoolViewModel = pageViewModel
    override fun getProductId(): Int? = poolIndex

    /**
     * Opens the customization screen and passes it whether this pool's group is already full. The
     * result callback adds a cart entry with quantity 1 to this pool's group, carrying over the
     * SKU list passed in here. It then calls considerScrolling.
     */
    private fun launchCustomization(skuId: String, customJson: String? = null, skuList: List<String>?) {
        val config = CustomizationConfig(
            skuList = skuList
        )
        DeliveryMultipleProductPoolCustomizationActivity.launch(
            this,
            skuId,
            config,
            customJson,
            viewModel.isGroupFull(getProductId().intOrZero())
        ) { _, intent ->
            val addToCartData =
                intent?.getParcelableExtra<CustomizationAddProduct?>("key_customization_add_product")
            // When the result intent has no such extra, getBooleanExtra falls back to false.
            val hasCustomization = intent?.getBooleanExtra("key_has_customization", false)
                .toBooleanOrFalse()

            // A result with no add-product parcel changes nothing in the cart.
            if (addToCartData != null) {
                getCartViewModel().addToGroup(
                    getProductId().intOrZero(),
                    DeliveryMultiplePoolCartModel(
                        addToCartData.productId,
                        addToCartData.name,
                        addToCartData.defaultImage,
                        addToCartData.price.intOrZero(),
                        1,
                        getProductId().intOrZero(),
                        hasCustomization,
                        addToCartData.customJson,
                        skuList,
                        addToCartData.body,
                    )
                )
                considerScrolling()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // addItem and removeItem look products up through poolData, so the pool has to be stored
        // here before any item taps are handled.
        getPageAdapter().poolData.value = pool
        // The quantity view can never go above the pool's limit. For example, a limitQuantity of 3
        // gives a maxCount of 3.
        binding.quantityView.maxCount = pool?.limitQuantity.intOrZero()
    }

    override fun addItem(menuIndex: Int, subMenuIndex: Int, productIndex: Int) {
        // Each level uses getOrNull, so an out-of-range index or a missing level means no
        // customization is fetched.
        getPageAdapter().poolData.value?.categories?.getOrNull(menuIndex)
            ?.subCategories?.getOrNull(subMenuIndex)
            ?.products?.getOrNull(productIndex)?.let { product ->
                viewModel.fetchCustomization(
                    skuId = product.id.orEmpty(),
                    skuList = product.subProductSkuList,
                    block = { customizationData, customizationModel ->
                        // Customizable products open the customization screen; others go straight into the group.
                        when {
                            // The order of the checks matters. An unavailable product gets the
                            // out-of-stock dialog even if it is also off the shelf or
                            // customizable. A non-customizable product is added directly only when
                            // its customization data is non-null; otherwise nothing happens.
                            customizationModel.unAvailable() ->
                                showDeliveryOutOfStockDialog()
                            customizationModel.outOfShelf() ->
                                showDeliveryOutOfShelfDialog()
                            customizationModel.customizable() ->
                                launchCustomization(
                                    skuId = customizationModel.customizationData?.id.orEmpty(),
                                    customJson = customizationData.toString(),
                                    skuList = product.subProductSkuList
                                )
                            customizationModel.customizationData != null -> {
                                getCartViewModel().addToGroup(
                                    getProductId().intOrZero(),
                                    getPageAdapter().toCartModel(getProductId(), customizationModel.customizationData)
                                )
                                // Direct adds report through onItemAdded. Adds made after
                                // customization scroll through considerScrolling in the
                                // launchCustomization callback instead.
                                onItemAdded(0L)
                            }
                        }
                    }
                )
            }
    }

    /**
     * Removing does not take anything out of the group here. It opens the customization screen for
     * the product's SKU with no custom JSON, and any result goes through the same add path that
     * launchCustomization uses.
     */
    override fun removeItem(menuIndex: Int, subMenuIndex: Int, productIndex: Int) {
        getPageAdapter().poolData.value?.categories?.getOrNull(menuIndex)
            ?.subCategories?.getOrNull(subMenuIndex)
            ?.products?.getOrNull(productIndex)?.let { product ->
                launchCustomization(
                    skuId = product.id.orEmpty(),
                    skuList = product.subProductSkuList
                )
            }
    }
}
