/*
 * Shows the specs of a pickup product as a list, one row per spec. Each row is bound to its spec
 * and to the shared pickup customization view model. setData swaps the list and redraws all rows,
 * and a null list gives zero rows.
 */
package app.ecommerce.customization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ecommerce.databinding.PickupCustomizationBinding

import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductDetailSpec
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel

class PickupCustomizationAdapter(
    private var specList: List<ECommerceProductDetailSpec>?,
    private val viewModel: ECommercePickupCustomizationViewModel
) : RecyclerView.Adapter<PickupCustomizationAdapter.PickupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_pickup_customization,
            parent,
            false
        ) as PickupCustomizationBinding
        // One view model instance is shared by every row, so all rows act on the same pickup
        // state.
        binding.customizationViewModel = viewModel
        return PickupViewHolder(binding)
    }

    override fun getItemCount() = specList?.size ?: 0

    fun setData(specs: List<ECommerceProductDetailSpec>?) {
        specList = specs
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PickupViewHolder, position: Int) {
        // This is called only for positions below getItemCount, so get stays within the list.
        holder.bind(specList?.get(position))
    }

    class PickupViewHolder(val binding: PickupCustomizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productDetailSpec: ECommerceProductDetailSpec?) {
            binding.productDetailSpec = productDetailSpec
        }
    }
}
