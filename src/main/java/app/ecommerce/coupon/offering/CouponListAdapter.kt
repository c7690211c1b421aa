/*
 * Lists every coupon of a product offering data object in a RecyclerView. Each row is inflated
 * through data binding and given the coupon view model so its bindings can reach it.
 */
package app.ecommerce.coupon.offering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel
import app.ecommerce.databinding.CouponBinding2

internal class CouponListAdapter(
    private val viewMode: ECommerceCouponViewModel,
    private var data: ECommerceCouponProductOfferingData?
) : RecyclerView.Adapter<CouponListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListViewHolder {
        val binding: CouponBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_all_coupons,
            parent,
            false
        )
        binding.viewModel = viewMode
        return CouponListViewHolder(
            binding
        )
    }

    /**
     * Replacing the data redraws the whole list; passing null empties it because the count falls
     * to 0.
     */
    fun setData(data: ECommerceCouponProductOfferingData?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data?.allCoupons?.size ?: 0
    }

    override fun onBindViewHolder(holder: CouponListViewHolder, position: Int) {
        // Positions come from getItemCount over the same allCoupons list, so get stays in range as
        // long as data does not change between count and bind.
        holder.bind(data?.allCoupons?.get(position))
    }
}
