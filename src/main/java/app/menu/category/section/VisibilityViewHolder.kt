/*
 * Lets a list item be hidden without removing it from the adapter, by toggling visibility together
 * with the item's layout height.
 */
package app.menu.category.section

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

open class VisibilityViewHolder(view: View, adapter: FlexibleAdapter<*>, isPagedAdapter: Boolean = false) : FlexibleViewHolder(view, adapter, isPagedAdapter) {

    val view = view
    /**
     * Holds the height captured on a VISIBLE to GONE change, and stays WRAP_CONTENT until the
     * first hide.
     */
    private var savedHeight = WRAP_CONTENT
    private var visibilityState: Int = VISIBLE

    // A gone item is collapsed to zero height; the height it had while visible is restored later
    fun setVisibilityState(visibilityState: Int) {
        if (this.visibilityState == VISIBLE && visibilityState == GONE) {
            savedHeight = itemView.layoutParams.height
        }
        // Height changes only on a real change of state. For example, height 120 becomes 0 on
        // GONE, and VISIBLE then restores 120.
        if (visibilityState != this.visibilityState) {
            itemView.layoutParams.height = if (visibilityState == GONE) 0 else savedHeight
        }
        itemView.visibility = visibilityState
        this.visibilityState = visibilityState
    }
}
