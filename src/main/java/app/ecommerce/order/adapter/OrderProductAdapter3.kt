/*
 * Shows the products of an order in a RecyclerView. Each row is one of two kinds, picked per item
 * from its group type: a single-product row, or a combo row that holds its own nested list.
 * getItemViewType decides the kind, onCreateViewHolder inflates the matching layout with the
 * context's inflater, and onBindViewHolder hands the item to that holder's bind. The adapter holds
 * the product list and swaps it whole through setData. Both holders navigate through
 * ECommerceNavigator, and single-product rows show refund or custom-cup actions only when the
 * context is the order detail screen.
 */
package app.ecommerce.order.adapter

import app.ecommerce.util.symbolRelativeSpan
import androidx.appcompat.app.AppCompatActivity
import ecommerce.price.format.formatPurchasePrice
import ecommerce.price.format.formatPrice
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.OrderProductBinding
import app.ecommerce.databinding.RecyclerListBinding4
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.logging.Logger
import app.util2.setVisible
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import com.google.android.material.chip.ChipGroup
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity

/**
 * context must be the screen that hosts the list: it supplies the inflater, and whether it is an
 * ECommerceOrderDetailActivity decides if refund and custom-cup actions appear. showLabels
 * switches the label chips of single-product rows.
 */
class OrderProductAdapter3(
    private val recyclerView: RecyclerView,
    private var products: List<ECommerceOrderProduct> = mutableListOf(),
    private val context: Context,
    private val showLabels: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * A null group type counts as a single product, so only a group type other than NORMAL_GOODS
     * makes a combo row; groupType 1, or any other non-zero value, maps to COMMOM_GOODS.
     */
    override fun getItemViewType(position: Int): Int {
       return if (products[position].groupType == NORMAL_GOODS || products[position].groupType == null){
            NORMAL_GOODS
        }else{
           COMMOM_GOODS
        }
    }

    /**
     * Dispatches on the holder's class, not the view type; combo rows also get the whole list so
     * they can tell whether they are the last row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder)
        {
            is NormalGoodsViewHolder -> {
                holder.bind(products[position], context)
            }
            is ComboViewHolder -> {
                holder.bind(products, products[position], context)
            }

        }
    }
    companion object{
        const val NORMAL_GOODS = 0
        const val COMMOM_GOODS = 1
    }

    /**
     * An unknown view type falls back to the single-product layout, so a holder is always
     * returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType)
        {
            NORMAL_GOODS -> {
                NormalGoodsViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_order_normal_goods, parent, false), showLabels
                )
            }
            COMMOM_GOODS -> {
                ComboViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_e_commerce_combo, parent, false), showLabels
                )
            }
            else -> {
                NormalGoodsViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_order_normal_goods, parent, false), showLabels
                )
            }
        }
    }

    class NormalGoodsViewHolder(val binding: OrderProductBinding, private val showLabels: Boolean): RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {
        /**
         * Binds one product in this order: navigation, the custom-cup entry, a status action,
         * options, labels and prices.
         */
        fun bind(data: ECommerceOrderProduct, context: Context){
            binding.orderProduct = data
            // Tapping the row opens product detail with the product image as the shared element.
            // This happens only when the tracked current activity is an AppCompatActivity and
            // menuSpuId is non-empty; otherwise the tap does nothing.
            binding.root.onNoDoubleClick {
                val activity = ECommerceEntry.getInstance().app.activityTracker.currentActivity as? AppCompatActivity
                if(activity != null) {
                    if(!data.menuSpuId.isNullOrEmpty()) gotoProductDetailWithAnimation(
                        activity,
                        binding.badgeImageView,
                        data.menuSpuId ?: ""
                    )
                }
            }
            // The customize text and its icon are shown together only when showIcon is true; a
            // missing customCup hides both.
            binding.tvCustomize.setVisible(data.customCup?.showIcon ?: false )
            binding.ivIcon.setVisible(data.customCup?.showIcon ?: false)
            binding.tvCustomize.text = data.customCup?.customText
            binding.ivIcon.loadImage(data.customCup?.iconUrl)
            binding.tvCustomize.onNoDoubleClick {
                gotoCup(context, data.customCup)
            }
            binding.nameView.text = data.menuSpuName
            // set once the refund label is shown; the custom cup label is only used otherwise
            var show = false
            // The refund label is considered only on the order detail screen and when the refund
            // status is not "NONE". Its text comes from refundInformation, shown green for a
            // successful refund and red for any other status, and tapping it refreshes the detail
            // screen's order pages.
            if(context is ECommerceOrderDetailActivity && !data.refundStatus.equals("NONE") ) {
                if(data.refundInformation != null) {
                    binding.tvRefund.setVisible(true)
                    if (data.refundStatus.equals(RefundStatus.REFUND_SUCCESS.code)) {
                        binding.tvRefund.setTextColor(
                            binding.tvRefund.resources.getColor(
                                R.color.color_green_00A862,
                                null
                            )
                        )
                    } else {
                        binding.tvRefund.setTextColor(
                            binding.tvRefund.resources.getColor(
                                R.color.color_red_E75B52,
                                null
                            )
                        )
                    }
                    binding.tvRefund.text = data.refundInformation
                    binding.tvRefund.onNoDoubleClick {
                        if (context is ECommerceOrderDetailActivity) {
                            context.refreshPagerOrders()
                        }
                    }
                    show = true
                }else{
                    binding.tvRefund.setVisible(false)
                    show = false
                }
            }
            // When no refund label was shown, the same tvRefund view serves as the custom-cup
            // update button. This applies only for customCupFlag 1 with approval status
            // APPROVE_FAILED: it shows updateButtonMsg or the fallback change text in green and
            // opens updateButtonUrl on tap.
            if(context is ECommerceOrderDetailActivity && !show){
                if (data.customCupFlag == 1) {
                    data.customCup?.let {customCup->
                        if(customCup.approvalStatus.equals("APPROVE_FAILED")){
                            binding.tvRefund.setVisible(true)
                            binding.tvRefund.onNoDoubleClick {
                                gotoCustomization(context, customCup.updateButtonUrl ?:  "")
                            }
                            binding.tvRefund.text =
                                customCup.updateButtonMsg ?: binding.tvRefund.resources.getString(R.string.e_commerce_change_text)
                            binding.tvRefund.setTextColor(binding.tvRefund.resources.getColor(R.color.color_green_00A862, null))
                        }else if (show){
                            binding.tvRefund.setVisible(false)
                        }else{
                            Logger.baseInfo("")
                        }
                    }
                }
            }
            binding.badgeImageView.loadImage(url = data.imgUrl, placeHolder = R.drawable.image_default,  error = R.drawable.image_default)


            // Options come from specList first, then meta, joined with slashes: values Large and
            // Hot give Large/Hot. With neither list, the option line is removed from the layout.
            if (!data.specList.isNullOrEmpty()) {
                binding.optionView.visibility = View.VISIBLE
                var specValueConstraint = ""

                data.specList?.forEachIndexed { index, specInfoList ->
                    specValueConstraint += if (index == (data.specList?.size ?: 0) - 1) {
                        specInfoList.specValue
                    } else {
                        "${specInfoList.specValue}/"
                    }
                }
                binding.optionView.text = specValueConstraint
            } else if(data.meta != null && data.meta!!.isNotEmpty()) {
                var specValueConstraint = ""
                data.meta?.forEachIndexed { index, specInfoList ->
                    specValueConstraint += if (index == (data.meta?.size ?: 0) - 1) {
                        specInfoList.specValue
                    } else {
                        "${specInfoList.specValue}/"
                    }
                }
                binding.optionView.visibility = View.VISIBLE
                binding.optionView.text = specValueConstraint
            }else {
                binding.optionView.visibility = View.GONE
            }

            // When showLabels is false, the chip group is left as it was.
            if (showLabels) {
                val optionGroup: ChipGroup = binding.tagGroup
                optionGroup.bindProductLabels(data.labelList)
            }
            // A price of -1 means the completePrice string is shown as it is; any other value is
            // formatted and given a symbol span.
            binding.totalView.text = if (data.price == -1) {
                data.completePrice
            } else {
                data.formatPrice().symbolRelativeSpan()
            }
            binding.tvCount.text = "x${data.qty}"
            // Cleared first so a reused row does not keep the previous item's struck-through price
            // when this item has no purchasePrice.
            binding.subtotalView.text = null
            data.purchasePrice?.let {
                binding.subtotalView.text = data.formatPurchasePrice().symbolRelativeSpan()
                // Assigning the flags replaces any other paint flags on this view with
                // strike-through alone.
                binding.subtotalView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Shows a combo's header (name, price, an optional struck second price and quantity) above a
     * nested list of its products.
     */
    class ComboViewHolder(val binding: RecyclerListBinding4, showLabels: Boolean): RecyclerView.ViewHolder(binding.root), ECommerceNavigator{
        fun bind(mData: List<ECommerceOrderProduct>, data: ECommerceOrderProduct, context: Context){
            val comboInfo = data.comboInfo

            comboInfo?.let {
                binding.tvTitle.text = comboInfo.comboName
                binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_prices).text = comboInfo.priceString.symbolRelativeSpan()
                // The struck-through second price appears only when comboOriginalPrice is
                // non-empty, with its text taken from disCountPriceString. Otherwise the view is
                // blanked so a reused row shows nothing there.
                if (comboInfo.comboOriginalPrice?.isNotEmpty() == true) {
                    binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).apply {
                        text = comboInfo.disCountPriceString.symbolRelativeSpan()
                        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).text = ""
                }
                binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_number).text =
                    "x${comboInfo.comboQty.intOrZero()}"
                binding.rootLayout.background = null

                // The last row gets the rounded-bottom background so the combo block closes. The
                // check uses equals, so any row equal to the list's last item is treated as last.
                // The list is non-empty here because bind is only called for an existing position.
                if (mData.last() == data)
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_commbo_bottom_round)
                else  binding.rootLayout.setBackgroundResource(R.drawable.bg_commbo)
            }
            // A new child adapter is built on every bind, outside the comboInfo check, so nested
            // products are shown even without combo info; null products give an empty list.
            binding.recyclerView.adapter = SettleComboChildAdapter(data.products ?: listOf(), context)
        }
    }

    private val app: MainApplication by lazy { MainApplication.instance }

    /**
     * Rows are inflated with the screen's LayoutInflater: their label chips need its AppCompat
     * theme, which the application context does not carry.
     */
    val layoutInflater: LayoutInflater by lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Replaces the list reference without copying it and redraws every row, since no per-item
     * change is worked out.
     */
    fun setData(data: List<ECommerceOrderProduct>) {
        this.products = data
        notifyDataSetChanged()
    }
}
