/*
 * Binds one ECommerceOrder to an order-list card and wires its three click actions. Tapping the
 * card opens the order detail. Tapping "more" flips the order's more flag and rebinds so the
 * layout redraws. Tapping pay sends a tracking event, shows a progress overlay and opens the
 * payment sheet. getProductTitle picks the product label that both the tracking event and the
 * sheet receive. The listeners are set again on each bind, so they always act on the order most
 * recently bound.
 */
package app.ecommerce.order.adapter

import app.progressoverlay.ProgressOverlay
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ECommerceOrderListPagerBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.util2.findActivity
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.OrderType
import com.jaldara.cn.ecommerce.ui.bag.PayBottomSheetDialogFragment

class OrderCardViewHolder(val binding: ECommerceOrderListPagerBinding) :
    RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

    fun bindOrder(order: ECommerceOrder?, pos:Int) {
        binding.order = order

        binding.root.onNoDoubleClick {
            // When the order or its code is null, the detail screen is opened with an empty order
            // code.
            gotoOrderDetail(binding.root.context, order?.orderCode?:"")
        }

        binding.moreLayout.onNoDoubleClick {
            // Takes the opposite of showMore(), which counts as false for a null order. Setting
            // binding.order again makes the data-bound layout read the new flag.
            order?.more = !(order?.showMore() ?: false)

            binding.order=order
        }

        // Pay button: track the click, then open the payment sheet
        binding.layoutPay.buy.onNoDoubleClick {
            // The activity comes from the app-wide entry singleton rather than the view. If it or
            // its fragment manager is null, nothing runs: no tracking, no overlay, no sheet.
            val activity = ECommerceEntry.getInstance().app.currentBaseActivity
            activity?.supportFragmentManager?.let { fragment ->
                ECommerceTracker.trackPayOrderClick(
                    order?.orderCode ?: "", "",
                    order?.paymentTypes,
                    true, "ec_order_list_view", prodType = getProductTitle(order, binding.root.context)
                )
                (binding.root.context.findActivity() as? BaseActivity)?.let { ProgressOverlay.showProgressOverlay(it) }
                // A missing total is sent as 0, and the sheet is shown under the "coupon-fragment"
                // tag.
                PayBottomSheetDialogFragment.newInstance(
                    getProductTitle(order, binding.root.context),
                    order?.orderCode ?: "",
                    order?.totalPay ?: 0,
                    "ec_order_list_view"
                )
                    .show(fragment, "coupon-fragment")
            }
        }



    }


    /**
     * Example: a STAR order gets the star-redeem label, SALE with subType "1" gets the customize
     * label, and any other case, including a null order, gets the common label.
     */
    fun getProductTitle(order: ECommerceOrder?, context: Context): String {
       return when {
            order?.orderType == OrderType.STAR.value -> {
                context.getString(R.string.e_commerce_star_redeem_product)
            }
            // Once orderType has matched "SALE", order is known to be non-null, so subType is read
            // without a safe call.
            order?.orderType == "SALE" && order.subType == "1" -> {
                context.getString(R.string.e_commerce_customize_product)
            }
            else -> {
                context.getString(R.string.e_commerce_common_product)
            }
        }
    }

}
