/*
 * Shows a list of store UI states in a RecyclerView. It inflates one store-list item binding per
 * row and gives that row's state to the binding. Assigning a new list to data runs a DiffUtil pass
 * between the old and new lists. Only the rows that changed are then dispatched to the adapter.
 */
package app.coffeebean.buy.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.obletor.databinding.MopStoreListItemBinding

class CoffeeBeanListAdapter :
    RecyclerView.Adapter<CoffeeBeanViewHolder>() {

    var data: List<MopStoreListUIState> = listOf()
        set(value) {
            // The old list is saved before the field is overwritten. The callback reads the new
            // list through adapter.data and compares it against this saved copy.
            val oldItems = field
            field = value
            DiffUtil.calculateDiff(
                CoffeeBeanDiffCallback(oldItems, this)
            ).dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoffeeBeanViewHolder {
        val binding = MopStoreListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CoffeeBeanViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CoffeeBeanViewHolder, position: Int) {
        holder.binding.item = data[position]
    }

    private class CoffeeBeanDiffCallback(
        private val oldList: List<MopStoreListUIState>,
        private val adapter: CoffeeBeanListAdapter
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = adapter.data.size

        override fun getOldListSize(): Int = oldList.size

        /**
         * Two rows with the same store id count as equal in content unless their selection flag
         * differs. No other field of the store is compared.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = adapter.data[newItemPosition]
            return oldItem.mopStoreList.storeId == newItem.mopStoreList.storeId &&
                    oldItem.isSelected == newItem.isSelected
        }

        /**
         * Identity is the store id alone. A row whose selection toggles is therefore the same item
         * with changed contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = adapter.data[newItemPosition]
            return oldItem.mopStoreList.storeId == newItem.mopStoreList.storeId
        }
    }
}
