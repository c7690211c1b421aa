/*
 * When called, runs action only if hasMoreData is true, isLoading is false and a
 * LinearLayoutManager reports the final item as last visible; other or missing layout managers
 * never run it.
 */
package app.moment.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.loadMoreWhenAtEnd(
    isLoading: () -> Boolean,
    hasMoreData: () -> Boolean,
    action: () -> Unit
) {
    if (!hasMoreData() || isLoading()) {
        return
    }
    val layoutManager = layoutManager ?: return
    val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
    // With zero items, lastIndex is -1, which equals RecyclerView.NO_POSITION, so the action can
    // still fire on an empty list.
    val lastIndex = layoutManager.itemCount - 1
    if (lastVisible != null && lastVisible == lastIndex && hasMoreData() && !isLoading()) {
        action()
    }
}
