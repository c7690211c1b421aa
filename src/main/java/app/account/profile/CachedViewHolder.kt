/*
 * Holds a row view and caches each findViewById result by id in a SparseArray. Later binds of the
 * recycled holder reuse the cached view instead of searching the view tree again.
 */
package app.account.profile

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CachedViewHolder(
    val root: View,
) : RecyclerView.ViewHolder(root) {

    private val viewCache = SparseArray<View>()

    fun <T : View> getView(id: Int): T =
        viewCache[id] as? T ?: itemView.findViewById<T>(id).also { viewCache.put(id, it) }
}
