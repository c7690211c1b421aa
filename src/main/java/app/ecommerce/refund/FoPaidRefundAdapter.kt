/*
 * Shows the lines of a refund order in a RecyclerView and picks one of three row layouts for each
 * entry from its groupType: a plain product row, a combo row or a discount row. Combo and discount
 * rows each build a new FoPaidRefundAdapter for their products, so the same adapter draws the
 * nested lists. updateProducts replaces the list and stores the group type that is passed down to
 * plain product rows. In discount rows, taps on the reason views call fetchRefundReason on the
 * shared view model.
 */
package app.ecommerce.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.blur.setViewVisible
import app.ecommerce.databinding.RecyclerListBinding
import app.ecommerce.databinding.RefundOrderBinding
import app.ecommerce.databinding.RefundOrderBinding3
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatPriceWithSymbol
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel

class FoPaidRefundAdapter constructor(
    val viewModel: ECommerceFoPaidRefundViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ECommerceNavigator {

    private var items: List<ECommerceRefundOrder> = listOf()
    /**
     * Group type of the parent entry whose products this adapter lists. Product rows use it to
     * decide whether to hide their reason and amount views. It defaults to 0; DiscountHolder
     * passes its order's groupType, while ComboHolder keeps the default.
     */
    private var groupType: Int? = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // group type 0 is a single product, 2 a discount group, anything else (or none) a combo
        return when {
            items[position].groupType == 0 -> {
                0
            }
            items[position].groupType == 2 -> {
                2
            }
            else -> {
                // These three values are the only view types returned, and they match the branches
                // in onCreateViewHolder.
                1
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 or 2 inflates the plain product row, the same as 0.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<RefundOrderBinding3>(
                    LayoutInflater.from(parent.context), R.layout.item_fo_paid_refund_order_product,
                    parent, false
                )
                OrderProductHolder(binding = binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<RecyclerListBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_combo_product_fo_paid_refund,
                    parent, false
                )
                ComboHolder(binding = binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<RefundOrderBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_discount_product_fo_paid_refund,
                    parent, false
                )
                DiscountHolder(binding = binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RefundOrderBinding3>(
                    LayoutInflater.from(parent.context), R.layout.item_fo_paid_refund_order_product,
                    parent, false
                )
                OrderProductHolder(binding = binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order: ECommerceRefundOrder = items[position]
        // Holders are matched by class, so each row type gets only its own bind method and its own
        // arguments.
        when (holder) {
            is OrderProductHolder -> {
                holder.bindOrderProduct(viewModel, order, groupType)
            }
            is ComboHolder -> {
                holder.bindCombo(order, viewModel)
            }
            is DiscountHolder -> {
                holder.bindDiscount(order, viewModel)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, without diffing.
     * Calling it without a groupType resets the stored type to 0, which keeps product rows' reason
     * views visible.
     */
    fun updateProducts(products: List<ECommerceRefundOrder>, groupType: Int? = 0) {
        this.groupType = groupType
        items = products
        notifyDataSetChanged()
    }

    class OrderProductHolder(val binding: RefundOrderBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bindOrderProduct(
            viewModel: ECommerceFoPaidRefundViewModel,
            order: ECommerceRefundOrder,
            groupType: Int?
        ) {
            with(binding) {
                setRefundOrder(order)
                setFoPaidViewModel(viewModel)
                // A missing price shows "--" instead of a formatted amount.
                price.text = order.price?.formatPriceWithSymbol() ?: "--"
                // The original purchase price is shown struck through only when it exists. Both
                // branches set visibility because recycled rows may keep the state of an earlier
                // item.
                if (order.purchasePrice == null) {
                    ViewVisibilityUtils.setVisible(purchasePrice, false)
                } else {
                    ViewVisibilityUtils.setVisible(purchasePrice, true)
                    ViewVisibilityUtils.setStrikeThrough(purchasePrice, true)
                    purchasePrice.text = order.purchasePrice?.formatPriceWithSymbol()
                }
                // Shows the name of the selected refund reason, or the generic reason title when
                // none is chosen yet.
                order.selectReason?.let {
                    refundReasonEntry.text = it.nameFormat()
                } ?: kotlin.run {
                    refundReasonEntry.text =
                        root.context.getText(R.string.e_commerce_refund_reason_title_detail)
                }
                // Inside a discount group, the per-product reason and amount views are hidden,
                // because the discount row shows one reason for the whole group.
                if (groupType == 2) {
                    textReason.setViewVisible(false)
                    refundReasonEntry.setViewVisible(false)
                    refundReasonArrow.setViewVisible(false)
                    textAmount.setViewVisible(false)
                }
            }
        }
    }

    class DiscountHolder(val binding: RefundOrderBinding) : RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {

        fun bindDiscount(
            order: ECommerceRefundOrder,
            viewModel: ECommerceFoPaidRefundViewModel
        ) {
            with(binding) {
                setOrder(order)
                setViewModel(viewModel)
                // The reason text and the arrow both request reasons for the whole discount order,
                // not for a single product inside it.
                refundReasonDetail.onNoDoubleClick {
                    viewModel.fetchRefundReason(order)
                }
                refundReasonArrow.onNoDoubleClick {
                    viewModel.fetchRefundReason(order)
                }
                // The image upload prompt views are always hidden in discount rows.
                tvRefundUploadHintImage.setViewVisible(false)
                tvRefundUpload.setViewVisible(false)
                tvRefundUploadImage.setViewVisible(false)
                tvRefundUploadSuffix.setViewVisible(false)
                val activityInfo = order.activityInfo
                timeView.text = activityInfo?.activityName
                // A new nested adapter is made on every bind and gets this order's groupType, for
                // example 2, so its product rows hide their own reason views. When the order has
                // no product list, the nested adapter is removed so no rows are left over from an
                // earlier item.
                order.products?.let {
                    val adapter = FoPaidRefundAdapter(viewModel = viewModel)
                    itemList.adapter = adapter
                    adapter.updateProducts(it, order.groupType)
                } ?: kotlin.run {
                    itemList.adapter = null
                }
                order.selectReason?.let {
                    refundReasonDetail.text = it.nameFormat()
                } ?: kotlin.run {
                    refundReasonDetail.text = root.context.getText(R.string.e_commerce_refund_reason_title_detail)
                }
            }
        }
    }

    class ComboHolder(val binding: RecyclerListBinding) : RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {

        fun bindCombo(
            order: ECommerceRefundOrder,
            viewModel: ECommerceFoPaidRefundViewModel
        ) {
            with(binding) {
                // The combo name becomes the title, and the footer is always hidden.
                tvTitle.text = order.comboInfo?.comboName
                comboFooter.setViewVisible(false)
                // The nested list is filled only when combo info exists. Its products use the
                // default group type 0, so each product keeps its own reason row. If the product
                // list is null, the new adapter stays empty.
                if (order.comboInfo != null) {
                    val adapter = FoPaidRefundAdapter(viewModel = viewModel)
                    rvStoreGoods.adapter = adapter
                    order.products?.let {
                        adapter.updateProducts(it)
                    }
                } else {
                    rvStoreGoods.adapter = null
                }
            }
        }
    }
}
