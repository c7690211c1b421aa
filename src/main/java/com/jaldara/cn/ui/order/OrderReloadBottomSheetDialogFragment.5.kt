/*
 * A bottom sheet that takes order, navigation and progress overlay callbacks, of which only reload
 * does any work. Reload opens an order, using the cached pickup details when set, or else fetching
 * details by id and opening the order once they arrive.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.ui.signIn.SignInActivity

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment :
        BaseBottomSheetDialogFragment(),
        OrderEventHandler,
        OrderDetailHandler,
        NavigationProvider,
        ProgressOverlayProvider {

    var orderReceipt: OrderReceipt? = null

    var dialog: AlertDialog? = null

    /**
     * The adapter is built with an empty trailing lambda.
     */
    var pickupReloadOptionAdapter: PickupReloadOptionAdapter = PickupReloadOptionAdapter {
    }

    /**
     * When non-null, onReload navigates with these details and ignores the id it is given.
     */
    var pickupOrderDetails: PickupOrderDetails? = null

    override fun onCheckIn(id: String?) {

    }

    // Reuses the cached order details when present, otherwise fetches them by id first.
    override fun onReload(orderId: String?) {
        pickupOrderDetails?.let {
            goToOrder(it)
        } ?: run {
            // If both the cached details and orderId are null, reload does nothing.
            orderId?.let {
                // goToOrder runs only inside the callback passed to fetchOrderDetails.
                fetchOrderDetails(it) {
                    goToOrder(it)
                }
            }
        }
    }

    override fun onAddToCart(id: String?) {

    }

    override fun onMetaIconClicked(id: String?, status: Int, icon: Int) {
      }

    override fun goToSignInActivity(target: SignInActivity.GOTO, fragment: BaseFragment, orderData: OrderDataV6) {
    }

    override fun signInFirst(activity: BaseActivity, fragment: BaseFragment) {
    }

}
