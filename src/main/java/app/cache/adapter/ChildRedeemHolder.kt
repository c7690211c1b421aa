/*
 * Wraps a child row of the redeem list, binding its view once per holder.
 */
package app.cache.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ItemInexpensiveRedeemChildBinding

class ChildRedeemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ItemInexpensiveRedeemChildBinding = ItemInexpensiveRedeemChildBinding.bind(view)
}
