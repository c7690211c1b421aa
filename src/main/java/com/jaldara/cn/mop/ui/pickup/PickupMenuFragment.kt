package com.jaldara.cn.mop.ui.pickup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsContext
import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import app.util.v_2
import cart.customization.model.CustomizationArguments
import cart.customization.model.CustomizationTrackData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.ProductSource
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.common.entry.PickupMenuSubcategory
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity
import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PickupMenuFragment :
    BaseFragment(),
    AnalyticsContext {

    val pickupViewModel: PickupViewModel by activityViewModels()
    private val viewModel: MenuViewModel by viewModels()
    private lateinit var mActivity: PickupActivity
    /**
     * Ids of products already reported as exposed. It lives as long as the fragment instance, so
     * rebinding or scrolling back to a row does not report it again.
     */
    private val shownComboIds by lazy { mutableSetOf<String?>() }

    /**
     * Lazy so construction waits until first use: the click lambdas are declared below and are
     * still null while property initializers run in order, so an eager adapter would capture
     * nulls.
     */
    val adapter by lazy {
        PickupMenuAdapter(
            onProductClick = onProductClick,
            onSRKitClick = onSRKitClick,
            onComboClick = onComboClick,
            onProductExpose = { product: PickupMenuProduct?, position: Int, menuLevel1: String, menuLevel2: String ->
                // each product is reported as exposed only once
                if (product?.id != null && !shownComboIds.contains(product.id)) {
                    shownComboIds.add(product.id)
                    onProductExpose(product, position, menuLevel1, menuLevel2)
                }
            }
        )
    }

    private val onComboClick = { combo: PickupComboData ->
        PickupComboActivity.start(mActivity, combo, null) { _, intent ->
            mActivity.handleAddedCombo(intent)
        }
    }

    private val onProductClick = { productModelId: String, product: PickupMenuProduct, position: Int,
                                   category: PickupMenuCategory, subCategory: PickupMenuSubcategory ->
        when (product.productType) {
            // Each product type first fetches its detail and opens its own screen only in the
            // callback. Types not listed here do nothing on click.
            PickupProduct.ProductType.FIXED_PRICE_COMBO -> viewModel.getFixedPriceComboDetail(productModelId) {
                PickupFixedPriceComboCustomizationActivity.start(
                    mActivity,
                    it,
                    categoryName = category.name ?: "",
                    position = position
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }

            PickupProduct.ProductType.COMBO -> viewModel.getComboDetail(productModelId) {
                PickupComboActivity.start(
                    mActivity,
                    it,
                    null,
                    subCategoryName = subCategory.name ?: "",
                    categoryName = category.name ?: ""
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }

            // Run on product so activityId, bffTags and iconUrls come from the clicked product
            // rather than the fetched model.
            PickupProduct.ProductType.SPECIAL_PRODUCT -> product.run {
                viewModel.getSpecialProductCustomization(productModelId) { json, model ->
                    PickupSpecialProductCustomizationActivity.start(
                        mActivity,
                        productModelId,
                        CustomizationArguments(
                            name = model?.customizationData?.name ?: "",
                            id = model?.customizationData?.id ?: "",
                            isFavorite = model?.customizationData?.isFavorite.intOrZero(),
                            productJson = json.toString(),
                            promotion = ProductPromotion(activityId = activityId),
                            trackData = CustomizationTrackData(
                                categoryName = mActivity.getString(R.string.pickup_featured_menu),
                                position = position
                            )
                        ),
                        bffTags,
                        ProductSource.MENU.value,
                        iconUrls?.let { v_2.J(it) }
                    ) { isOk, data ->
                        if (isOk) handleNewIntent(data)
                    }
                }
            }

            PickupProduct.ProductType.SINGLE -> product.run {
                viewModel.getProduct(productModelId) {
                    PickupProductCustomizationActivity.launch(
                        mActivity,
                        it.id ?: "",
                        CustomizationArguments(
                            name = it.name ?: "",
                            id = it.id ?: "",
                            isFavorite = it.isFavorite.intOrZero(),
                            trackData = CustomizationTrackData(
                                categoryName = mActivity.getString(R.string.pickup_featured_menu),
                                position = position
                            )
                        ),
                        source = ProductSource.MENU.value,
                        iconUrlSquareList = iconUrls?.let { urls -> v_2.J(urls) }
                    ) { isOK, data ->
                        if (isOK) handleNewIntent(data)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Combo may be null, in which case the fixed-price screen gets no discount price.
     */
    private val onSRKitClick = { srKit: MenuSRKit, combo: MenuFixPriceCombo? ->
        viewModel.getSRKitCombo(
            srKit,
            onCombo = {
                setTrackSource("MOP_MENU")
                PickupComboActivity.start(mActivity, it, null, srKit = srKit) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            },
            onFixedPriceCombo = {
                setTrackSource("MOP_MENU")
                PickupFixedPriceComboCustomizationActivity.start(
                    mActivity,
                    it,
                    srKit = srKit,
                    discountPrice = combo?.discountPrice
                ) { _, intent ->
                    mActivity.handleAddedCombo(intent)
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless hosted by PickupActivity. Every click callback relies
        // on mActivity being set here.
        mActivity = context as PickupActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a store change the cart is refreshed with the store-change operation type.
        mActivity.setOnStoreChangedListener {
            pickupViewModel.refreshCart(ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type)
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed even
        // though the fragment may live on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.menuCategories.collect { wrapper ->
                wrapper?.let {
                    // The menu view is tracked only once a store is selected. Emissions with no
                    // data or no store are skipped.
                    if (PickupStoreManager.selectedStore.value != null) {
                        trackMenuView()
                    }
                }
            }
        }
    }

    fun trackMenuView() {
        // Guards calls that arrive after the fragment has detached.
        if (context == null) return
        viewModel.trackMenuView()
    }

    private fun onProductExpose(product: PickupMenuProduct?, position: Int, menuCategoryId: String, menuCategoryCode: String) {
        // requireActivity throws if the fragment is no longer attached when the exposure callback
        // fires.
        PickupAnalytic.INSTANCE.onProductExpose(
            menuCategoryId,
            menuCategoryCode,
            product,
            (requireActivity() as PickupActivity)._changed,
            position
        )
    }

    /**
     * A customization screen can finish without a result intent; there is nothing to apply then.
     */
    private fun handleNewIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        val cartDetailModel = intent.getParcelableExtra<CartDetailModel>(RegularTextIndexer.ResultKey.CART_DETAIL_MODEL)
        // Results are dropped when the pickup module is off. The parent must be an
        // IMainTabFragment or the cast throws.
        if (!Config.PICKUP_MODULE) return
        (parentFragment as IMainTabFragment).onTabCartInvalidated(cartDetailModel)
    }
}
