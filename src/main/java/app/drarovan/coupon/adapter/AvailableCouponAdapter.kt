/*
 * Lists available coupons with data binding and handles their clicks. Each holder binds the shared
 * view model and lifecycle owner so the layout can observe them. Clicks are wired once per holder
 * and look up the coupon at click time. Checkbox clicks route back into the hosting
 * SRKitCouponsBaseActivity.
 */
package app.drarovan.coupon.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.coupon.viewmodel.SrKitCouponsBaseViewModel
import app.drarovan.databinding.ItemAvailableCouponBinding
import app.drarovan.ext.getLayoutInflater
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.util2.isNotEmptyString
import com.jaldara.cn.drarovan.confirm.entry.response.AvailableCoupon
import com.jaldara.cn.drarovan.coupon.activity.SRKitCouponsBaseActivity

class AvailableCouponAdapter(
    private val viewModel: SrKitCouponsBaseViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<AvailableCouponAdapter.AvailableCouponViewHolder>() {
    /**
     * Replacing the list rebinds every row at once; there are no item-level change animations.
     */
    var coupons: List<AvailableCoupon> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: AvailableCouponViewHolder, position: Int) {
        holder.bind(coupons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableCouponViewHolder {
        val binding = ItemAvailableCouponBinding.inflate(parent.getLayoutInflater(), parent, false)
        return AvailableCouponViewHolder(
            binding,
            viewModel,
            lifecycleOwner
        )
    }

    override fun getItemCount(): Int = coupons.size

    /**
     * An inner class, so listeners can read the adapter's current coupons instead of a copy
     * captured at creation.
     */
    inner class AvailableCouponViewHolder(
        private val binding: ItemAvailableCouponBinding,
        private val viewModel: SrKitCouponsBaseViewModel,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once here rather than in bind, so rebinding a recycled holder does not
         * stack handlers.
         */
        init {
            bindClickListeners()
        }

        fun bind(availableCoupon: AvailableCoupon) {
            binding.apply {
                // All three variables must be set before executePendingBindings, so the layout is
                // evaluated with the new coupon right away.
                lifecycleOwner = this@AvailableCouponViewHolder.lifecycleOwner
                viewModel = this@AvailableCouponViewHolder.viewModel
                coupon = availableCoupon
                executePendingBindings()
            }
        }

        fun bindClickListeners() {
            // Shows the usage description of the clicked coupon, if it has one
            val showUsage: () -> Unit = {
                val coupon = coupons.getOrNull(adapterPosition)
                val usageDescription: String? = coupon?.usageDescription
                usageDescription.takeIf {
                    // A null or empty usage text shows no dialog. A stale or -1 adapterPosition
                    // gives a null coupon through getOrNull, so it also does nothing.
                    isNotEmptyString(it)
                }?.let {
                    (binding.root.context as? SRKitCouponsBaseActivity)?.showMessageDialog(
                        coupon?.name.orEmpty(),
                        it
                    )
                }
            }
            // The row and the name text share the same handler, so tapping either opens the same
            // usage dialog.
            binding.root.setOnDebouncedClick {
                showUsage()
            }
            binding.nameText.setOnDebouncedClick {
                showUsage()
            }
            // Does nothing if the context is not an SRKitCouponsBaseActivity, for example a
            // wrapped context.
            binding.selectCheckBox.setOnDebouncedClick {
                (binding.root.context as? SRKitCouponsBaseActivity)?.let { activity ->
                    if (binding.selectCheckBox.isChecked) {
                        // When the box reads checked, more than one coupon opens the full list; a
                        // single coupon turns the staff discount off instead.
                        if (coupons.size > 1) activity.showCouponList() else activity.viewModel.setStaffDiscountEnabled(
                            false
                        )
                    } else {
                        // Any other state asks the activity to run its confirmation check.
                        activity.confirmCheck()
                    }
                }
            }
        }
    }
}
