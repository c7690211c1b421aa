/*
 * Shows product filters in a RecyclerView in two layouts. A filter that carries a starRedeemImage
 * gets the image layout and selection state. Any other filter gets the chip layout and checked
 * state. Each inflated binding receives the ProductFilterViewModel passed to the constructor, and
 * each holder mirrors the filter's isCheckedSet on its view. Until setData supplies a list, the
 * item count is zero and no rows appear.
 */
package app.ecommerce.delivery.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ECommerceFilterChipBinding
import app.ecommerce.databinding.ProductFilterImageBinding
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter

class FilterChipAdapter(private val viewModelDelegate: ProductFilterViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var filters: List<ECommerceProductFilter>? = null

    override fun getItemCount(): Int {
        return this.filters?.size ?: 0
    }

    /**
     * View type 0 picks the image layout and 1 picks the chip layout. A missing list or a null
     * entry also falls back to 1, which onCreateViewHolder's else branch handles.
     */
    override fun getItemViewType(position: Int): Int {
        return this.filters?.get(position)?.let {
            if (it.starRedeemImage != null) {
                0
            } else {
                1
            }
        } ?: 1
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectableChipViewHolder) {
            this.filters?.let { holder.bindItem(it[position]) }
        } else {
            if (holder is CheckableChipViewHolder) {
                this.filters?.let { holder.bindItem(it[position]) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding: ProductFilterImageBinding = ProductFilterImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding.filterItem = this.viewModelDelegate
            SelectableChipViewHolder(binding)
        } else {
            val binding2: ECommerceFilterChipBinding = ECommerceFilterChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            binding2.filterViewModel = this.viewModelDelegate
            CheckableChipViewHolder(binding2)
        }
    }

    /**
     * The given list is stored by reference and every row is invalidated, with no diffing of old
     * against new items.
     */
    fun setData(data: List<ECommerceProductFilter>) {
        this.filters = data
        this.notifyDataSetChanged()
    }

    class CheckableChipViewHolder(private val binding: ECommerceFilterChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ECommerceProductFilter) {
            this.binding.productFilter = item
            this.binding.chip.isChecked = item.isCheckedSet
        }
    }

    class SelectableChipViewHolder(private val binding: ProductFilterImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ECommerceProductFilter) {
            this.binding.productFilter = item
            this.binding.filterImage.isSelected = item.isCheckedSet
        }
    }
}
