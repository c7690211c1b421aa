/*
 * Lists an offering's discounts with two row types chosen per entry. An entry whose type is "2"
 * shows the whole offering data in the coupon layout. Any other entry shows that discount alone,
 * with an info icon that opens a bottom sheet built from its activity content. Both layouts get
 * the shared view model when inflated, and updateData swaps the offering and redraws every row.
 */
package app.ecommerce.coupon.offering

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CouponBinding
import app.ecommerce.databinding.CouponDiscountBinding
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment

class ECommerceDiscountAdapter(
        val viewMode: ECommerceCouponViewModel,
        private var offeringData: ECommerceCouponProductOfferingData?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each code serves as the RecyclerView view type and, as a string, is compared with a
     * discount's type.
     */
    enum class ViewType(val code: Int) {
        DISCOUNTS(1),
        COUPONS(2)
    }

    override fun getItemCount(): Int {
        // Null data or null discounts give zero rows.
        return offeringData?.discounts?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // A type of "2" maps to COUPONS; "1", null or any other string falls back to
            // DISCOUNTS.
            offeringData?.discounts?.get(position)?.type == ViewType.COUPONS.code.toString() -> {
                ViewType.COUPONS.code
            }
            else -> ViewType.DISCOUNTS.code
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DiscountViewHolder -> holder.bindDiscount(offeringData?.discounts?.get(position))
            is CouponViewHolder -> holder.bindData(offeringData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.COUPONS.code -> {
                CouponViewHolder(
                    DataBindingUtil.inflate<CouponBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_e_commerce_coupons,
                        parent,
                        false
                    ).apply {
                        // The view model is set at inflation so the layout's bindings can reach it
                        // for as long as the holder lives.
                        viewModel = this@ECommerceDiscountAdapter.viewMode
                    }
                )
            }
            else -> {
                DiscountViewHolder(
                    DataBindingUtil.inflate<CouponDiscountBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_e_commerce_discounts,
                        parent,
                        false
                    ).apply {
                        viewModel = this@ECommerceDiscountAdapter.viewMode
                    }
                )
            }
        }
    }

    fun updateData(data: ECommerceCouponProductOfferingData?) {
        offeringData = data
        // The whole list is redrawn, since no diff between the old and new data is computed.
        notifyDataSetChanged()
    }

    class DiscountViewHolder(val binding: CouponDiscountBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindDiscount(discount: ECommerceCouponProductOfferingDiscount?) {
            binding.discount = discount
            // The icon shows only when isShow is exactly true; a null discount or null content
            // hides it.
            binding.icon.setVisible(discount?.activityContent?.isShow == true)
            // The black tint is applied to the icon's background drawable on every bind.
            DrawableCompat.setTint(binding.icon.background, Color.BLACK)
            binding.icon.onNoDoubleClick {
                // Missing content, or a null title or content, becomes an empty string, so the
                // sheet always gets two non-null strings.
                val(title, content) = discount?.activityContent?.let {
                    Pair(it.title ?: "", it.content ?: "")
                } ?: Pair("", "")
                // The sheet is shown on the current base activity's fragment manager; the !!
                // throws if no current activity is set.
                ECommerceInfoBottomSheetDialogFragment.Factory
                        .create(title, content)
                        .show(
                                MainApplication.getInstance().currentBaseActivity!!.supportFragmentManager,
                                "star-earned-notice-fragment"
                        )

            }
        }
    }

    class CouponViewHolder(val binding: CouponBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ECommerceCouponProductOfferingData?) {
            // The layout reads what it shows from this bound variable.
            binding.offeringData = data
        }
    }
}
