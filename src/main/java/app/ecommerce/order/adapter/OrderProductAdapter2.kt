/*
 * Shows the products of one order in a RecyclerView, rendering each item as either a
 * single-product row or a combo row. getItemViewType picks 0 or 1 from the item's groupType,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes each
 * item together with the adapter's current code. Combo rows nest an OrderComboChildAdapter that
 * lists their products. updateItems replaces the list and code together and then redraws every
 * row.
 */
package app.ecommerce.order.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.OrderProductBinding3
import app.ecommerce.databinding.RecyclerListBinding4
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.symbolRelativeSpan
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerViewModel

class OrderProductAdapter2(
    private var orderProducts: List<ECommerceOrderProduct>?,
    private val viewModel: ECommerceOrderListPagerViewModel,
    private var code: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list gives zero rows, so the position-indexed methods below are not reached with
        // a null list.
        return orderProducts?.size ?: 0
    }

    // 0: single product, 1: combo (anything whose group type is not 0)
    override fun getItemViewType(position: Int): Int {
        // Only groupType 0 gives a single-product row; a null item, a null groupType or a value
        // such as 2 gives 1.
        return if (orderProducts?.get(position)?.groupType == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            // The product holder accepts a null item, while the combo branch binds only when the
            // list is non-null.
            holder.bindProduct(orderProducts?.get(position), code)
        } else if (holder is ComboViewHolder) {
            orderProducts?.let {
                holder.bindCombo(it[position], code)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These two branches must stay in step with the values returned by getItemViewType: 1
        // gives the combo layout and every other value gives the product layout.
        return if (viewType == 1) {
            val binding: RecyclerListBinding4 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_combo,
                parent,
                false
            )
            ComboViewHolder(binding, viewModel)
        } else {
            val binding: OrderProductBinding3 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_order_product,
                parent,
                false
            )
            ProductViewHolder(binding, viewModel)
        }
    }

    fun updateItems(newItems: List<ECommerceOrderProduct>, newCode: String) {
        // The code is assigned before notifyDataSetChanged so that every rebind sees the new code,
        // and the whole list redraws with no per-item diffing.
        this.code = newCode
        this.orderProducts = newItems
        notifyDataSetChanged()
    }

    class ProductViewHolder(val binding: OrderProductBinding3, private val viewModel: ECommerceOrderListPagerViewModel
    ) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
        fun bindProduct(orderProduct: ECommerceOrderProduct?, code: String) {
            binding.orderProduct = orderProduct
            // Listeners are set again on each bind, so a recycled holder opens or refunds using
            // the code from its latest bind.
            binding.rootLayout.onNoDoubleClick {
                gotoOrderDetail(binding.root.context, code)
            }
            binding.actionView.onNoDoubleClick {
                viewModel.queryRefund(code)
            }
        }
    }

    class ComboViewHolder(val binding: RecyclerListBinding4, private val viewModel: ECommerceOrderListPagerViewModel
    ) : RecyclerView.ViewHolder(binding.root),  ECommerceNavigator {
        fun bindCombo(data: ECommerceOrderProduct, code: String) {
            data.comboInfo?.let {
                binding.tvTitle.text = it.comboName
                binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_prices).text = it.priceString.symbolRelativeSpan()
                // The strike-through flag is ORed into the paint flags, which keeps the other
                // paint flags intact.
                if (!it.comboOriginalPrice.isNullOrEmpty()) {
                    binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_discounts).text = it.disCountPriceString.symbolRelativeSpan()
                    binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_discounts).paint.flags =
                        binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_discounts).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 中划线
                } else {
                    binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_discounts).text = ""
                }
                // The quantity is shown with an x prefix; for example, a comboQty of 3 shows x3.
                binding.rootLayout.findViewById<AppCompatTextView>(R.id.tv_number).text = "x${it.comboQty.intOrZero()}"
            }
            binding.tvTitle.onNoDoubleClick {
                gotoOrderDetail(binding.root.context, code)
            }
            // A new child adapter is created on every bind, and null products become an empty
            // list.
            binding.recyclerView.adapter = OrderComboChildAdapter(data.products ?: listOf(), viewModel, code)
        }
    }
}
