/*
 * Holds a ComboMenuProductBinding so bind code can reach the row's generated views.
 */
package app.combo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ComboMenuProductBinding

class ComboBindingViewHolder(val binding: ComboMenuProductBinding) : RecyclerView.ViewHolder(binding.root)
