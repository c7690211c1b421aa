/*
 * Shows refund reasons as check boxes. Tapping a row clears every flag, sets the tapped reason's
 * flag and reports it to the view model. The selection lives in each reason's select flag inside
 * the held list, and rows read it back when they rebind. The layout inflater comes lazily from the
 * application instance rather than from the parent view.
 */
package app.ecommerce.refund

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.ECommerceCheckboxBinding
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReason
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel

class RefundReasonAdapter(
    mViewModel: ECommerceRefundReasonViewModel,
    mData: ECommerceRefundReasonList
) : RecyclerView.Adapter<RefundReasonAdapter.ReasonViewHolder>() {
    private val viewModel: ECommerceRefundReasonViewModel = mViewModel
    private var reasonList: ECommerceRefundReasonList = mData

    /**
     * The application instance is resolved only on first use, which is the first
     * onCreateViewHolder call.
     */
    private val serviceLazy = lazy {
        MainApplication.getInstance()
    }

    private val serviceClient: MainApplication
        get() = serviceLazy.value

    private val layoutInflaterLazy = lazy {
        serviceClient.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private val layoutInflater: LayoutInflater
        get() = layoutInflaterLazy.value

    class ReasonViewHolder(val binding: ECommerceCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindReason(reason: ECommerceRefundReason) {
            binding.labelText = reason.nameFormat()
            binding.checkBox.isChecked = reason.select
        }
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        reasonList.refundReasonsData?.apply {
            val reason = this[position]
            holder.bindReason(reason)
            // only one reason can be selected at a time
            holder.binding.container.onNoDoubleClick(10L) {
                this.forEach {
                    it.select = false
                }
                // The tapped reason is itself in this list, so the loop has already set its flag
                // to false. This line therefore always sets it to true, and tapping an already
                // selected reason keeps it selected.
                reason.select = !reason.select
                viewModel.selectReason(position, reason.select)
                // Every row is rebound so that the previously checked box shows unchecked.
                notifyItemRangeChanged(0, this.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding: ECommerceCheckboxBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_refund_reason,
                parent,
                false
            )
        return ReasonViewHolder(binding)
    }

    fun setReasons(reasons: ECommerceRefundReasonList) {
        reasonList = reasons
        notifyDataSetChanged()
    }

    /**
     * A null reasons list counts as zero rows.
     */
    override fun getItemCount(): Int  = reasonList.refundReasonsData?.run { size } ?: 0
}
