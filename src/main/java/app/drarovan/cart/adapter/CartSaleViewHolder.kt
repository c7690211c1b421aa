/*
 * Header-row holder for BaseCartSaleAdapter; the title is struck through once at creation, and the
 * text's other paint flags are kept.
 */
package app.drarovan.cart.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ItemBaseCartSaleBinding

class CartSaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemBaseCartSaleBinding.bind(view)

    init {
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
