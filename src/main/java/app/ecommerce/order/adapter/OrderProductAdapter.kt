/*
 * Shows the products of an order as RecyclerView rows, each with image, name, spec text, price,
 * quantity and optional refund or custom-cup actions. The adapter inflates a data-bound row layout
 * for each holder and hands the holder its flags and the item click listener at creation time. On
 * each bind it passes the product, the context and the current long-click listener into the
 * holder's bind, which fills every view. The row's look depends on whether an item click listener
 * was set, on the unavailable flag and on the product's failure reason. Refund and cup-edit
 * entries appear only when the context is an ECommerceOrderDetailActivity.
 */
package app.ecommerce.order.adapter

import ecommerce.price.format.formatPurchasePrice
import androidx.appcompat.app.AppCompatActivity
import ecommerce.price.format.formatPrice
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.OrderProductBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.logging.Logger
import app.pay.view.show
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCustom
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity

/**
 * mData defaults to an empty list, so the adapter reports zero rows until data is passed in;
 * activity supplies colours and navigation and decides whether refund entries are shown.
 */
class OrderProductAdapter(
    val mRecyclerView: RecyclerView,
    private var mData: List<ECommerceOrderProduct> = mutableListOf(),
    private val activity: Context,
    private val fadeUnavailable: Boolean = true,
    private val showCustomize: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflation uses the application's inflater, fetched lazily on first use, not the inflater of
     * the parent's context.
     */
    private val manager by lazy { MainApplication.getInstance() }
    private val mLayoutInflater: LayoutInflater by lazy { manager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * The click listener is read when each holder is created, while the long-click listener is
     * read again on every bind.
     */
    private var clickListener: View.OnClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null

    fun setOnItemClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: View.OnLongClickListener) {
        longClickListener = listener
    }

    class OrderProductViewHolder(
        val binding: OrderProductBinding,
        private val showLabels: Boolean,
        val itemClickListener: View.OnClickListener?,
        private val unavailable: Boolean
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * Each view is set on every bind because holders are reused; many branches depend only on
         * whether an item click listener was supplied.
         */
        fun bind(data: ECommerceOrderProduct, activity: Context, listener: View.OnLongClickListener?) {
            if (itemClickListener != null) {
                binding.starRedeemPrice.root.show = false
            }
            binding.orderProduct = data
            listener?.let { binding.root.setOnLongClickListener(it) }
            // The product detail screen opens only when the tracker's current activity is an
            // AppCompatActivity and menuSpuId is non-empty; the badge image is passed for the
            // animation.
            binding.root.onNoDoubleClick {
                if (itemClickListener != null) {
                    itemClickListener.onClick(binding.root)
                } else {
                    (ECommerceEntry.getInstance().app.activityTracker.currentActivity as? AppCompatActivity)?.let {
                        if (!data.menuSpuId.isNullOrEmpty()) {
                            gotoProductDetailWithAnimation(it, binding.badgeImageView, data.menuSpuId ?: "")
                        }
                    }
                }
            }
            // When customCup is null, both the icon and the customize text are hidden and the text
            // is cleared.
            val cup = data.customCup
            binding.tvCustomize.show = cup?.showIcon ?: false
            binding.ivIcon.show = cup?.showIcon ?: false
            binding.tvCustomize.text = cup?.customText
            binding.ivIcon.loadImage(cup?.iconUrl)
            binding.tvCustomize.onNoDoubleClick {
                if (itemClickListener != null) {
                    // With an item listener, the cup screen gets "TYPE_BAG", an ECommerceCustom
                    // built from the quantity as a string, menuSkuId and itemNo, and true.
                    gotoCup(
                        activity,
                        data.customCup,
                        "TYPE_BAG",
                        ECommerceCustom(
                            data.qty.toString(),
                            null,
                            null,
                            data.menuSkuId,
                            data.itemNo
                        ),
                        true
                    )
                } else {
                    gotoCup(activity, data.customCup)
                }
            }

            // 报错信息
            binding.totalView.text = data.menuSpuName
            // A failure reason replaces the option text and hides the count; without one, the
            // option text is left as it was.
            if (!data.failureReason.isNullOrEmpty()) {
                binding.optionView.text = data.failureReason
                binding.tvCount.show = false
            } else {
                binding.tvCount.show = true
            }

            // With no item listener, the row is opaque and black. With a listener and unavailable
            // false, the row is always 0.5 alpha and black_56. With a listener and unavailable
            // true, only rows that have a failureReason are faded.
            if (itemClickListener != null) {
                if (unavailable) {
                    if (data.failureReason.isNullOrEmpty()) {
                        binding.cardView.setAlpha(1F)
                        binding.totalView.setTextColor(activity.getColor(R.color.black))
                        binding.noteView.setTextColor(activity.getColor(R.color.black))
                    } else {
                        binding.totalView.setTextColor(activity.getColor(R.color.black_56))
                        binding.cardView.setAlpha(0.5F)
                        binding.noteView.setTextColor(activity.getColor(R.color.black_56))
                    }
                } else {
                    binding.totalView.setTextColor(activity.getColor(R.color.black_56))
                    binding.cardView.setAlpha(0.5F)
                    binding.noteView.setTextColor(activity.getColor(R.color.black_56))
                }
            } else {
                binding.cardView.setAlpha(1F)
                binding.totalView.setTextColor(activity.getColor(R.color.black))
                binding.noteView.setTextColor(activity.getColor(R.color.black))
            }

            //退款逻辑
            val isOrderDetail = activity is ECommerceOrderDetailActivity
            var isShowRefund = false
            // The refund label is hidden first, so a recycled row never keeps an earlier product's
            // label.
            binding.tvRefund.show = false
            // The refund text appears only on the detail screen, when refundStatus is not "NONE"
            // and refundInformation is non-null; it is green for the REFUND_SUCCESS code and red
            // otherwise, and tapping it refreshes the detail activity's orders.
            if (isOrderDetail && !data.refundStatus.equals("NONE")) {
                if (data.refundInformation != null) {
                    binding.tvRefund.apply {
                        show = true
                        if (data.refundStatus.equals(RefundStatus.REFUND_SUCCESS.code)) {
                            setTextColor(resources.getColor(R.color.color_green_00A862, null))
                        } else {
                            setTextColor(resources.getColor(R.color.color_red_E75B52, null))
                        }
                        text = data.refundInformation
                        onNoDoubleClick {
                            (activity as? ECommerceOrderDetailActivity)?.let { detailActivity ->
                                detailActivity.refreshPagerOrders()
                            }
                        }
                    }
                    isShowRefund = true
                } else {
                    binding.tvRefund.show = false
                }
            }
            // The same label becomes a cup-edit entry only when no refund text was shown,
            // customCupFlag is 1 and approvalStatus is "APPROVE_FAILED"; a null URL becomes "" and
            // a null message falls back to a string resource.
            if (isOrderDetail && !isShowRefund) {
                // 定制杯审核未通过时提供修改入口
                if (data.customCupFlag == 1 && cup != null) {
                    if (cup.approvalStatus.equals("APPROVE_FAILED")) {
                        binding.tvRefund.show = true
                        binding.tvRefund.onNoDoubleClick {
                            gotoCustomization(activity, cup.updateButtonUrl ?: "")
                        }
                        binding.tvRefund.text = cup.updateButtonMsg ?: binding.tvRefund.resources.getString(R.string.e_commerce_change_text)
                        binding.tvRefund.setTextColor(binding.tvRefund.resources.getColor(R.color.color_green_00A862, null))
                    } else {
                        if (isShowRefund) {
                            binding.tvRefund.show = false
                        } else {
                            Logger.baseInfo("")
                        }
                    }
                }
            }

            //设置图片
            binding.badgeImageView.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)

            // Spec values are joined with '/', with no slash after the last one, so "Large" and
            // "Hot" give "Large/Hot"; meta is used only when specList is null or empty.
            var propertyValues = ""
            if (!data.specList.isNullOrEmpty()) {
                binding.nameView.visibility = View.VISIBLE
                data.specList?.forEachIndexed { index, specListItem ->
                    propertyValues = if (index == data.specList?.size?.minus(1)) {
                        propertyValues + specListItem.specValue
                    } else {
                        propertyValues + specListItem.specValue + '/'
                    }

                }
                binding.nameView.text = propertyValues
            } else if (!data.meta.isNullOrEmpty()) {
                data.meta?.forEachIndexed { index, metaItem ->
                    propertyValues = if (index == data.meta?.size?.minus(1)) {
                        propertyValues + metaItem.specValue
                    } else {
                        propertyValues + metaItem.specValue + '/'
                    }
                }
                binding.nameView.visibility = View.VISIBLE
                binding.nameView.text = propertyValues
            } else {
                binding.nameView.visibility = View.GONE
            }
            // When labels are off, tagGroup is not touched at all.
            if (showLabels) {
                binding.tagGroup.bindProductLabels(data.labelList)
            }

            // A price of -1 shows completePrice as it is; any other value is formatted with the
            // symbol span.
            binding.noteView.text =
                if (data.price == -1) data.completePrice
                else data.formatPrice().symbolRelativeSpan()
            binding.tvCount.text = "x" + data.qty
            // Setting paintFlags replaces all existing flags with the strike-through flag only; a
            // null purchasePrice clears the text.
            if (data.purchasePrice != null) {
                binding.subtotalView.apply {
                    text = data.formatPurchasePrice().symbolRelativeSpan()
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                binding.subtotalView.text = null
            }
        }
    }

    override fun getItemCount() = mData.size

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: OrderProductBinding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.item_order_lifehouse,
            parent,
            false
        )
        // showCustomize is passed as the holder's showLabels flag and fadeUnavailable as its
        // unavailable flag. clickListener is read once here, so only holders created after
        // setOnItemClickListener see it.
        return OrderProductViewHolder(binding, showCustomize, clickListener, fadeUnavailable)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OrderProductViewHolder; the
     * position indexes mData directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderProductViewHolder).bind(mData[position], activity, longClickListener)
    }
}
