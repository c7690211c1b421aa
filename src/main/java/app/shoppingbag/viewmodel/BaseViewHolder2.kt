/*
 * Base for row holders; each subclass fills its item view from one data element.
 */
package app.shoppingbag.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, data: T)
}
