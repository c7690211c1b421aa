/*
 * Shows the coupons of one order group as checkable rows inside the order coupon bottom sheet.
 * Each row shows the end time, name and image and derives its checkbox from selectedCode and the
 * coupon's state. A row bound as checked reports itself to the fragment through selectCoupon with
 * false as its third argument, and a checkbox click reports the row through the two-argument call.
 * OrderCouponAdapter builds one instance per group.
 */
package app.ecommerce.coupon.offering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.CheckableItemBinding
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.Coupon
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment

class CouponSelectAdapter(
        private val mData: List<Coupon>,
        private val fragment: ECommerceOrderCouponBottomSheetDialogFragment,
        position: Int,
        private val selectedCode: String?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val appHost by lazy { MainApplication.getInstance() }
    /**
     * The inflater comes from the application object, not the parent's context, and is created on
     * the first onCreateViewHolder.
     */
    private val layoutInflater: LayoutInflater by lazy { appHost.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemCount(): Int {
        return mData.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bindCoupon(mData[position], fragment, selectedCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_e_commerce_order_coupons,
                parent,
                false
            ),
                fragment
        )
    }

    class CouponViewHolder(
        val binding: CheckableItemBinding,
        fragment: ECommerceOrderCouponBottomSheetDialogFragment
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * With an empty selectedCode, the coupon's own "CHOSEN" state decides the check. With a
         * matching couponCode it is checked. A null or non-matching code leaves the checkbox
         * unchecked.
         */
        fun bindCoupon(data: Coupon, fragment: ECommerceOrderCouponBottomSheetDialogFragment, selectedCode: String?) {
            binding.label.text = data.endTime
            binding.text.text = data.couponName

            if (selectedCode != null && selectedCode == "") {
                binding.cbCheck.isChecked = data.state == "CHOSEN"
            } else if (selectedCode != null && selectedCode == data.couponCode) {
                binding.cbCheck.isChecked = true
            } else {
                binding.cbCheck.isChecked = false
            }

            if (binding.cbCheck.isChecked) {
                // This runs on every bind of a checked row, so scrolling a checked row back into
                // view reports it again.
                fragment.selectCoupon(data, binding.cbCheck, false)
            }

            // The listener is replaced on each bind so a recycled holder reports the coupon it
            // currently shows.
            binding.cbCheck.setOnClickListener {
                fragment.selectCoupon(
                    data,
                    binding.cbCheck
                )
            }

            // Alpha and visibility are reset each bind because holders are recycled; without this
            // a row that once showed an "IGNORE" coupon would stay dimmed with a hidden checkbox.
            binding.root.alpha = 1f
            binding.cbCheck.visibility = View.VISIBLE

            binding.iconLayout.loadImage(data.couponImg, R.drawable.coupons_img_placeholder, R.drawable.coupons_img_placeholder)

            if (data.state.equals("IGNORE")) {
                // INVISIBLE keeps the checkbox's space, so ignored rows stay aligned with the
                // others.
                binding.cbCheck.visibility = View.INVISIBLE
                binding.root.alpha = 0.5f
            }
        }
    }
}
