/*
 * Plain RecyclerView.ViewHolder base with no behaviour of its own.
 */
package app.menu.navigator.title

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder2(view: View): RecyclerView.ViewHolder(view) {
}
