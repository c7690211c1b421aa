/*
 * Shows sub-category filters as chips. Every row binding shares the same store as filterItem,
 * while each bind sets that row's filter and its checked state. setData replaces the list and
 * redraws every row.
 */
package ecommerce.injection.goods.pickup.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.PickupFilterChipBinding
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter

class SubCategoryAdapter(private val viewModelDelegate: PickupFilterStore) :
        RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * A null list counts as zero rows.
     */
    var items : List<ECommerceProductFilter>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = PickupFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The store is set once when the holder is created, since it is the same for all rows.
        binding.filterItem = viewModelDelegate
        return SubCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    fun setData(data: List<ECommerceProductFilter>){
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        items?.let { holder.bindItem(it[position]) }
    }

    class SubCategoryViewHolder(private val binding: PickupFilterChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ECommerceProductFilter){
            binding.productFilter = item
            // The checked state is set on every bind so a recycled chip does not keep the previous
            // row's state.
            binding.chip.isChecked = item.isCheckedSet
        }
    }
}
