/*
 * Holds the inflated store-list item binding so the adapter can set each row's item.
 */
package app.coffeebean.buy.injection

import androidx.recyclerview.widget.RecyclerView
import app.obletor.databinding.MopStoreListItemBinding

class CoffeeBeanViewHolder(
    val binding: MopStoreListItemBinding
) : RecyclerView.ViewHolder(binding.root)
