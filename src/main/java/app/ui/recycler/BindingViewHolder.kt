/*
 * Item view holder exposing its binding, covariant in the binding type.
 */
package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<out B>(view: View,
                               val binding: B
) : RecyclerView.ViewHolder(view)
