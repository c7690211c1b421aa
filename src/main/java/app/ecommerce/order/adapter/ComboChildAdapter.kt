/*
 * Shows the child products of a combo order line in a RecyclerView, one OrderProductBinding4 row
 * per entry of mData. onCreateViewHolder inflates each row, and onBindViewHolder passes the item
 * and the adapter's Context to ComboChildViewHolder.bind. bind fills the image, name, spec text,
 * price and quantity, and wires up click navigation. It drives the status text only when that
 * Context is an ECommerceOrderDetailActivity: a refund message takes precedence, and otherwise a
 * failed custom-cup approval shows an edit action. mData is a public var, so a caller that
 * replaces or mutates it must also send a matching RecyclerView notify call.
 */
package app.ecommerce.order.adapter

import ecommerce.price.format.formatPrice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.OrderProductBinding4
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.logging.Logger
import app.util2.setVisible
import app.util3.onNoDoubleClick
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity

class ComboChildAdapter(
    var mData: MutableList<ECommerceOrderProduct> = mutableListOf(),
    private val activity: Context,
    private val productLabelVisibility: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val appManager by lazy { MainApplication.getInstance() }
    /**
     * The inflater is taken from the application instance rather than from activity, so rows are
     * inflated with the application context.
     */
    private val mLayoutInflater by lazy {
        appManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
    }

    /**
     * productLabelVisibility is fixed when the holder is created, so product labels are bound only
     * if the adapter was built with true.
     */
    class ComboChildViewHolder(
        val binding: OrderProductBinding4,
        private val productLabelVisibility: Boolean
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        fun bind(
            data: ECommerceOrderProduct,
            activity: Context
        ) {
            binding.orderProduct = data
            // Navigation happens only when there is a current BaseActivity and menuSpuId is
            // non-empty; the statusIcon view is handed to gotoProductDetailWithAnimation along
            // with the id.
            binding.root.onNoDoubleClick {
                val currentActivity: BaseActivity? = ECommerceEntry.getInstance().app.getCurrentBaseActivity()
                if (currentActivity != null && !data.menuSpuId.isNullOrEmpty()) {
                    gotoProductDetailWithAnimation(
                        currentActivity,
                        binding.statusIcon,
                        data.menuSpuId ?: ""
                    )
                }
            }

            // The quantity text and product image are shown only when customCup.showIcon is true;
            // a null customCup hides both.
            binding.quantityText.setVisible(data.customCup?.showIcon ?: false)
            binding.productImage.setVisible(data.customCup?.showIcon ?: false)
            binding.quantityText.text = data.customCup?.customText
            binding.productImage.loadImage(data.customCup?.iconUrl)
            // customCup may be null at this point, and gotoCup receives it unchanged.
            binding.quantityText.onNoDoubleClick {
                gotoCup(activity, data.customCup)
            }
            binding.totalText.text = data.menuSpuName

            // Records whether a refund message was shown, so that the custom-cup branch below
            // leaves statusText alone.
            var orderDetailRes = false
            // Outside ECommerceOrderDetailActivity neither branch touches statusText, so a
            // recycled row keeps whatever state a previous bind gave it.
            if (activity is ECommerceOrderDetailActivity && !data.refundStatus.equals("NONE")) {
                if (data.refundInformation != null) {
                    orderDetailRes = true
                    binding.statusText.setVisible(true)
                    // The text is green for REFUND_SUCCESS and red for any other refund status
                    // that carries a message.
                    if (data.refundStatus.equals(RefundStatus.REFUND_SUCCESS.code)) {
                        binding.statusText.setTextColor(
                            binding.statusText.resources.getColor(R.color.color_green_00A862, null)
                        )
                    } else {
                        binding.statusText.setTextColor(
                            binding.statusText.resources.getColor(R.color.color_red_E75B52, null)
                        )
                    }
                    binding.statusText.text = data.refundInformation
                    // Tapping the refund message asks the detail activity to refresh its pager
                    // orders.
                    binding.statusText.onNoDoubleClick {
                        (activity as? ECommerceOrderDetailActivity)?.refreshPagerOrders()
                    }

                } else {
                    binding.statusText.setVisible(false)
                }
            }
            // statusText is hidden first so that a reused row does not show an earlier message; it
            // reappears only when customCupFlag is 1 and approvalStatus is APPROVE_FAILED.
            if (activity is ECommerceOrderDetailActivity && !orderDetailRes) {
                binding.statusText.setVisible(false)
                if (data.customCupFlag == 1) {
                    data.customCup?.let {
                        if (it.approvalStatus.equals("APPROVE_FAILED")) {
                            binding.statusText.setVisible(true)

                            binding.statusText.onNoDoubleClick {
                                gotoCustomization(
                                    activity,
                                    it.updateButtonUrl ?: "",
                                )
                            }
                            // Uses the e_commerce_change_text string when updateButtonMsg is null.
                            binding.statusText.text = (it.updateButtonMsg ?: binding.statusText.resources.getString(
                                R.string.e_commerce_change_text
                            ))
                            binding.statusText.setTextColor(
                                binding.statusText.resources.getColor(R.color.color_green_00A862, null)
                            )
                        } else if (orderDetailRes) {
                            binding.statusText.setVisible(false)
                        } else {
                            Logger.baseInfo("")
                        }
                    }
                }
            }
            binding.statusIcon.loadImage(
                data.imgUrl,
                R.drawable.image_default,
                R.drawable.image_default
            )
            // Spec values (or meta values) joined with "/"
            var attributeList = ""
            // For example, specs "Large", "Hot" and "Less sugar" give "Large/Hot/Less sugar",
            // because the slash is left out only after the last index. meta is used only when
            // specList is null or empty, and with neither list the name line is GONE.
            if (!data.specList.isNullOrEmpty()) {
                binding.nameText.visibility = View.VISIBLE
                data.specList?.forEachIndexed { index: Int, specItem ->
                    attributeList = if (index == (data.specList?.size ?: 0) - 1) {
                        attributeList + specItem.specValue
                    } else {
                        attributeList + specItem.specValue + "/"
                    }
                }
                binding.nameText.text = attributeList
            } else {
                if (!data.meta.isNullOrEmpty()) {
                    data.meta?.forEachIndexed { index, meta ->
                        attributeList = if (index == (data.meta?.size ?: 0) - 1) {
                            attributeList + meta.specValue
                        } else {
                            attributeList + meta.specValue + "/"
                        }
                    }
                    binding.nameText.visibility = View.VISIBLE
                    binding.nameText.text = attributeList
                } else binding.nameText.visibility = View.GONE
            }
            if (productLabelVisibility) {
                binding.tagGroup.bindProductLabels(data.labelList)
            }
            // When price is -1, completePrice is shown as it is; otherwise formatPrice() produces
            // the text. In both cases "¥ " comes first, and in this layout dateText carries the
            // price while priceText carries the quantity.
            binding.dateText.text = "¥ ${if (data.price == -1) data.completePrice else data.formatPrice()}"
            binding.priceText.text = "x${data.qty}"
        }
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ComboChildViewHolder instances.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ComboChildViewHolder).bind(mData[position], activity)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.item_e_commerce_combo_child_item,
            parent, false
        )
        // The cast relies on the layout's generated binding being OrderProductBinding4.
        return ComboChildViewHolder(binding as OrderProductBinding4, productLabelVisibility)
    }

}
