/*
 * Shows a list of refund records, one row per response, each with a numbered label, submit time,
 * refund-type text and icon, status, refund summary and a nested list of the refunded products.
 * onCreateViewHolder inflates item_refund_detail and hands each holder this adapter as its
 * navigator. onBindViewHolder passes the record and its position to bind, which fills the row,
 * builds the product list and sets the subtitle click that opens the refund detail.
 */
package app.ecommerce.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ProductDetailBinding5
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.order.adapter.OrderProductAdapter
import app.util2.setVisible
import ui.extensions.orFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderSpec
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse

class RefundDetailAdapter(val data: List<ECommerceRefundOrderDetailResponse>) : RecyclerView.Adapter<RefundDetailAdapter.RefundDetailViewHolder>(), ECommerceNavigator {

    class RefundDetailViewHolder(val binding: ProductDetailBinding5, private val navigationProvider: ECommerceNavigator) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is only set when a current activity exists at bind time, and that activity
         * is captured and cast to FragmentActivity. A null refundCode is passed as an empty
         * string.
         */
        private fun bindDetailClick(binding: ProductDetailBinding5, response: ECommerceRefundOrderDetailResponse) {
            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                binding.subtitleText.onNoDoubleClick {
                    navigationProvider.gotoRefundDetail(it as FragmentActivity, response.refundCode ?: "", 3000)
                }
            }
        }

        fun bind(refundInfo: ECommerceRefundOrderDetailResponse, position: Int) = with(binding) {
            // The label uses a 1-based number, so position 0 shows the refund text followed by 1.
            footerText.text = root.context.getText(R.string.e_commerce_refund).toString() + (position + 1)
            statusText.text = refundInfo.submitTime

            // Only types "1" and "2" set the description and icon; any other value leaves both as
            // they were.
            when (refundInfo.refundType) {
                "1" -> {
                    descriptionText.setText(R.string.e_commerce_only_return)
                    iconView.setBackgroundResource(R.drawable.list_icon_return)
                }
                "2" -> {
                    descriptionText.setText(R.string.e_commerce_refund_all)
                    iconView.setBackgroundResource(R.drawable.list_icon_refund)
                }
            }

            var recycle = arrayListOf<ECommerceOrderProduct>()
            var refundQty = 0
            // A null details list gives an empty product list and a total of 0.
            refundInfo.refundOrderDetails?.forEach { orderDetail ->
                val specs = arrayListOf<ECommerceOrderSpec>()
                orderDetail.sku?.specInfoList?.forEach {
                    specs.add(ECommerceOrderSpec(it.specCode, it.specName, it.specValue))
                }
                // A null qty counts as 0, so details with qty 2, null and 3 give a total of 5.
                refundQty += orderDetail.qty?.toInt() ?: 0
                // Refund items carry a fixed price of -1, so rows show completePrice as it is.
                recycle.add(ECommerceOrderProduct(price = -1, qty = orderDetail.qty?.toInt(), imgUrl = orderDetail.sku?.imgUrl, labelList = null, meta = null, specList = specs, name = orderDetail.sku?.name, menuSkuId = null,
                        menuSpuId = orderDetail.spuId, type = null, refundStatus = null, refundInformation = null, purchasePrice = null, menuSpuName = orderDetail.sku?.menuSpuName, completePrice = orderDetail.sku?.price, isStarRedeemCommodity = orderDetail.sku?.isStarRedeemCommodity.orFalse(),
                        redeemStarPoints = orderDetail.sku?.redeemStarPoints))
            }

            // Shows the summed quantity from the loop above.
            titleText.text = titleText.resources.getString(R.string.e_commerce_refund_total, refundQty)
            actionText.text = refundInfo.refundStatusDescription
            priceText.text = refundInfo.totalRefundInfo
            // Star icon only for star orders that carry a refund summary
            imageView.setVisible(refundInfo.enableStarOrder.orFalse() && refundInfo.totalRefundInfo.orEmpty().isNotEmpty())

            // Each bind builds a new nested adapter over this row's product list.
            recycler.adapter = OrderProductAdapter(recycler, recycle, recycler.context)

            bindDetailClick(this, refundInfo)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundDetailViewHolder {
        var binding = DataBindingUtil.inflate<ProductDetailBinding5>(LayoutInflater.from(parent.context), R.layout.item_refund_detail, parent, false)
        return RefundDetailViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RefundDetailViewHolder, position: Int) {
        // The position is passed on so bind can number the row.
        holder.bind(data[position], position)
    }
}
