/*
 * Shows a coupon offering as a RecyclerView list with two kinds of rows: one row bound to the
 * whole offering, and discount rows that each host a nested list of activity entries. The outer
 * adapter picks each row's kind from the discount's type string and builds data-bound holders.
 * Discount holders get the view model's store and dialog fragment, and pass them with the source
 * string to a nested adapter. Each entry row can record a tracking click and open an event screen
 * chosen by source, or open an info bottom sheet. updateOffering swaps in new data and source and
 * redraws every row.
 */
package app.ecommerce.coupon.offering

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.CouponBinding
import app.ecommerce.databinding.ItemSummaryBinding
import app.ecommerce.databinding.ProductListBinding2
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponActivityContent
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingDiscount
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment

class CouponProductOfferingAdapter(val viewModel: ECommerceCouponViewModel, var offeringData: ECommerceCouponProductOfferingData?, var source: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // One row per discount; null offering data or a null discount list gives zero rows.
        return offeringData?.discounts?.count() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val discount = offeringData?.discounts?.get(position)
        // The type is a string compared with the code written as text, so only "2" yields a coupon
        // row; any other value, or a null discount, yields a discount row.
        return if (discount?.type == OfferingType.COUPONS.code.toString()) {
            OfferingType.COUPONS.code
        } else {
            OfferingType.DISCOUNTS.code
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DiscountViewHolder) {
            holder.bindDiscount(offeringData?.discounts?.get(position), source)
        } else if (holder is CouponViewHolder) {
            // Coupon rows bind the whole offering, not the discount at this position.
            holder.bindOffering(offeringData)
        }

    }

    enum class OfferingType(val code: Int) {
        DISCOUNTS(1),
        COUPONS(2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OfferingType.COUPONS.code) {
            val binding = DataBindingUtil.inflate<CouponBinding>(LayoutInflater.from(parent.context), R.layout.item_e_commerce_coupons, parent, false)
            binding.viewModel = viewModel
            return CouponViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ProductListBinding2>(LayoutInflater.from(parent.context), R.layout.item_e_commerce_activity_discounts, parent, false)
            // Store and fragment are read from the view model when the holder is created, so a
            // recycled holder keeps those references across later binds.
            return DiscountViewHolder(binding, viewModel.store, viewModel.dialogFragment)
        }
    }


    fun updateOffering(data: ECommerceCouponProductOfferingData?, source: String?) {
        this.source = source
        offeringData = data
        // Both fields are assigned before the notify call, so every rebound row sees the new data
        // and source together.
        notifyDataSetChanged()
    }

    class CouponViewHolder(val binding: CouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindOffering(data: ECommerceCouponProductOfferingData?) {
            binding.offeringData = data
        }

    }

    class DiscountViewHolder(val binding: ProductListBinding2, val store: ECommerceStore?, val fragment: ECommerceCouponBottomSheetDialogFragment?) : RecyclerView.ViewHolder(binding.root) {
        fun bindDiscount(discount: ECommerceCouponProductOfferingDiscount?, source: String?) {
            binding.emptyText.text = discount?.title
            // Without activity entries, show the discount's content as a single entry
            if (discount?.activityContentList?.isNullOrEmpty() != false) {
                val list = mutableListOf<ECommerceCouponActivityContent>()
                val bean = ECommerceCouponActivityContent(
                        content = discount?.content ?: ""
                )
                list.add(bean)
                // The fallback is written back into the discount object, so on a later bind the
                // list is no longer empty and is not rebuilt. For example, a discount with content
                // "X" and a null list gets one entry whose content is "X". For a null discount the
                // assignment is skipped and the nested list shows zero rows.
                discount?.activityContentList = list
            }
            // A new nested adapter is built on every bind, carrying this discount's entries along
            // with store, source and fragment.
            binding.recyclerView.adapter = ActivityContentAdapter(discount, store, source, fragment)
        }


        class ActivityContentViewHolder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

            fun bindContent(content: ECommerceCouponActivityContent?, store: ECommerceStore?, source: String?, fragment: ECommerceCouponBottomSheetDialogFragment?) {
                binding.titleView.text = content?.activityName
                // The link label and the info icon are shown or hidden separately; a null entry
                // hides both.
                ViewVisibilityUtils.setVisible(binding.tvAddon, content?.isShowLink ?: false)
                binding.tvAddon.text = content?.linkName
                ViewVisibilityUtils.setVisible(binding.info, content?.isShow ?: false)
                binding.tvAddon.onNoDoubleClick {
                    // The label is read at click time, so the tracking call uses whatever text the
                    // row shows then.
                    val s = binding.tvAddon.text.toString()

                    ECommerceTracker.trackDiscountPopupClick(content?.activityId, content?.activityName, "", "", "EC_MOP", s)
                    // Navigation is skipped when no current base activity is available.
                    ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.let {
                        // Only the exact source "product_detail_source" opens the plain event
                        // screen without a store. Any other source, including null, opens the
                        // pickup event screen with the store.
                        if (source == "product_detail_source") {
                            gotoEventActivity("ec_prod_view", binding.tvAddon.text.toString(), content?.activityId, "EC_APP", it)

                        } else {
                            gotoPickupEventActivity("ec_prod_view", binding.tvAddon.text.toString(), content?.activityId, store, "EC_APP_MOP", it)

                        }
                    }
                }
                DrawableCompat.setTint(binding.info.background, Color.BLACK)
                binding.info.onNoDoubleClick {
                    // Title and content fall back to empty strings when the entry or its fields
                    // are null.
                    val dialog = ECommerceInfoBottomSheetDialogFragment.create(content?.title
                            ?: "", content?.content ?: "")
                    dialog.show(MainApplication.getInstance().currentBaseActivity!!.supportFragmentManager, "star-earned-notice-fragment")
                }
            }

        }

        class ActivityContentAdapter(var discount: ECommerceCouponProductOfferingDiscount?, val store: ECommerceStore?, val source: String?, val fragment: ECommerceCouponBottomSheetDialogFragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                // Zero rows when the discount or its entry list is null.
                return discount?.activityContentList?.size ?: 0
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ActivityContentViewHolder) {
                    holder.bindContent(discount?.activityContentList?.get(position), store, source, fragment)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // There is only one view type, so every entry row uses this layout.
                val binding = DataBindingUtil.inflate<ItemSummaryBinding>(LayoutInflater.from(parent.context), R.layout.item_actiivty, parent, false)
                return ActivityContentViewHolder(binding)

            }

        }

    }

}
