/*
 * Shows the items of a refund request as a RecyclerView list, picking one of three row layouts
 * from each order's groupType: a single product, a discount group or a combo. Product and discount
 * rows let the user tick the row, pick a refund reason and attach or delete up to three images.
 * Product rows also have a quantity stepper and an editable count. Every edit is written straight
 * into the ECommerceRefundOrder objects held in mDataList, and the activity is then told through
 * callbacks such as onRefundQuantityChanged, onSelectionChanged, onContentSelected and
 * onOrderItemSelected. Discount rows show their products through a nested FoPaidRefundAdapter, and
 * combo rows through a nested RefundOrderAdapter. setData supplies orderType and channel, which
 * decide the upload hint and are passed to the reason picker.
 */
package app.ecommerce.refund

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util3.onNoDoubleClick
import app.pay.view.applyPriceStyle
import app.pay.view.visibilityX
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ECommerceRecyclerBinding
import app.ecommerce.databinding.RefundOrderBinding
import app.ecommerce.databinding.RefundOrderItemBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.getActivityContext
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.observeKeyboard
import app.pay.view.visible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundActivity
import com.bumptech.glide.Glide

/**
 * Adapter over a list of refund orders that it edits in place. viewModel is handed only to
 * discount rows; when it is null, those rows get no nested product list.
 */
