/*
 * Shows an order's products as a RecyclerView list in which each row is either a plain product row
 * or a combo row. getItemViewType turns each product's groupType into a view type, and
 * onCreateViewHolder inflates the matching data-binding layout for it. onBindViewHolder then
 * dispatches by holder class to that holder's bind, passing the product and the adapter's Context.
 * setData replaces the whole list and redraws it. The showLabels flag is fixed at construction and
 * only plain rows use it; refund and customization status in plain rows appears only when the
 * Context is the order detail screen.
 */
package app.ecommerce.order.adapter

import app.ecommerce.util.symbolRelativeSpan
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.logging.Logger
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import app.ecommerce.navigation.ECommerceNavigator
import ecommerce.price.format.formatPrice
import ecommerce.price.format.formatPurchasePrice
import app.ecommerce.util.loadImage
import app.ecommerce.databinding.ComboGoodsBindingImpl as ItemECommerceComboBinding
import app.ecommerce.databinding.OrderProductBindingImpl as ItemOrderNormalGoodsBinding
import app.ecommerce.productdetail.bindProductLabels
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity

class OrderGoodsAdapter(
    private val mRecyclerView: RecyclerView,
    private var mData: List<ECommerceOrderProduct>,
    private val activity: Context,
    private val showLabels: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The count follows mData directly, so it changes only when setData swaps the list.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound, but onCreateViewHolder only ever creates
        // these two kinds.
        when (holder) {
            is NormalGoodsViewHolder -> {
                holder.bind(mData[position], activity)
            }
            is ComboViewHolder -> {
                holder.bind(mData[position], activity)
            }
        }
    }
    private val storeManager by lazy { MainApplication.getInstance() }
    /**
     * Inflates with the screen's LayoutInflater: the rows' label chips need its AppCompat theme,
     * which the application context does not carry.
     */
    private val mLayoutInflater  by lazy {
        (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                as LayoutInflater
    }
    /**
     * groupType 0 maps to view type 0 (plain row); any other value, for example 2, maps to view
     * type 1 (combo row).
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData[position].groupType) {
            0->{
                0
            }
            else->{
                1
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch handles view types other than 0 and 1, which getItemViewType never
        // returns, and it falls back to the plain layout.
        when(viewType){
            0->{
                val view = DataBindingUtil.inflate<ItemOrderNormalGoodsBinding>(
                    mLayoutInflater, R.layout.item_order_normal_goods,parent,
                    false
                )
                return OrderGoodsAdapter.NormalGoodsViewHolder(view,showLabels)
            }
            1->{
                val view = DataBindingUtil.inflate<ItemECommerceComboBinding>(
                    mLayoutInflater, R.layout.item_e_commerce_combo,parent,
                    false
                )
                return OrderGoodsAdapter.ComboViewHolder(view,showLabels)
            }
            else->{
                val view = DataBindingUtil.inflate<ItemOrderNormalGoodsBinding>(
                    mLayoutInflater, R.layout.item_order_normal_goods,parent,
                    false
                )
                return OrderGoodsAdapter.NormalGoodsViewHolder(view,showLabels)
            }
        }
    }

    /**
     * The adapter keeps the caller's list reference, and notifyDataSetChanged rebinds every
     * visible row without per-item animations.
     */
    fun setData(data: List<ECommerceOrderProduct>){
        this.mData = data
        notifyDataSetChanged()
    }

    class NormalGoodsViewHolder(
        val binding: ItemOrderNormalGoodsBinding,
        private val showLabels: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * Every view state is set on each call because rows are recycled, so any view a branch
         * leaves untouched keeps whatever the previous product set.
         */
        fun bind(data: ECommerceOrderProduct, activity: Context) {
            binding.orderProduct = data
            //navigate to product
            binding.root.onNoDoubleClick {
                // Navigation uses the entry singleton's current base activity instead of the
                // passed Context; if there is no such activity, or menuSpuId is null or empty, the
                // tap does nothing.
                ECommerceEntry.getInstance().app.getCurrentBaseActivity()?.let { currentActivity ->
                    val productId = data.menuSpuId
                    if (productId.isNullOrEmpty()) return@onNoDoubleClick
                    gotoProductDetailWithAnimation(currentActivity, binding.badgeImageView, productId)
                }
            }

            //customCup
            val cup = binding.tvCustomize
            val customCup = data.customCup
            // The customize text and its icon show together only when customCup is non-null and
            // showIcon is true; a null customCup hides both and sets the text to null.
            cup.setVisible(customCup?.showIcon ?: false)
            val image = binding.ivIcon
            image.setVisible(customCup?.showIcon ?: false)
            cup.text = customCup?.customText
            image.loadImage(customCup?.iconUrl)
            // The tap reads data.customCup when it fires, so gotoCup may receive null.
            cup.onNoDoubleClick {
                gotoCup(activity, data.customCup)
            }
            binding.nameView.text = data.menuSpuName

            //refund status
            val refundStatus = binding.tvRefund
            var isShowRefundStatus = false
            // Status handling runs only on the order detail screen; on any other screen tvRefund's
            // visibility is never set here.
            if (activity is ECommerceOrderDetailActivity) {
                refundStatus.setVisible(false)
                // There are three cases. A refundStatus of "NONE" hides the view. Missing
                // refundInformation also hides it. Otherwise the information text is shown, green
                // for the REFUND_SUCCESS code and red for any other status, and a tap refreshes
                // the detail screen's orders.
                isShowRefundStatus = if (data.refundStatus.equals("NONE")) {
                    false
                } else if (data.refundInformation == null) {
                    // isShowRefundStatus is still false at this point, so this call hides the
                    // view.
                    refundStatus.setVisible(isShowRefundStatus)
                    false
                } else {
                    refundStatus.setVisible(true)
                    if (data.refundStatus.equals(RefundStatus.REFUND_SUCCESS.code)) {
                        refundStatus.setTextColor(
                            refundStatus.resources.getColor(
                                R.color.color_green_00A862, null
                            )
                        )
                    } else {
                        refundStatus.setTextColor(
                            refundStatus.resources.getColor(
                                R.color.color_red_E75B52, null
                            )
                        )
                    }
                    refundStatus.text = data.refundInformation
                    refundStatus.onNoDoubleClick {
                        (activity as? ECommerceOrderDetailActivity)?.refreshPagerOrders()
                    }
                    true
                }

                //customCup change
                if (!isShowRefundStatus && data.customCupFlag == 1) {
                    customCup?.apply {
                        // With approvalStatus "APPROVE_FAILED", the view shows a green prompt. Its
                        // text is updateButtonMsg, or e_commerce_change_text when that is null,
                        // and a tap opens customization with updateButtonUrl, or an empty string
                        // when that is null.
                        if (approvalStatus.equals("APPROVE_FAILED")) {
                            refundStatus.setVisible(true)
                            refundStatus.onNoDoubleClick {
                                gotoCustomization(activity, updateButtonUrl ?: "")
                            }
                            refundStatus.text =
                                updateButtonMsg ?: refundStatus.resources.getString(R.string.e_commerce_change_text)
                            refundStatus.setTextColor(
                                refundStatus.resources.getColor(
                                    R.color.color_green_00A862, null
                                )
                            )
                        } else if (isShowRefundStatus) {
                            refundStatus.setVisible(false)
                        } else {
                            Logger.baseInfo("")
                        }
                    }
                }
            }
            // The default image serves both as the placeholder and as the fallback when loading
            // fails.
            binding.badgeImageView.loadImage(
                data.imgUrl,
                R.drawable.image_default,
                R.drawable.image_default
            )
            //规格
            var size = ""
            // specList takes priority over meta. The values are joined with "/" and none after the
            // last one, so "Large" and "Hot" become "Large/Hot".
            if (!data.specList.isNullOrEmpty()) {
                binding.optionView.visibility = View.VISIBLE
                data.specList?.forEachIndexed { index, it ->
                    size = if (index == (data.specList?.size ?: 0) - 1) {
                        size + it.specValue
                    }else{
                        size + it.specValue + "/"
                    }
                }
                binding.optionView.text = size
            } else if (!data.meta.isNullOrEmpty()) {
                // meta is joined the same way and is used only when specList is null or empty.
                data.meta?.forEachIndexed { index, it ->
                    size = if (index == (data.meta?.size ?: 0) - 1) {
                        size + it.specValue
                    }else{
                        size + it.specValue + "/"
                    }
                }
                binding.optionView.visibility = View.VISIBLE
                binding.optionView.text = size
            } else {
                // The option line is hidden only when both specList and meta are null or empty.
                binding.optionView.visibility = View.GONE
            }
            // When showLabels is false, tagGroup is not touched by bind at all.
            if (showLabels) {
                binding.tagGroup.bindProductLabels(data.labelList)
            }

            //price
            if (data.price == -1) {
                // A price of -1 selects the ready-made completePrice text instead of the formatted
                // price span.
                binding.totalView.text = data.completePrice
            } else {
                binding.totalView.text = data.formatPrice().symbolRelativeSpan()
            }

            //quantity
            binding.tvCount.text = "x" + data.qty
            // The struck-through purchase price appears only when purchasePrice is non-null;
            // otherwise the subtotal text is cleared.
            if (data.purchasePrice != null) {
                //purchase price, struck through
                val productPurchasePrice = binding.subtotalView
                productPurchasePrice.text = data.formatPurchasePrice().symbolRelativeSpan()
                // Assigning paintFlags replaces all of the view's other paint flags with
                // strike-through alone.
                productPurchasePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.subtotalView.text = null
            }
        }
    }

    //套餐
    class ComboViewHolder(
        val binding: ItemECommerceComboBinding,
        showLabels: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * When comboInfo is null, the title, price and quantity views keep their recycled values,
         * but the child list is still rebuilt.
         */
        fun bind(data: ECommerceOrderProduct, activity: Context) {
            data.comboInfo?.apply {
                binding.tvTitle.text = comboName
                // The price views live inside emptyView and are looked up by id again on every
                // bind.
                binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_prices).text = priceString.symbolRelativeSpan()
                // When an original price exists, the discount string is shown with strike-through
                // OR-ed into the existing flags; otherwise its text is emptied and the flag stays
                // as before.
                if (!comboOriginalPrice.isNullOrEmpty()) {
                    binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).text = disCountPriceString.symbolRelativeSpan()
                    binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).paint.flags =
                        binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_discounts).text = ""
                }

                // comboQty passes through intOrZero before being shown after the x prefix.
                binding.emptyView.findViewById<AppCompatTextView>(R.id.tv_number).text =
                    "x" + comboQty.intOrZero()
            }

            // Each bind builds a fresh child adapter over a mutable copy of products, or over an
            // empty list when products is null.
            binding.recyclerView.adapter = ComboChildAdapter(
                mData = (data.products ?: emptyList()).toMutableList(),
                activity = activity
            )
        }
    }
}
