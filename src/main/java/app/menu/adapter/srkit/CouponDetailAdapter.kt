/*
 * Shows a list of CouponDetail objects through data binding and reports a tapped coupon to the
 * clickCallBack given at construction.
 */
package app.menu.adapter.srkit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CouponDetailBinding
import app.drarovan.ext.inflateBinding
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.CouponDetail

class CouponDetailAdapter(private val couponDetails: List<CouponDetail>,
                          val clickCallBack: (CouponDetail) -> Unit)
    : RecyclerView.Adapter<CouponDetailAdapter.CouponViewHolder>() {

    inner class CouponViewHolder(val binding: CouponDetailBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindCoupon(couponDetail: CouponDetail?) {
            with(binding) {
                // A null coupon leaves the binding and any earlier click listener unchanged.
                // Otherwise the coupon is set on the binding, and a new listener that captures it
                // replaces the one from a previous bind.
                couponDetail?.let {
                    setCoupon(it)
                    getRoot().setOnClickListener { _ -> clickCallBack(it) }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = inflateBinding<CouponDetailBinding>(R.layout.item_menu_srkit_coupon_detail, parent)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bindCoupon(couponDetails.getOrNull(position))
    }

    override fun getItemCount(): Int {
        return couponDetails.size

    }
}
