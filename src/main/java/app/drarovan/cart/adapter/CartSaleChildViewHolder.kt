/*
 * Holds a child row's view and the binding created for it once per holder.
 */
package app.drarovan.cart.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.AddressListLayoutBinding

class CartSaleChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = AddressListLayoutBinding.bind(view)
}
