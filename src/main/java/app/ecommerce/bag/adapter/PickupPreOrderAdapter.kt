/*
 * Lists pickup pre-orders, one row per store. Each row shows the store name, price, discount,
 * product thumbnails and a pay button whose look and action depend on the order status. The
 * status-2 pay click reads appId and partnerId from the response that updatePreOrder stores in the
 * companion object, which every adapter instance shares; it falls back to an empty string and 0
 * when none is stored. For status-2 rows, a per-holder RxJava countdown ticks once a second and
 * posts display updates onto the view. When it reaches zero, it asks the view model to query the
 * pre-order again.
 */
package app.ecommerce.bag.adapter

import app.ecommerce.util.formatPriceWithSymbol
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ECommerceListBinding2
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.parcel.ExpressProductAdapter
import app.ecommerce.util.formatYuan
import app.ecommerce.util2.CountdownFormatter
import app.util3.onNoDoubleClick
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressProductInfo
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPreOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceRePayBody
import com.jaldara.cn.ecommerce.common.model.PickupSettleBody
import com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailViewModel
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class PickupPreOrderAdapter(
    private var pickupOrders: List<ECommercePickupPreOrder>?,
    private val activity: FragmentActivity,
    private val viewModel: ECommercePickupOrderDetailViewModel
) : RecyclerView.Adapter<PickupPreOrderAdapter.PickupOrderViewHolder>() {
    class PickupOrderViewHolder(val binding: ECommerceListBinding2) : RecyclerView.ViewHolder(
        binding.root
    ), ECommerceNavigator {
        /**
         * Holds the running countdown for this holder, so a rebind can stop it before the row
         * shows another order.
         */
        private var countDownDisposable: Disposable? = null
        /**
         * Original background, restored for payable rows because a recycled holder may still carry
         * the green-line background set for other statuses.
         */
        private val defaultClBg = binding.clBg.background
        fun bindOrder(
            order: ECommercePickupPreOrder?,
            activity: FragmentActivity,
            viewModel: ECommercePickupOrderDetailViewModel
        ) {
            binding.tvTitle.text = order?.storeName
            // Holders are recycled, so an old countdown would otherwise keep writing another
            // order's time into this row. The time view starts hidden, and only status 2 with a
            // positive countdown shows it.
            countDownDisposable?.dispose()
            binding.tvTime.setVisible(false)
            // Status 1 opens the settle flow and status 2 opens the repay sheet with a countdown.
            // Status 4 shows cancelled, and any other status, including a null order, shows paid.
            if (order?.status == 1 || order?.status == 2) {
                if (order?.status == 1) {
                    // Navigates to settle with the pre-order id, using an empty id when it is
                    // null.
                    binding.tvPay.onNoDoubleClick {
                        gotoPickupSettleWithBody(
                            activity,
                            "TYPE_SETTLE_ORDER",
                            PickupSettleBody(
                                order?.preOrderId ?: "",
                                order?.storeId
                            )
                        )
                    }
                } else {
                    binding.tvPay.onNoDoubleClick {
                        PickupPayBottomSheetDialogFragment.create(
                            ECommerceRePayBody(
                                getPreOrderRes()?.appId ?: "",
                                getPreOrderRes()?.partnerId ?: 0,
                                order?.orderId ?: "",
                                order?.totalPriceInt ?: 0,
                                order?.storeId ?: ""
                            ), "EC_MOP_ORDER_DETAIL"
                        ).show(activity.supportFragmentManager, "pay-fragment")
                    }
                }
                binding.clBg.background = defaultClBg
                // Resets every property that the disabled branches change, including the compound
                // drawable set for paid rows.
                binding.tvPay.apply {
                    isEnabled = true
                    isClickable = true
                    text = resources.getString(R.string.e_commerce_to_pay)
                    setTextColor(resources.getColor(R.color.white))
                    setCompoundDrawables(null, null, null, null)
                }

                if (order?.status == 2) {
                    binding.tvTime.setVisible(true)
                    if (order?.countDownTime != null && (order.countDownTime?.toInt() ?: 0) > 0) {
                        // Starts at 0, so the time text shows zero remaining time until the first
                        // tick, which intervalRange emits without delay.
                        val remaining = Ref.LongRef()
                        binding.tvTime.text =
                            CountdownFormatter.formatRemainingTime(remaining.element)
                        // Milliseconds rounded up to whole seconds: 5500 ms gives (5500 + 999) /
                        // 1000 = 6 ticks, numbered 1 to 6, one second apart.
                        val countDown = ((order.countDownTime?.toLong() ?: 0L) + 999) / 1000
                        if (countDownDisposable?.isDisposed == false) {
                            countDownDisposable?.dispose()
                        }
                        countDownDisposable =
                            io.reactivex.Observable.intervalRange(1, countDown, 0, 1, TimeUnit.SECONDS)
                                .subscribe {
                                    // Runs on RxJava's interval scheduler, not the main thread, so
                                    // tickCountDown only computes the value and posts the view
                                    // update.
                                    tickCountDown(
                                        remaining,
                                        order,
                                        binding.tvTime,
                                        viewModel,
                                        it
                                    )
                                }
                    } else {
                        binding.tvTime.setVisible(false)
                    }
                }
            } else if (order?.status == 4) {
                binding.clBg.setBackgroundResource(R.drawable.bg_greenline_24round_btn)
                binding.tvPay.apply {
                    isEnabled = false
                    isClickable = false
                    text = resources.getString(R.string.e_commerce_cancelled)
                    setTextColor(resources.getColor(R.color.black_58))
                }
            } else {
                binding.clBg.setBackgroundResource(R.drawable.bg_greenline_24round_btn)
                binding.tvPay.apply {
                    isEnabled = false
                    isClickable = false
                    text = resources.getString(R.string.e_commerce_order_pay_success)
                    setTextColor(resources.getColor(R.color.color_green_006241))
                    val drawable = resources.getDrawable(R.drawable.pay_success)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            }

            // Only a discount of exactly 0 hides the discount label and amount.
            if (order?.discountTotalAmountPriceInt == 0) {
                binding.tvDiscountno.setVisible(false)
                binding.tvDiscount.setVisible(false)
            } else {
                binding.tvDiscountno.text = order?.discountTotalAmountPriceInt?.formatYuan()
                binding.tvDiscountno.setVisible(true)
                binding.tvDiscount.setVisible(true)
            }

            binding.tvPrice.text = order?.totalPriceInt?.formatPriceWithSymbol()

            binding.rvGoods.apply {
                // Each product becomes a thumbnail with its quantity as text and an empty third
                // field.
                adapter = ExpressProductAdapter(
                    this, ArrayList(
                        order?.products?.map {
                            ECommerceExpressProductInfo(
                                it.imgUrl,
                                it.qty.toString(),
                                ""
                            )
                        } ?: arrayListOf()
                    )
                )
            }
        }

        companion object {
            /**
             * 倒计时
             */
            private fun tickCountDown(
                ref: Ref.LongRef,
                order: ECommercePickupPreOrder,
                taxText: AppCompatTextView,
                viewModel: ECommercePickupOrderDetailViewModel,
                it: Long
            ) {
                // Remaining milliseconds after tick it, floored at 0: with 5500 ms, tick 1 gives
                // 4500 and tick 6 gives -500, which is stored as 0.
                ref.element = ((order.countDownTime?.toLong() ?: 0) - it * 1000).coerceAtLeast(0)

                taxText.post {
                    updateCountDownView(ref, taxText, viewModel)
                }
            }

            private fun updateCountDownView(
                ref: Ref.LongRef,
                taxText: AppCompatTextView,
                viewModel: ECommercePickupOrderDetailViewModel
            ) {
                // Reaching 0 waits 1.5 seconds before refreshing, leaving the zero time on screen
                // briefly.
                if (ref.element == 0L) {
                    taxText.postDelayed({
                        onCountDownFinished(viewModel, taxText)
                    }, 1500)
                } else if (ref.element < 0) {
                    taxText.setVisible(false)
                } else {
                    taxText.text = CountdownFormatter.formatRemainingTime(ref.element)
                }
            }

            /**
             * 倒计时结束
             */
            private fun onCountDownFinished(
                viewModel: ECommercePickupOrderDetailViewModel,
                taxText: AppCompatTextView
            ) {
                // Refreshes through the view model, then hides the countdown text.
                viewModel.queryPreOrder()

                taxText.setVisible(false)
            }


        }
    }

    /**
     * Stores the response for the repay click and replaces the rows with its store list; a null
     * list shows no rows. It then rebinds every row.
     */
    fun updatePreOrder(res: ECommercePreOrderRes) {
        preOrderRes = res
        this.pickupOrders = preOrderRes?.storeList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            PickupOrderViewHolder {
        val binding = DataBindingUtil.inflate<ECommerceListBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.dialog_order_item_pay,
            parent,
            false
        )
        return PickupOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickupOrderViewHolder, position: Int) {
        // Passes the item null-safely. getItemCount returns 0 when the list is null, so no
        // position is requested then.
        holder.bindOrder(pickupOrders?.get(position), activity, viewModel)
    }

    override fun getItemCount(): Int = pickupOrders?.size ?: 0

    companion object {
        /**
         * Shared by all adapter instances and holders; null until updatePreOrder runs.
         */
        private var preOrderRes: ECommercePreOrderRes? = null
        fun getPreOrderRes() = preOrderRes
    }
}
