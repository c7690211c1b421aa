/*
 * A RecyclerView adapter that lists the products of one combo order as child rows. Each row shows
 * the product's image, name, spec summary, refund status, labels, price and quantity. The adapter
 * holds the product list, the view model and a single order code, and passes all three to each
 * ChildViewHolder on bind. Tapping a row opens the order detail for that code, and tapping the
 * refund status asks the view model to query the refund for the same code.
 */
package app.ecommerce.order.adapter

import ecommerce.price.format.formatPrice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.OrderProductBinding4
import app.ecommerce.productdetail.bindProductLabels
import app.ecommerce.util.loadImage
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.RefundStatus
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel

class OrderComboChildAdapter(
    var mData: List<ECommerceOrderProduct>,
    var viewModel: ECommerceOrderListPagerViewModel,
    val code: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflater is created lazily from the application instance rather than from the parent
     * view's context, so it exists only once the first row is created.
     */
    private val service by lazy { MainApplication.getInstance() }
    private val mLayoutInflater by lazy {
        service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChildViewHolder
        viewHolder.bind(mData[position], code, viewModel)
    }

    /**
     * Every row uses the same layout, so viewType is ignored, and labels are always turned on by
     * passing true for showLabels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<OrderProductBinding4>(
            mLayoutInflater, R.layout.item_e_commerce_combo_child_item, parent, false
        )
        return ChildViewHolder(viewBinding, true)
    }

    class ChildViewHolder(val binding: OrderProductBinding4, private val showLabels: Boolean) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        /**
         * Click listeners are set again on every bind, so a recycled holder acts on the code and
         * view model given for its current row.
         */
        fun bind(data: ECommerceOrderProduct, code: String, viewModel: ECommerceOrderListPagerViewModel) {
            binding.orderProduct = data
            binding.rootLayout.onNoDoubleClick {
                gotoOrderDetailNewTask(binding.root.context, code)
            }
            binding.totalText.text = data.menuSpuName
            binding.statusIcon.loadImage(data.imgUrl, R.drawable.image_default, R.drawable.image_default)
            val statusTextView = binding.statusText
            // The status starts out visible and is hidden only when refundStatus matches none of
            // the three refund codes. Refunding and failed refunds both use red, and a successful
            // refund uses green. The text and click handler are set even when the status is
            // hidden.
            statusTextView.setVisible(true)

            if (data.refundStatus.equals(RefundStatus.REFUNDING.code)) {
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.color_red_E75B52, null))
            } else if (data.refundStatus.equals(RefundStatus.REFUND_SUCCESS.code)) {
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.color_green_00A862, null))
            } else if (data.refundStatus.equals(RefundStatus.REFUND_FAIL.code)) {
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.color_red_E75B52, null))
            } else {
                statusTextView.setVisible(false)
            }
            statusTextView.text = data.refundInformation
            statusTextView.onNoDoubleClick {
                viewModel.queryRefund(code)
            }

            // Spec values are joined with "/" and no trailing separator, so the values S and Red
            // become "S/Red". specList is used before meta, and if both are null or empty the name
            // line is removed from the layout.
            if (!data.specList.isNullOrEmpty()) {
                binding.nameText.visibility = View.VISIBLE
                var spec = ""
                data.specList?.forEachIndexed { index, it ->
                    spec += if (index == (data?.specList?.size ?: 0) - 1) {
                        it.specValue
                    } else {
                        "${it.specValue}/"
                    }
                }
                binding.nameText.text = "$spec"
            } else if (!data.meta.isNullOrEmpty()) {
                var spec = ""
                data.meta?.forEachIndexed { index, it ->
                    spec += if (index == (data.meta?.size ?: 0) - 1) {
                        it.specValue
                    } else {
                        "${it.specValue}/"
                    }
                }
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = "$spec"
            } else {
                binding.nameText.visibility = View.GONE
            }
            if (showLabels) {
                binding.tagGroup.bindProductLabels(data.labelList)
            }
            // When price is -1, completePrice is shown as it is. Otherwise the result of
            // formatPrice() is shown. Either way the value gets a ¥ prefix.
            binding.dateText.text = "¥ ${
                if (data.price == -1) data.completePrice 
                else data.formatPrice()
            }"
            // The quantity is shown with an x prefix, so a qty of 2 displays as "x2".
            binding.priceText.text = "x${data.qty}"
        }
    }
}
