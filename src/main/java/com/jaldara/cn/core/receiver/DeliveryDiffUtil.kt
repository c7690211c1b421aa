/*
 * Reacts to delivery orders that have just finished and starts a reorder from a past order.
 * deliveryDiff asks Realm for one completed or cancelled order from the new list and shows the
 * rating dialog or a cancel-reason dialog for it. reorder posts only the in-stock products to the
 * cart for the current store. It then opens the cart with the ids of the products that were left
 * out. The cached order list is read from and written to app preferences on every access.
 */
package com.jaldara.cn.core.receiver

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.AddExtra
import com.jaldara.cn.common.model.delivery.AddProduct
import com.jaldara.cn.common.model.delivery.AddProductRequest
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.diffCompletedOrCancelledDeliveryOrderToCached
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.delivery.ShoppingCartManager

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmList

object DeliveryDiffUtil {

    /**
     * Nothing is held in memory here: each get loads the list from AppPrefsUtil and each set saves
     * it there, always through the MobileApp instance.
     */
    var cachedOrderList: RealmList<DeliveryOrder>?
        get() {
            return AppPrefsUtil.getCachedOrderList(MobileApp.instance())
        }
        set(value) {
            AppPrefsUtil.saveCachedOrderList(MobileApp.instance(), value)
        }

    fun deliveryDiff(activity: BaseActivity,
                     realm: Realm,
                     newOrders: RealmList<DeliveryOrder>?,
                     outOfStockCallback: (DeliveryOrder) -> Unit) {
        // A null list does nothing, and so does a null result from the Realm diff.
        newOrders?.let {
            val target = realm.diffCompletedOrCancelledDeliveryOrderToCached(it)
            target?.apply {
                // Only COMPLETED and CANCELLED lead to a dialog; any other status, or a cancel
                // reason other than the two below, shows nothing.
                if (this.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code) {
                    DeliveryRatingDialogFragment.showAuto(MobileApp.instance(), this.id, activity)

                } else if (this.orderStatus == DeliveryOrder.OrderStatus.CANCELLED.code) {
                    when {
                        // STORE_BUSY only informs the user, so it has a single acknowledge button
                        // and no callback.
                        this.cancelReason == DeliveryOrder.CancelReason.STORE_BUSY.code -> {
                            UiUtil.getMdBuilder(activity)
                                    .title(DeliveryOrder.CancelReason.STORE_BUSY.titleResId)
                                    .content(DeliveryOrder.CancelReason.STORE_BUSY.descResId)
                                    .positiveText(R.string.got_it)
                                    .show()
                        }
                        // OUT_OF_STOCK lets the user edit the order: the positive button hands
                        // this same order to outOfStockCallback, and Cancel just closes the
                        // dialog.
                        this.cancelReason == DeliveryOrder.CancelReason.OUT_OF_STOCK.code -> {
                            UiUtil.getMdBuilder(activity)
                                    .title(DeliveryOrder.CancelReason.OUT_OF_STOCK.titleResId)
                                    .content(DeliveryOrder.CancelReason.OUT_OF_STOCK.descResId)
                                    .negativeText(R.string.Cancel)
                                    .positiveText(R.string.delivery_Edit_order)
                                    .onPositive { _, _ ->
                                        outOfStockCallback.invoke(this)
                                    }
                                    .apply {
                                        // This runs while the dialog is being built, so the screen
                                        // name is sent when the dialog is shown, not when a button
                                        // is tapped.
                                        activity.sendGaScreenName("Order items now unavailable")
                                    }.show()
                        }
                    }
                }
            }
        }
    }

    fun reorder(activity: BaseActivity,
                order: DeliveryOrder,
                disposables: CompositeDisposable,
                dataManager: DataManager,
                gaProvider: GaProvider,
                errorCallback: (Throwable) -> Unit){
        // When the check fails, the out-of-range handler runs and no cart request is made.
        if (isOutOfService()) {
            DeliveryCodeUtil.handleOutOfRange(activity, gaProvider)
            return
        }
        // Products are split by stockAvailable. For example, with A in stock and B not, the
        // request carries only A, and B's id is passed to the cart screen afterwards.
        val availableProducts = order.products.filter { it.stockAvailable() }
        val unAvailableProducts = order.products.filter { !it.stockAvailable() }
        // An empty addExtra list stays empty and a null one stays null; each extra keeps only its
        // id and qty.
        val products = availableProducts.map { product ->
            AddProduct(product.id, product.specId, product.qty, product.addExtra?.map { extra -> AddExtra(extra.id, extra.qty) })
        }
        val addProductRequest = AddProductRequest(dataManager.getCurrentStoreId(), products)
        // The subscription is added to the caller's disposables, so disposing them cancels the
        // request. doFinally hides the overlay after success, after error, or after disposal.
        disposables.add(dataManager
                .addProductToCart(addProductRequest)
                .doOnSubscribe {
                    if (activity is ProgressOverlayProvider) {
                        activity.showProgressOverlay(activity)
                    }
                }
                .doFinally {
                    if (activity is ProgressOverlayProvider) {
                        activity.dismissProgressOverlay(activity)
                    }
                }
                .subscribe({ shoppingCart ->
                    ShoppingCartManager.updateCart(shoppingCart)
                    // A DeliveryActivity animates the available products first and goes to the
                    // cart only in the animation callback. It does so only if it is also a
                    // NavigationProvider.
                    if (activity is DeliveryActivity) {
                        activity.animReorderProductList(availableProducts, cb = {
                            if (activity is NavigationProvider) {
                                activity.goToDeliveryCart(activity, false, ArrayList(unAvailableProducts.map { it.id }))
                            }
                        })
                    } else if (activity is NavigationProvider) {
                        activity.goToDeliveryCart(activity, false, ArrayList(unAvailableProducts.map { it.id }))
                    }
                }, {
                    // Failures are not handled here; the caller's errorCallback receives the
                    // throwable.
                    errorCallback.invoke(it)
                })
        )
    }

    private fun isOutOfService(): Boolean {
        val selectedDeliveryStore = MobileApp.instance().earth.selectedDeliveryStore.value
        // Out of service means no delivery store is selected yet, or DeliveryCodeUtil reports that
        // it is outside service time.
        return selectedDeliveryStore == null || DeliveryCodeUtil.isOutOfServiceTime()
    }
}
