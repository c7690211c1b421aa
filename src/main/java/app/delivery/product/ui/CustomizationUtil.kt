/*
 * Opens the product-detail flow for a tapped menu product: fetches its detail JSON in the view
 * model's coroutine scope, parses it, and then shows an error dialog, opens one of three
 * customization screens, or adds the product directly to the cart. Screens report the added
 * product back through a result callback that calls activity.onProductAdded. Direct adds go
 * through the private addToCart, which forwards to the view model's addToOrder.
 */
package app.delivery.product.ui

import androidx.lifecycle.viewModelScope
import app.delivery.deeplink.DeliveryDialogs
import app.analytics.mod.CartAlertDialogs
import app.analytics.mod.ModAnalytics
import ui.extensions.orFalse
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliveryRedeemProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.jaldara.cn.delivery.product.entry.ProductAttribute
import com.jaldara.cn.delivery.store.ModStoreManagement
import kotlinx.coroutines.launch

object CustomizationUtil {
    fun openCustomizationOrAddOrder(
        menuProduct: DeliveryMenuProduct,
        activity: DeliveryActivity,
        fromRedeem: Boolean,
        categoryName: String?,
        firstCategoryName: String?,
        productIconSource: String?,
        productIconUrl: String?,
        skuList: List<String>?
    ) {
        // The work runs in the view model's scope rather than the activity's, so the fetch and its
        // result handling are tied to the view model's lifetime.
        activity.deliveryViewModel.viewModelScope.launch {
            // Special products are looked up by activity, regular ones by the selected store
            val json = if (!menuProduct.isSpecial().orFalse()) {
                // A null selected store or product id is sent as an empty string instead of
                // skipping the request.
                activity.deliveryViewModel.fetchCalleVioDetail(ModStoreManagement.selectedStore.value?.id ?: "", menuProduct.id ?: "", productIconSource = productIconSource)
            } else {
                activity.deliveryViewModel.fetchSpecialProductData(menuProduct.id ?: "", menuProduct.activityId ?: "", menuProduct.bffTags)
            }
            // A null result from either fetch ends the flow silently, with no dialog and no
            // navigation.
            json?.run {
                // Only the value returned by k("data") is parsed into the model, while the whole
                // JSON string is passed on later as productJson.
                val model = NBSGsonInstrumentation.fromJson(Gson(), k("data").toString(), DeliveryCustomizationModel::class.java)
                // The branches are tested in order, so a product that is both out of shelf and
                // unavailable shows only the out-of-shelf error, and customizable is checked only
                // for products that passed both checks.
                when {
                    model.outOfShelf() -> {
                        CartAlertDialogs.showOutOfShelfError(activity)
                        // The analytics event is sent only when the model has customization data
                        // and analytics() returns non-null; the dialog is shown either way.
                        model.customizationData?.analytics()?.apply {
                            ModAnalytics.trackOutOfShelfView(false, this, activity.deliveryViewModel.screenNameFlow.value)
                        }
                    }
                    model.unAvailable() -> {
                        CartAlertDialogs.showCode1005Error(activity)
                        model.customizationData?.analytics()?.apply {
                            ModAnalytics.trackOutOfStockView(false, this, activity.deliveryViewModel.screenNameFlow.value)
                        }
                    }
                    model.customizable() -> {
                        // Redeem is checked before special, so a special product reached from
                        // redeem opens the redeem screen, not the special one.
                        if (fromRedeem) {
                            DeliveryRedeemProductCustomizationActivity.launch(
                                activity,
                                model.customizationData?.id ?: "",
                                config = CustomizationConfig(skus = skuList)
                            ) { _, data ->
                                if (data?.getBooleanExtra("no_add_redeem_product", false) == true) {
                                    activity.resetScrollState()
                                } else {
                                    data?.getParcelableExtra<ProductAttribute>("after_redeem_add_product_to_cart")?.let {
                                        activity.onProductAdded(it)
                                    }
                                }
                            }
                        } else {
                            when {
                                menuProduct.isSpecial().orFalse() -> {
                                    // Special products also pass the activity id and bff tags,
                                    // matching the fetch used for them at the top of the method.
                                    DeliverySpecialProductCustomizationActivity.launch(
                                        activity,
                                        model.customizationData?.id ?: "",
                                        menuProduct.activityId ?: "",
                                        productJson = toString(),
                                        bffTags = menuProduct.bffTags,
                                        productIconSource = productIconSource,
                                        productIconUrl = productIconUrl
                                    ) { _, data ->
                                        data?.apply {
                                            getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.let {
                                                activity.onProductAdded(it)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    DeliveryProductCustomizationActivity.openCustomization(
                                        activity,
                                        model.customizationData?.id ?: "",
                                        productJson = toString(),
                                        productIconSource = productIconSource,
                                        productIconUrl = productIconUrl
                                    ) { _, data ->
                                        data?.apply {
                                            getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.let {
                                                activity.onProductAdded(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // This branch covers products that are available but not customizable, so
                        // they skip any customization screen.
                        val customizedData = model.customizationData
                        if (fromRedeem) {
                            // Confirm before adding a redeemed product straight to the cart
                            DeliveryDialogs.showAddWithCouponDialog(activity, listOf(menuProduct), {
                                addToCart(menuProduct, activity, customizedData, firstCategoryName ?: "", categoryName ?: "")
                            }, {
                                activity.reloadActivity()
                            })
                        } else {
                            // The category names go to the tracking event here, but the following
                            // addToCart call leaves them at their empty defaults, whereas the
                            // redeem path passes them to addToCart.
                            ModAnalytics.trackAddToCartEvent("MOD_MENU", model.customizationData?.id ?: "", replacementValue = model.customizationData?.sku ?: "", categoryName1 = firstCategoryName ?: "", categoryName2 = categoryName ?: "")
                            addToCart(menuProduct, activity, customizedData)
                        }
                    }
                }
            }
        }
    }

    /**
     * If customizedData is null nothing is added and no error is shown; the product's bff tags,
     * activity id and special flag are taken from the menu product, not from the parsed model.
     */
    private fun addToCart(product: DeliveryMenuProduct, activity: DeliveryActivity, customizedData: DeliveryCustomizationDataModel?, categoryName1: String = "", categoryName2: String = "") {
        customizedData?.run {
            activity.deliveryViewModel.addToOrder(this, categoryName1, categoryName2, product.bffTags, product.activityId, product.isSpecial())
        }
    }

}
