/*
 * Shows order coupons as titled groups, each with its own nested CouponSelectAdapter for the
 * group's offerings. The bottom-sheet fragment and selectedCode are handed down to every group, so
 * selection callbacks from all nested lists reach the same fragment. The group's position is also
 * passed to each nested adapter.
 */
package app.ecommerce.coupon.offering

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.RecyclerBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment

class OrderCouponAdapter(
    private val mData: List<ECommerceOrderCoupon>,
    private val fragment: ECommerceOrderCouponBottomSheetDialogFragment,
    private val selectedCode: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val appHost by lazy { MainApplication.getInstance() }
    /**
     * As in CouponSelectAdapter, the inflater comes lazily from the application object.
     */
    private val layoutInflater: LayoutInflater by lazy { appHost.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemCount(): Int {
        return mData.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderCouponViewHolder).bindOrderCoupon(mData[position], position, selectedCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderCouponViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_e_commerce_all_order_coupons,
                parent,
                false
            ), fragment
        )
    }

    class OrderCouponViewHolder(
        val binding: RecyclerBinding,
        val fragment: ECommerceOrderCouponBottomSheetDialogFragment
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A new nested adapter is built on every bind. When offerings is null, the nested list is
         * cleared.
         */
        fun bindOrderCoupon(data: ECommerceOrderCoupon, position: Int, selectedCode: String?) {
            binding.title.text = data.title
            // Every group gets the same selectedCode, so with a non-empty code a matching coupon
            // is checked in whichever group holds it.
            binding.recyclerView.adapter = data.offerings?.let {
                CouponSelectAdapter(it, fragment, position, selectedCode)
            }
        }
    }
}
