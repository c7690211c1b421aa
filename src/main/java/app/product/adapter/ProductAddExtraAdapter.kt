/*
 * RecyclerView adapter over a fixed list of add-extras. It inflates one item binding per row and
 * sets the row's extra variable on bind.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.ProductAddExtraItemBinding as ProductAddExtraBinding
import com.jaldara.cn.baseui.product.model.ProductAddExtra

/**
 * The list cannot be swapped, so showing a different list needs a new adapter, which is how
 * setAddExtras replaces it.
 */
internal class ProductAddExtraAdapter(private val addExtras: List<ProductAddExtra>) :
    RecyclerView.Adapter<ProductAddExtraAdapter.AddExtraViewHolder>() {

    inner class AddExtraViewHolder(val binding: ProductAddExtraBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddExtraViewHolder(
            ProductAddExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount() = addExtras.size

    override fun onBindViewHolder(holder: AddExtraViewHolder, position: Int) {
        holder.binding.extra = addExtras[position]
        // Flushes the binding now, so the row's views match this position before RecyclerView lays
        // the row out.
        holder.binding.executePendingBindings()
    }
}
