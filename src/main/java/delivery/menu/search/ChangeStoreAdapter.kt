/*
 * Shows search-result products one row each and reports the product whose change-store button was
 * tapped through onChangeStore. Assigning data redraws every row. The click handler looks data up
 * again when tapped, so it always uses the current list.
 */
package delivery.menu.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import app.util2.intOrZero
import app.delivery.binding2.DeliverySearchNearbyStoreProductBinding
import app.account.order.ext.inflater
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.validPosition

class ChangeStoreAdapter(val onChangeStore: (MenuSearchResultProduct) -> Unit) : RecyclerView.Adapter<ChangeStoreAdapter.ChangeStoreViewHolder>() {

    /**
     * Null and empty both give zero rows. Any assignment, even of the same list, refreshes every
     * row.
     */
    var data: List<MenuSearchResultProduct>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int = data?.size.intOrZero()

    override fun onBindViewHolder(holder: ChangeStoreViewHolder, position: Int) {
        // getOrNull skips binding instead of throwing when the position is past the end of data.
        data?.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeStoreViewHolder {
        val binding = DeliverySearchNearbyStoreProductBinding.inflate(parent.inflater, parent, false)
        return ChangeStoreViewHolder(binding)
    }

    inner class ChangeStoreViewHolder(private val binding: DeliverySearchNearbyStoreProductBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once in init rather than in bind, so recycled holders never stack listeners. The
            // product is found from adapterPosition when tapped, and nothing is sent if
            // validPosition yields null.
            binding.tvChangeStore.setOnClickListenerWithDelay {
                validPosition(adapterPosition)?.let {
                    data?.getOrNull(it)?.let { product ->
                        onChangeStore.invoke(product)
                    }
                }
            }
        }

        fun bind(product: MenuSearchResultProduct) {
            binding.setProductModel(product)
            binding.executePendingBindings()
        }
    }
}
