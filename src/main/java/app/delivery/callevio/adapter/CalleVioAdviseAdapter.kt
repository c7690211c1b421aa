/*
 * Shows one data-bound row for each advise product of a single parent product, with the row's
 * quantity and minus and plus buttons. Row taps and button taps go to an optional listener, which
 * receives both the parent product and the row's advise product. The plus button turns off for
 * every row once the quantities of all advise products add up to 1000.
 */
package app.delivery.callevio.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.DeliveryCalleVioAdviseBinding
import app.util3.onNoDoubleClick
import app.util2.setVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct
import com.jaldara.cn.mod.R

class CalleVioAdviseAdapter(private val product: DeliveryCalleVioProduct?) :
    RecyclerView.Adapter<CalleVioAdviseAdapter.CalleVioAdviseViewHolder>() {

    /**
     * Each row callback receives the adapter's parent product and the row's advise product, and
     * either one may be null.
     */
    interface CalleVioAdviseListener {

        fun onProductSelected(product: DeliveryCalleVioProduct?)
        fun onComboGroupSelected(group: DeliveryCalleVioComboGroup)
        fun onAdviseAdd(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?)
        fun onAdviseRemove(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?)
        fun onAdviseTap(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?)
    }

    /**
     * Stays null until setListener is called, and taps are dropped while it is null because every
     * call site uses a safe call.
     */
    private var listener: CalleVioAdviseListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalleVioAdviseViewHolder {
        val binding: DeliveryCalleVioAdviseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_advise_products,
            parent,
            false
        )
        return CalleVioAdviseViewHolder(binding.root, binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CalleVioAdviseViewHolder, position: Int) {
        // The index is in range because getItemCount reads the size of this same list, and a null
        // product gives zero rows, so this line is never reached then.
        val adviseProduct: DeliveryCalleVioAdviseProduct? = product?.adviseProducts?.get(position)

        holder.binding.apply {

            setProduct(adviseProduct)
            // The qualifier selects the adapter's product, because inside apply a bare product
            // could refer to the binding's own product variable.
            arrowIcon.setImageResource(if (this@CalleVioAdviseAdapter.product?.isDrink() == true) R.drawable.list_icon_drink else R.drawable.list_icon_food)

            priceText.text = adviseProduct?.getRecipeText()
            // When stockAvailable is true the count always reads "0". Otherwise a null qty gives
            // null text, which shows as empty.
            if (this@CalleVioAdviseAdapter.product?.stockAvailable() == true) {
                subtitleText.text = "0"
            } else {
                subtitleText.text = adviseProduct?.qty?.toString()
            }

            // Adds up qty over all rows and counts a null qty as 0, so quantities 400, 600 and
            // null give a total of 1000.
            var total = 0
            this@CalleVioAdviseAdapter.product?.adviseProducts?.forEach { ap ->
                total += ap.qty ?: 0
            }

            container.onNoDoubleClick {
                listener?.onAdviseTap(this@CalleVioAdviseAdapter.product, adviseProduct)
            }

            // Minus is live only when this row's qty is above 0. Otherwise a no-op handler
            // replaces it, so a recycled row cannot fire an old tap. As in the food and combo
            // rows, minus calls onAdviseAdd and plus onAdviseRemove (the food list's meaning).
            if ((adviseProduct?.qty ?: 0) > 0) {
                rightIcon.setImageResource(R.drawable.icon_reduction_pre)
                rightIcon.setOnClickListener {
                    listener?.onAdviseAdd(this@CalleVioAdviseAdapter.product, adviseProduct)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                rightIcon.setImageResource(R.drawable.icon_reduction)
                rightIcon.onNoDoubleClick {
                    //disabled
                }
            }

            // A total of 999 keeps plus active. At 1000 plus is dimmed to half alpha and given a
            // no-op handler. Other rows pick up a new total only when they are rebound.
            if (total < 1000) {
                leftIcon.alpha = 1f
                leftIcon.setOnClickListener {
                    listener?.onAdviseRemove(this@CalleVioAdviseAdapter.product, adviseProduct)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                leftIcon.alpha = 0.5f
                leftIcon.onNoDoubleClick {
                    //disabled
                }
            }

            // Hides the divider on the last row only.
            if (position == itemCount - 1) {
                divider.setVisible(false)
            } else {
                divider.setVisible(true)
            }
        }

    }

    fun setListener(listener: CalleVioAdviseListener?) {
        this.listener = listener
    }

    /**
     * Returns 0 when the product or its advise list is null.
     */
    override fun getItemCount(): Int = product?.adviseProducts?.size ?: 0

    class CalleVioAdviseViewHolder(view: View, dataBinding: DeliveryCalleVioAdviseBinding) :
        RecyclerView.ViewHolder(view) {

        val binding: DeliveryCalleVioAdviseBinding = dataBinding
    }
}
