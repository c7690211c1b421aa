/*
 * Lists the products of one pickup order in a nested RecyclerView. Each row binds a product, shows
 * its status text only when refund information is present, and opens the order's detail screen on
 * click through ECommerceNavigator. updateItems replaces the product list and order code together
 * and notifies a full data change, so rows on screen are rebound with the new order code.
 */
package app.ecommerce.pickup.orderlist

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.PickupOrderProductBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.util2.setVisible
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct

class PickupOrderProductAdapter(
    private var products: List<ECommercePickupOrderProduct>?,
    private var orderCode: String
) : RecyclerView.Adapter<PickupOrderProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(private val binding: PickupOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        fun bind(orderProduct: ECommercePickupOrderProduct?, orderCode: String) {
            binding.orderProduct = orderProduct
            binding.statusText.apply {
                setVisible(!TextUtils.isEmpty(orderProduct?.refundInformation))
            }
            // The click handler is set again on every bind, so a recycled row always navigates
            // with the order code from its latest bind.
            binding.rootLayout.onNoDoubleClick {
                gotoPickupOrderDetail(binding.root.context, orderCode)
            }
        }
    }

    fun updateItems(products: List<ECommercePickupOrderProduct>, orderCode: String) {
        this.orderCode = orderCode
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {

        // The inflated binding is cast to PickupOrderProductBinding, so the layout must generate
        // that binding class or creation fails with a ClassCastException.
        val binding= DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_pickup_order_product,
            parent,
            false
        ) as PickupOrderProductBinding



        return ProductViewHolder(binding)
    }

    /**
     * A null product list is counted as zero rows.
     */
    override fun getItemCount(): Int = products?.size ?: 0

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products?.get(position), orderCode)
    }
}
