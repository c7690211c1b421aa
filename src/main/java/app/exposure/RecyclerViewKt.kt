/*
 * Collects the currently bound view holders of a RecyclerView and passes the adapter position of
 * each fully visible one to a callback.
 */
package app.exposure

import androidx.recyclerview.widget.RecyclerView
import app.util2.isFullyVisible

internal fun RecyclerView.getViewHolders(): ArrayList<RecyclerView.ViewHolder>? {
    return if (adapter == null) null else ArrayList<RecyclerView.ViewHolder>().apply {
        repeat(adapter!!.itemCount) {
            // Positions that have no laid-out holder return null and are left out.
            findViewHolderForAdapterPosition(it)?.let(::add)
        }
    }
}

internal fun RecyclerView.forEachVisiblePosition(action: (Int) -> Unit) {
    getViewHolders()?.forEach {
        if (it.itemView.isFullyVisible()) {
            action(it.adapterPosition)
        }
    }
}

fun RecyclerView.trackVisiblePositions(trackEvent: (Int) -> Unit) =
    forEachVisiblePosition(trackEvent)
