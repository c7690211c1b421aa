/*
 * Shows a product's specs as a list, one row per spec. Each row binds the spec, the whole product
 * and the shared customization view model. The rows come from the spec list held here. setProduct
 * replaces both the list and the product, then redraws every row.
 */
package app.ecommerce.customization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ecommerce.databinding.ECommerceProductDetailBinding3

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.ui.customization.ECommerceCustomizationViewModel

class CustomizationAdapter(
    private var specList: List<ECommerceProductDetailSpec>?,
    private var product: ECommerceProduct?,
    private val viewModel: ECommerceCustomizationViewModel
) : RecyclerView.Adapter<CustomizationAdapter.CustomizationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizationViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_customization,
            parent,
            false
        ) as ECommerceProductDetailBinding3
        // Every row gets the same view model instance, so all row layouts call back into one
        // shared customization state.
        binding.customizationViewModel = viewModel
        return CustomizationViewHolder(binding)
    }

    /**
     * The spec list is taken from the new product, so the list and the product stay in step. A
     * null product empties the list and gives zero rows.
     */
    fun setProduct(product: ECommerceProduct?) {
        specList = product?.specList
        this.product = product
        notifyDataSetChanged()
    }

    override fun getItemCount() = specList?.size ?: 0

    override fun onBindViewHolder(holder: CustomizationViewHolder, position: Int) {
        // getItemCount returns 0 when specList is null, so this runs only for positions inside a
        // non-null list.
        holder.bind(specList?.get(position), product)
    }

    class CustomizationViewHolder(val binding: ECommerceProductDetailBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(spec: ECommerceProductDetailSpec?, product: ECommerceProduct?) {
            binding.productDetailSpec = spec
            binding.product = product
        }
    }
}
