/*
 * Loads a product for a delivery store and, if it can be ordered, opens the customization screen
 * and reports the user's choice to a listener. loadAndShowCustomization picks one of two Rx loads
 * depending on whether an activity id is given, and shows a progress overlay that doFinally hides.
 * The loaded product passes shelf, stock and customizable checks before openCustomizationActivity
 * starts the screen. The screen's result callback maps the returned CustomizationResult onto
 * onCustomizationConfirmed, and load failures go to onError.
 */
package app.delivery.product.ui

import app.di.ModEntry
import app.analytics.mod.CartAlertDialogs
import app.mobile.main.delivery.product.model.CustomizationResult
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.common.model.CustomizeData
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.product.activity.DeliveryCalleVioProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import io.reactivex.disposables.Disposable

object ProductCustomizationHelper {

    /**
     * Callers implement this to receive a confirmed customization or a load error message. Neither
     * method is called when the product is unavailable or not customizable, because those cases
     * end in a dialog or in nothing.
     */
    interface CustomizationListener {
        fun onCustomizationConfirmed(
            customizeData: CustomizeData,
            deliveryStoreModel: DeliveryStoreModel?,
            productName: String,
            productImage: String,
            quantity: Int,
            promotionId: Int?
        )

        fun onError(message: String)
    }

    /**
     * Only activities that implement ProgressOverlay show an overlay; other activities get no
     * loading indicator from this helper.
     */
    private fun showStoreProductLoading(activity: BaseActivity, requestEvent: Disposable) {
        if (activity is ProgressOverlay) {
            activity.showProgressOverlay(activity)
        }
    }

    private fun hideStoreProductLoading(activity: BaseActivity) {
        if (activity is ProgressOverlay) {
            activity.dismissProgressOverlay(activity)
        }
    }

    /**
     * Checks run in order and stop at the first match: off shelf shows the off-shelf dialog, out
     * of stock shows the code-1005 dialog, and customizable opens the screen. A product that is on
     * shelf, in stock and not customizable produces no dialog, no screen and no listener call.
     */
    private fun onStoreProductLoaded(
        activity: BaseActivity,
        activityId: String?,
        listener: CustomizationListener,
        cartProduct: CartProduct?,
        editMode: Boolean,
        deliveryProduct: DeliveryProduct
    ) {
        if (deliveryProduct.outOfShelf()) {
            CartAlertDialogs.showOutOfShelfError(activity)
        } else if (deliveryProduct.outOfStock()) {
            CartAlertDialogs.showCode1005Error(activity)
        } else if (deliveryProduct.customizable()) {
            // A null activity id becomes an empty string before the screen is started.
            openCustomizationActivity(activity, deliveryProduct, activityId ?: "", listener, cartProduct, editMode)
        }
    }

    /**
     * A throwable with a null message is reported as the literal text Error.
     */
    private fun onStoreProductError(listener: CustomizationListener, throwable: Throwable) {
        listener.onError(throwable.message ?: "Error")
    }

    private fun showProductLoading(activity: BaseActivity, requestEvent: Disposable) {
        if (activity is ProgressOverlay) {
            activity.showProgressOverlay(activity)
        }
    }

    private fun hideProductLoading(activity: BaseActivity) {
        if (activity is ProgressOverlay) {
            activity.dismissProgressOverlay(activity)
        }
    }

    /**
     * Same order of checks as onStoreProductLoaded, used for products loaded without an activity
     * id.
     */
    private fun onProductLoaded(
        activity: BaseActivity,
        activityId: String?,
        listener: CustomizationListener,
        cartProduct: CartProduct?,
        editMode: Boolean,
        deliveryProduct: DeliveryProduct
    ) {
        if (deliveryProduct.outOfShelf()) {
            CartAlertDialogs.showOutOfShelfError(activity)
        } else if (deliveryProduct.outOfStock()) {
            CartAlertDialogs.showCode1005Error(activity)
        } else if (deliveryProduct.customizable()) {
            openCustomizationActivity(activity, deliveryProduct, activityId ?: "", listener, cartProduct, editMode)
        }
    }

    private fun onProductError(listener: CustomizationListener, throwable: Throwable) {
        listener.onError(throwable.message ?: "Error")
    }

    private fun openCustomizationActivity(
        activity: BaseActivity,
        deliveryProduct: DeliveryProduct,
        activityId: String?,
        listener: CustomizationListener,
        cartProduct: CartProduct?,
        editMode: Boolean
    ) {
        // A missing product id is passed as an empty string, and the config sets only isUpdate,
        // taken from editMode.
        DeliveryCalleVioProductCustomizationActivity.start(
            activity,
            productId = deliveryProduct.id ?: "",
            activityId = activityId.orEmpty(),
            cartProduct = cartProduct,
            customizationConfig = CustomizationConfig(
                isUpdate = editMode,
            )
        ) { _, data ->
            val result = data?.getParcelableExtra<CustomizationResult>("key_customization_confirm")
            // If the screen returns no data, or no parcelable under key_customization_confirm, the
            // listener is not called.
            result?.let {
                // The result's type field is passed as the quantity, and its deliveryProvider
                // field as the promotion id.
                listener.onCustomizationConfirmed(
                    customizeData = it.data,
                    deliveryStoreModel =  it.store,
                    productName = it.name,
                    productImage = it.image,
                    quantity = it.type,
                    promotionId =it.deliveryProvider
                )
            }
        }
    }

    /**
     * storeId's default is the selected store's id, read on every call that omits it. promotion
     * has no default and must always be passed, even as null.
     */
    fun loadAndShowCustomization(
        activity: BaseActivity,
        productId: String,
        activityId: String?,
        listener: CustomizationListener,
        cartProduct: CartProduct? = null,
        storeId: String = ModStoreManagement.selectedStore.value?.id.orEmpty(),
        editMode: Boolean = false,
        promotion: Int?
    ) {
        // With an activity id the product is loaded in the context of that activity
        val disposable = if (activityId != null) {
            // Arguments go in the order storeId, activityId, productId, promotion; getProduct in
            // the other branch takes productId first, so the two calls are not interchangeable.
            ModEntry.instance.modDataManager.getProductDetail(
                storeId,
                activityId,
                productId,
                promotion
            )
                .doOnSubscribe { disposable ->
                    showStoreProductLoading(activity, disposable)
                }
                .doFinally { hideStoreProductLoading(activity) }
                .subscribe(
                    { deliveryProduct ->
                        onStoreProductLoaded(
                            activity,
                            activityId,
                            listener,
                            cartProduct,
                            editMode,
                            deliveryProduct
                        )
                    },
                    { throwable -> onStoreProductError(listener, throwable) }
                )
        } else {
            // Loads the product without activity context; results go through onProductLoaded and
            // errors through onProductError, mirroring the first branch.
            ModEntry.instance.modDataManager.getProduct(
                productId,
                storeId,
                promotion
            )
                .doOnSubscribe { disposable -> showProductLoading(activity,disposable) }
                .doFinally { hideProductLoading(activity) }
                .subscribe(
                    { deliveryProduct ->
                        onProductLoaded(
                            activity,
                            activityId,
                            listener,
                            cartProduct,
                            editMode,
                            deliveryProduct
                        )
                    },
                    { throwable -> onProductError(listener, throwable) }
                )
        }
        // Both branches yield a Disposable that is added to the activity's onDestroyDisposables.
        // This ties the request to that collection, since this singleton holds no state of its
        // own.
        activity.onDestroyDisposables.add(disposable)
    }
}
