/*
 * Wraps a coffee bean item binding in a RecyclerView holder.
 */
package app.coffee.ui

import androidx.recyclerview.widget.RecyclerView
import app.obletor.databinding.CoffeeBeanItemBinding

class CoffeeBeanViewHolder(val binding: CoffeeBeanItemBinding) : RecyclerView.ViewHolder(binding.root)