class RefundOrderAdapter(private val mActivity: ECommerceRefundActivity, private var mDataList: List<ECommerceRefundOrder> = emptyList(), private val viewModel: ECommerceFoPaidRefundViewModel? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lazily fetched from the activity and reused for product rows and for every image thumbnail.
     */
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    /**
     * Compared with "1" to decide whether the upload hint shows; only setData changes it.
     */
    private var orderType = ""
    private var channel = ""

    /**
     * Opens the activity's reason selector for the order at position. The position is captured
     * when the row is bound. The current selection and the reason key from orderCodeLive are
     * passed along, with is_custom choosing the custom or normal option. The callback writes the
     * result into both the order and the given text view.
     */
    private fun showReasonPicker(
        view: AppCompatTextView,
        position: Int,
        channel: String,
        is_custom: Boolean
    ) {
        val refundOrder = mDataList[position]
        // Falls back to an empty key when the live value has not been set yet.
        val reasonKey = mActivity.refundViewModel.orderCodeLive.value ?: ""
        mActivity.selectReason(
            if (is_custom) SELECT_REASON_OPTION_CUSTOM else SELECT_REASON_OPTION_NORMAL,
            refundOrder.selectReason,
            reasonKey,
            channel
        ) { eCommerceRefundReason ->
            if (eCommerceRefundReason == null) {
                // A null result clears the stored reason and puts the placeholder title back.
                view.text =
                    mActivity.getString(R.string.e_commerce_refund_reason_title_detail)
                refundOrder.selectReason = null
            } else {
                view.text = eCommerceRefundReason.nameFormat()
                refundOrder.selectReason = eCommerceRefundReason
            }
            // Runs after either branch, so the activity recounts after both a selection and a
            // clear.
            mActivity.onSelectionChanged()
        }
    }

    /**
     * Keeps the given list and both strings, then redraws every row, because any of them can
     * change what a row shows.
     */
    fun setData(products: List<ECommerceRefundOrder>, orderType: String, channel: String) {
        this.mDataList = products
        this.orderType = orderType
        this.channel = channel
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mDataList.size

    /**
     * groupType 0 maps to a product row and 2 to a discount row. Every other value, for example 1
     * or 5, gets a combo row.
     */
    override fun getItemViewType(position: Int) = if (mDataList[position].groupType == 0) {
        VIEW_TYPE_PRODUCT
    } else if (mDataList[position].groupType == 2) {
        VIEW_TYPE_DISCOUNT
    } else {
        VIEW_TYPE_COMBO
    }

    /**
     * Listeners are attached again on every bind and capture this order and position, so taps act
     * on the row's current data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = mDataList[position]
        when (holder) {
            is ProductViewHolder -> {
                holder.bind(order)
                // Ticking only writes checked into the order. The activity is told only when the
                // order already has a refund quantity above zero.
                holder.binding.selectCheckBox.setOnCheckedChangeListener { _, b ->
                    order.checked = b
                    if (order.rejectQty > 0) {
                        mActivity.onRefundQuantityChanged(true)
                    }
                }

                holder.binding.tvRefundCountLayout.findViewById<AppCompatImageView>(R.id.iv_add)
                    .onNoDoubleClick(interval = 10) {
                        // Increments only while availableQty is known and rejectQty is below it.
                        // For example, with availableQty 3 and rejectQty 2 a tap gives 3, and
                        // further taps change nothing.
                        val result = if (order.availableQty != null && order.rejectQty < order.availableQty!!.toInt()) {
                            order.rejectQty++
                            true
                        } else {
                            false
                        }
                        if (result) {
                            // Redrawing the row rewrites the count field from the new rejectQty.
                            notifyItemChanged(position)
                            mActivity.onRefundQuantityChanged(true)
                        }

                    }

                // Reacts to the keyboard in the currently tracked activity. An empty or "0" field
                // is restored from rejectQty at once. Any other edit is applied only when the
                // keyboard hides and the text differs from the stored count.
                ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                    it.observeKeyboard { visible ->
                        val value = holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).text.toString()
                        if (value.isEmpty() || value == "0") {
                            holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).setText(order.rejectQtyFormat())
                            holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).clearFocus()
                        } else if (!visible && order.rejectQtyFormat() != value && value != "0") {
                            val valueInt = value.toInt()
                            // Only counts up to and including availableQty are accepted here. A null
                            // availableQty compares against 0, so every typed count is reverted.
                            // Any value not taken is written back from rejectQty.
                            val result = if (valueInt <= order.availableQty?.toInt() ?: 0) {
                                // For example, with availableQty 5, typing 4 stores rejectQty 4,
                                // while typing 7 takes the else branch.
                                order.rejectQty = Integer.parseInt(value)
                                true
                            } else {
                                holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).setText(order.rejectQtyFormat())
                                false
                            }
                            if (result) {
                                notifyItemChanged(position)
                                mActivity.onRefundQuantityChanged(true)
                            }
                            // Clearing focus ends the edit whether or not the typed value was
                            // kept.
                            holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).clearFocus()
                        }
                    }
                }

                holder.binding.tvRefundCountLayout.findViewById<AppCompatImageView>(R.id.iv_reduce)
                    .onNoDoubleClick(interval = 10) {
                        // Decrements only above 1, so the stepper cannot go below one. For
                        // example, 2 becomes 1, and further taps leave it at 1.
                        val result = if (order.rejectQty > 1) {
                            order.rejectQty--
                            true
                        } else {
                            false
                        }
                        if (result) {
                            notifyItemChanged(position)
                            mActivity.onRefundQuantityChanged(true)
                        }
                    }
                // Sets the count field from the model on each bind, so it matches rejectQty after
                // any notifyItemChanged.
                holder.binding.tvRefundCountLayout.findViewById<EditText>(R.id.iv_count).setText(order.rejectQtyFormat())


                // The bound text uses the reason's name, while a fresh pick from the selector
                // shows nameFormat.
                holder.binding.tvRefundReasonDetail.text =
                    order.selectReason?.name
                        ?: mActivity.getString(R.string.e_commerce_refund_reason_title_detail)
                // The reason text and its arrow both open the same picker, which updates the
                // reason text view.
                holder.binding.tvRefundReasonDetail.onNoDoubleClick(interval = 10) {
                    showReasonPicker(holder.binding.tvRefundReasonDetail, position, channel, order.customFlag)
                }
                holder.binding.tvRefundReasonArrow.onNoDoubleClick(interval = 10) {
                    showReasonPicker(holder.binding.tvRefundReasonDetail, position, channel, order.customFlag)
                }

                // Hands the order and its position to the activity, which handles picking an image
                // for this row.
                holder.binding.tvRefundUploadImage.onNoDoubleClick(interval = 10) {
                    mActivity.onOrderItemSelected(Pair(order, position))
                }
                // A null purchase price counts as 0, so the price shows only when it is positive.
                if ((order.purchasePrice ?: 0) > 0) {
                    holder.binding.purchasePrice.visibilityX = true
                } else {
                    holder.binding.purchasePrice.visibilityX = false
                }

                // The upload button hides once three or more images are attached.
                if (order.selectImageDataList.size >= 3) {
                    holder.binding.tvRefundUploadImage.visibility = View.GONE
                } else {
                    holder.binding.tvRefundUploadImage.visibility = View.VISIBLE
                }

                // Cleared first so that rebinding does not add duplicate thumbnails.
                holder.binding.detailLayout.removeAllViews()
                order.selectImageDataList.forEachIndexed { index, data ->
                    holder.binding.detailLayout.addView(mLayoutInflater.inflate(R.layout.layout_image_edit, null, false).apply {
                        // the tag keeps the image's index, offset by 100, for removal on delete
                        tag = index + 100
                        this.findViewById<AppCompatImageView>(R.id.iv_image).let {
                            Glide.with(it).load(data.pictureBitmap)
                                .thumbnail(0.2f).placeholder(R.drawable.image_default).into(it)
                        }

                        findViewById<CardView>(R.id.iv_delete).setVisibility(View.VISIBLE)

                        findViewById<CardView>(R.id.iv_delete).onNoDoubleClick(interval = 10) {
                            // Tag 101, for example, removes the image at index 1. The activity
                            // gets the removed contentId, and the redraw rebuilds the thumbnails
                            // with fresh indices.
                            order.selectImageDataList.removeAt(tag as Int - 100)
                            mActivity.onContentSelected(data.contentId)
                            notifyItemChanged(position)
                        }

                    })
                }

                // The upload hint shows only for orderType "1".
                if (orderType == "1") {
                    holder.binding.uploadHintView.visibility = View.VISIBLE
                } else {
                    holder.binding.uploadHintView.visibility = View.GONE
                }
            }
            is DiscountViewHolder -> {

                // Without products the nested list is cleared, so a recycled row does not keep
                // another order's items.
                if (order.products != null) {
                    holder.bind(order)
                } else {
                    holder.binding.itemList.adapter = null
                }
                // The asterisk is always shown, even when the reminder is missing.
                holder.binding.dateView.text = "*" + (order.activityInfo?.refundReminder ?: "")
                holder.binding.refundReasonDetail.text = order.selectReason?.name
                    ?: mActivity.getString(R.string.e_commerce_refund_reason_title_detail)
                holder.binding.refundReasonDetail.onNoDoubleClick(interval = 10) {
                    showReasonPicker(holder.binding.refundReasonDetail, position, channel, order.customFlag)
                }
                holder.binding.refundReasonArrow.onNoDoubleClick(interval = 10) {
                    showReasonPicker(holder.binding.refundReasonDetail, position, channel, order.customFlag)
                }

                holder.binding.tvRefundUploadImage.onNoDoubleClick(interval = 10) {
                    mActivity.onOrderItemSelected(Pair(order, position))
                }

                if (order.selectImageDataList.size >= 3) {
                    holder.binding.tvRefundUploadImage.visibility = View.GONE
                } else {
                    holder.binding.tvRefundUploadImage.visibility = View.VISIBLE
                }

                holder.binding.tvImagesLayout.removeAllViews()
                // Forced visible on each bind, even when there are no images.
                holder.binding.tvImagesLayout.visibilityX = true
                order.selectImageDataList.forEachIndexed { index, data ->
                    holder.binding.tvImagesLayout.addView(mLayoutInflater.inflate(R.layout.layout_image_edit, null, false).apply {
                        // Uses the same index-plus-100 tag scheme as product rows for deletion.
                        tag = index + 100
                        Glide.with(findViewById<AppCompatImageView>(R.id.iv_image)).load(data.pictureBitmap)
                                .thumbnail(0.2f).placeholder(R.drawable.image_default)
                                .into(findViewById<AppCompatImageView>(R.id.iv_image))

                        findViewById<CardView>(R.id.iv_delete).setVisibility(View.VISIBLE)

                        findViewById<CardView>(R.id.iv_delete).onNoDoubleClick(interval = 10) {
                            order.selectImageDataList.removeAt(tag as Int - 100)
                            mActivity.onContentSelected(data.contentId)
                            notifyItemChanged(position)
                        }

                    })
                }

                if (orderType == "1") {
                    holder.binding.tvRefundUploadHintImage.visibility = View.VISIBLE
                } else {
                    holder.binding.tvRefundUploadHintImage.visibility = View.GONE
                }
                // The checkbox is shown on every discount row.
                holder.binding.selectCheckBox.visible(true)
                holder.binding.selectCheckBox.setOnCheckedChangeListener { _, b ->
                    holder.binding.selectCheckBox.isChecked = b
                    order.checked = b
                    // As with product rows, the activity is told only when the refund quantity is
                    // above zero.
                    if (order.rejectQty > 0) {
                        mActivity.onRefundQuantityChanged(true)
                    }
                }
            }
            is ComboViewHolder -> {
                // Combo rows whose products are null are not bound at all.
                val products = order.products
                if (products != null) {
                    holder.bind(order, mActivity, products, orderType, channel)
                }
            }
        }
    }

    /**
     * Product rows use the activity's inflater, while combo and discount rows use the parent's
     * context. Any unknown view type falls back to the product layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                ProductViewHolder(
                    DataBindingUtil.inflate<RefundOrderItemBinding>(
                        mLayoutInflater,
                        R.layout.item_refund_order_product,
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_COMBO -> {
                ComboViewHolder(
                    DataBindingUtil.inflate<ECommerceRecyclerBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_combo_product_refund,
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_DISCOUNT -> {
                DiscountViewHolder(
                    DataBindingUtil.inflate<RefundOrderBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_discount_product_fo_paid_refund,
                        parent,
                        false
                    ),
                    viewModel
                )
            }
            else -> {
                ProductViewHolder(
                    DataBindingUtil.inflate<RefundOrderItemBinding>(
                        mLayoutInflater,
                        R.layout.item_refund_order_product,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Holds a product row's binding; bind hands the order to the layout's refundOrder variable and
     * applies the price style to the purchase price.
     */
    class ProductViewHolder(val binding: RefundOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ECommerceRefundOrder) {
            binding.refundOrder = product
            binding.purchasePrice.applyPriceStyle(true)
        }
    }

    /**
     * Holds a combo row with a title and a nested RecyclerView of the combo's products.
     */
    class ComboViewHolder(val binding: ECommerceRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * The title comes from comboInfo. A new nested adapter is built on every bind and gets the
         * combo's products along with the outer orderType and channel. Because no view model is
         * passed to it, nested discount rows get no inner list.
         */
        fun bind(
            eCommerceRefundOrder: ECommerceRefundOrder,
            mActivity: ECommerceRefundActivity,
            mDataList: List<ECommerceRefundOrder>,
            mOrderType: String,
            mChannel: String
        ) {
            binding.titleText.text = eCommerceRefundOrder.comboInfo?.comboName
            if (eCommerceRefundOrder.comboInfo != null) {
                // The products are passed as the initial list, and setData then sets them again
                // together with orderType and channel.
                val adapter = RefundOrderAdapter(mActivity, mDataList)
                binding.recyclerView.adapter = adapter
                eCommerceRefundOrder.products?.let {
                    adapter.setData(it, mOrderType, mChannel)
                }
            } else {
                // Without comboInfo the nested list is cleared, even if products exist.
                binding.recyclerView.adapter = null
            }
        }
    }

    /**
     * Holds a discount row; its viewModel comes from the outer adapter and may be null.
     */
    class DiscountViewHolder(val binding: RefundOrderBinding, val viewModel: ECommerceFoPaidRefundViewModel?) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the order and the activity name. Only when a view model exists does it show the
         * upload views and fill a new FoPaidRefundAdapter with the group's products, passing the
         * fixed argument 2.
         */
        fun bind(product: ECommerceRefundOrder) {
            binding.order = product
            binding.timeView.text = product.activityInfo?.activityName
            viewModel?.let {
                val adapter = FoPaidRefundAdapter(it)
                binding.tvRefundUpload.visible(true)
                binding.tvRefundUploadSuffix.visible(true)
                binding.tvRefundUploadHintImage.visible(true)
                binding.tvRefundUploadImage.visible(true)
                binding.itemList.adapter = adapter
                product.products?.let { products ->
                    adapter.updateProducts(products, 2)
                }
            }
        }
    }

    /**
     * The product and discount constants equal the groupType values 0 and 2, while the combo type
     * covers every other groupType. The two option strings tell the reason selector which mode to
     * use.
     */
    companion object {
        const val VIEW_TYPE_PRODUCT = 0
        const val VIEW_TYPE_COMBO = 1
        const val VIEW_TYPE_DISCOUNT = 2
        const val SELECT_REASON_OPTION_NORMAL = "normal"
        const val SELECT_REASON_OPTION_CUSTOM = "custom"
    }
}
