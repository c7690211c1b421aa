/*
 * Shows Coupon rows bound through data binding to the shared view model. Holders are inner, so
 * their click handlers look up the adapter's current coupons by adapterPosition at click time
 * instead of keeping the bound coupon. A click on the row or its rule text opens the
 * usage-description dialog, and a click on the check box tracks the click and calls applyCoupon.
 */
package app.drarovan.coupon.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel
import app.drarovan.databinding.DrarovanItemSrkitCouponBinding
import app.drarovan.ext.formatWithColoredArgs
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setOnSingleClick
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyString
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.coupon.activity.SRKitCouponsBaseActivity

class CouponAdapter2(
    private val viewModel: SrKitCouponsBaseViewModel
) : RecyclerView.Adapter<CouponAdapter2.CouponViewHolder>() {
    var coupons: List<Coupon> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of an equal list, rebinds all rows because no diffing is
            // done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(
            DrarovanItemSrkitCouponBinding.inflate(parent.inflater, parent, false), viewModel
        )
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(coupons[position])
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    // 优惠券列表item
    inner class CouponViewHolder(
        private val binding: DrarovanItemSrkitCouponBinding,
        private val vm: SrKitCouponsBaseViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, and bind only refreshes the data.
         */
        init {
            bindClicks()
        }

        fun bind(coupon: Coupon) {
            binding.apply {
                setViewModel(vm)
                setCoupon(coupon)
                setHasDiscount(coupon.isUsed())
                setCouponTitle(formatAvailableCount(coupon))
                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous coupon.
                executePendingBindings()
            }
        }

        private fun formatAvailableCount(coupon: Coupon): CharSequence? {
            // A title appears only for coupons allowing more than one use with some remaining. For
            // example, total 3, used 1 and remaining 2 gives the args "1" and "2" in the coloured
            // format. Otherwise the result is null.
            return if (coupon.totalAvailableQty.intOrZero() > 1 && coupon.remainedQty.intOrZero() > 0) {
                getLocalizedString(R.string.drarovan_order_coupon_available_count).formatWithColoredArgs(
                    getColorValue(R.color.appres_starbucks_app_green),
                    "${coupon.totalUsedQty.intOrZero()}",
                    "${coupon.remainedQty.intOrZero()}"
                )
            } else null
        }

        private fun bindClicks() {
            // Does nothing when the row has no position, the description is empty, or the context
            // is not an SRKitCouponsBaseActivity. The dialog title falls back to an empty string.
            val openUsageDescriptionDialog = {
                coupons.getOrNull(adapterPosition)?.usageDescription
                    ?.takeIf { it.isNotEmptyString() }
                    ?.let {
                        val activity = binding.root.context as? SRKitCouponsBaseActivity
                        activity?.showMessageDialog(coupons.getOrNull(adapterPosition)?.name ?: "", it)
                        Unit
                    }

                Unit
            }

            binding.root.setOnSingleClick(onSingleClick = openUsageDescriptionDialog)

            binding.ruleText.setOnSingleClick(onSingleClick = openUsageDescriptionDialog)

            binding.checkBox.setOnSingleClick {
                // Tracking needs the activity cast, but applyCoupon runs whatever the context is.
                coupons.getOrNull(adapterPosition)?.let { coupon ->
                    (binding.root.context as? SRKitCouponsBaseActivity)?.trackCouponButtonClick(coupon)
                    vm.applyCoupon(coupon)
                }
            }
        }
    }
}
