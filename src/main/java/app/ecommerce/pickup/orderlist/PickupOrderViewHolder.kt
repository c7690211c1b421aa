/*
 * Binds one pickup order into a RecyclerView row and wires its click actions. bind sets the
 * data-binding variable, then shows the pay and help actions only when the order's paymentFlagInfo
 * or otherTakeInfo is non-empty. Paying first records a tracking event, then shows a progress
 * overlay, then opens a repay bottom sheet. Store clicks go through ECommerceNavigator, and
 * sharing goes through the view model.
 */
package app.ecommerce.pickup.orderlist

import app.progressoverlay.ProgressOverlay
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.PickupOrderBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.util2.setVisible
import app.util2.findActivity
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceRePayBody
import com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel

class PickupOrderViewHolder(
        private val binding: PickupOrderBinding,
        private val viewModel: ECommercePickupOrderListViewModel
) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

    fun bind(order: ECommercePickupOrder?, position: Int) {
        binding.pickupOrder = order
        //支付 弹窗
        val flag = order?.paymentFlagInfo
        // Rows are recycled, so the else branch must hide an action that a previously bound order
        // made visible.
        if (!TextUtils.isEmpty(flag)) {
            binding.actionView.setVisible(true)
            binding.actionView.onNoDoubleClick {
                showPayDialog(order)
            }
        } else {
            binding.actionView.setVisible(false)
        }

        //展开 or 收起 点击
        binding.more.onNoDoubleClick {
            // With a null order the assignment is skipped, and `?: false` then makes the next flip
            // set more to true. Rebinding pickupOrder lets the layout reflect the new state.
            order?.more = !(order?.showMore() ?: false)
            binding.pickupOrder = order
        }

        //分享 点击
        val otherTakeInfo = order?.otherTakeInfo
        if (!TextUtils.isEmpty(otherTakeInfo)) {
            binding.helpView.setVisible(true)
            binding.helpView.onNoDoubleClick {
                viewModel.shareMiniProgram(order?.shareInfo)
            }
        } else {
            binding.helpView.setVisible(false)
        }

        //门店信息
        binding.store.onNoDoubleClick {
            // A null storeId is passed as an empty string.
            gotoStoreDetail(binding.root.context, order?.storeId.orEmpty())
        }

    }

    private fun showPayDialog(order: ECommercePickupOrder?) {
        ECommerceTracker.trackPayOrderClick(order?.orderCode.orEmpty(), "", order?.orderInfo?.paymentTypes, true, "ec_order_list_view", "EC_MOP")

        // The overlay appears only when the row's context resolves to a BaseActivity.
        binding.root.context.findActivity()?.let {
            (it as? BaseActivity)?.let { activity -> ProgressOverlay.showProgressOverlay(activity) }
        }

        // Missing order fields fall back to "" or 0. The sheet is shown on the app's current base
        // activity, and `!!` throws if there is none.
        PickupPayBottomSheetDialogFragment.create(ECommerceRePayBody(order?.appId.orEmpty(), order?.partnerId ?: 0, order?.orderCode.orEmpty(), order?.totalPriceInt ?: 0, order?.storeId.orEmpty()), "EC_MOP_ORDER_DETAIL").show(ECommerceEntry.getInstance().app.currentBaseActivity?.supportFragmentManager!!, "pay-fragment")
    }


}
