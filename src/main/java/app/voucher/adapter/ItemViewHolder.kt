/*
 * Base holder whose bind fills its view from one ListItem2 and attaches its click handling.
 */
package app.voucher.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.voucher.item.ListItem2

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem2)
}
