/*
 * Shows coupons and vouchers in one list, with two row layouts chosen by each item's type. Both
 * holders share one base class that wires the redeem, remove and rules buttons. Clicks are passed
 * to the nullable callbacks the caller sets, so they must be assigned before the user taps. Every
 * row gets the same redeemEnabled flag as its selected state.
 */
package app.drarovan.coupon.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CouponItemBinding2
import app.drarovan.databinding.CouponVoucherBinding
import app.drarovan.ext.getLayoutInflater
import app.blur.setOnSingleClickListener as setOnDebouncedClick
import app.drarovan.ext.validPosition
import app.util2.toBooleanOrFalse
import com.jaldara.cn.common.model.CouponType
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

/**
 * redeemEnabled is fixed for the adapter's lifetime and is not read per item.
 */
class CouponAdapter(private val redeemEnabled: Boolean) : RecyclerView.Adapter<CouponAdapter.BaseCouponViewHolder>() {

    var coupons: List<CouponUIModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the coupon and an action label; nothing happens while this is null.
     */
    var onActionClick: ((CouponUIModel, String) -> Unit)? = null

    var onCancelClick: ((CouponUIModel, String) -> Unit)? = null

    /**
     * Fired by the rules button with only the coupon.
     */
    var onItemClick: ((CouponUIModel) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseCouponViewHolder, position: Int) {
        holder.bind(coupons[position])
    }

    /**
     * Only VOUCHER_TYPE gets the voucher layout; any other view type falls back to the plain
     * coupon layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCouponViewHolder = when (viewType) {
        VOUCHER_TYPE -> {
            val viewBinding = CouponVoucherBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            VoucherViewHolder(viewBinding)
        }
        else -> {
            val viewBinding = CouponItemBinding2.inflate(
                parent.getLayoutInflater(), parent, false
            )
            CouponViewHolder(viewBinding)
        }
    }

    override fun getItemCount(): Int = coupons.size

    /**
     * Only a type equal to CouponType.VOUCHER.value maps to the voucher row; unknown types count
     * as plain coupons.
     */
    override fun getItemViewType(position: Int): Int {
        return when (coupons[position].type) {
            CouponType.VOUCHER.value -> VOUCHER_TYPE
            else -> COUPON_TYPE
        }
    }

    /**
     * Subclasses expose their own buttons so this base can attach the same listeners to different
     * layouts.
     */
    abstract inner class BaseCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(coupon: CouponUIModel)

        abstract fun getRedeemButton(): View

        abstract fun getRemoveRedeemButton(): View

        abstract fun getRulesButton(): View

        /**
         * Must run after the subclass button fields are set; each subclass calls it from init,
         * after its property initializers.
         */
        fun bindClickListeners() {
            getRedeemButton().setOnDebouncedClick {
                // The callback runs only when validPosition returns a non-null index for the
                // clicked row.
                this@CouponAdapter.validPosition(adapterPosition)?.apply {
                    onActionClick?.invoke(
                        coupons[this],
                        coupons[this].exchangeable.toBooleanOrFalse().run {
                            if (this) "兑换" else "使用"
                        }
                    )
                }
            }
            getRemoveRedeemButton().setOnDebouncedClick {
                this@CouponAdapter.validPosition(adapterPosition)?.apply {
                    onCancelClick?.invoke(
                        coupons[this],
                        coupons[this].exchangeable.toBooleanOrFalse().run {
                            if (this) "取消兑换" else "取消使用"
                        }
                    )
                }
            }
            getRulesButton().setOnDebouncedClick {
                this@CouponAdapter.validPosition(adapterPosition)?.apply {
                    onItemClick?.invoke(coupons[this])
                }
            }
        }
    }

    /**
     * Maps the plain coupon layout's apply, remove and detail buttons onto the base roles.
     */
    inner class CouponViewHolder(private val binding: CouponItemBinding2) :
        BaseCouponViewHolder(binding.root) {
        private val redeemButton: View = binding.applyButton
        private val removeRedeemButton: View = binding.removeButton
        private val rulesButton: View = binding.detailButton

        init {
            bindClickListeners()
        }

        override fun bind(coupon: CouponUIModel) {
            binding.apply {
                this.couponModel = coupon
                // Every row takes the adapter-wide flag, whatever the coupon's own state.
                selected = redeemEnabled
                executePendingBindings()
            }
        }

        override fun getRedeemButton(): View = redeemButton

        override fun getRemoveRedeemButton(): View = removeRedeemButton

        override fun getRulesButton(): View = rulesButton
    }

    /**
     * Maps the voucher layout's action, left and right buttons onto the redeem, remove and rules
     * roles.
     */
    inner class VoucherViewHolder(private val binding: CouponVoucherBinding) :
        BaseCouponViewHolder(binding.root) {
        private val redeemButton: View = binding.actionButton
        private val removeRedeemButton: View = binding.leftButton
        private val rulesButton: View = binding.rightButton

        init {
            bindClickListeners()
        }

        override fun bind(coupon: CouponUIModel) {
            binding.apply {
                this.coupon = coupon
                selected = redeemEnabled
                executePendingBindings()
            }
        }

        override fun getRedeemButton(): View = redeemButton

        override fun getRemoveRedeemButton(): View = removeRedeemButton

        override fun getRulesButton(): View = rulesButton
    }

    /**
     * The view type ids are private, so only this adapter decides which layout a row gets.
     */
    companion object {
        private const val COUPON_TYPE: Int = 0

        private const val VOUCHER_TYPE: Int = 1
    }
}
