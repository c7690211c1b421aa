/*
 * RecyclerView setters for binding, where addItemDecorations only adds a decoration when none are
 * attached.
 */
@file:JvmName("RecyclerViewKt")

package app.account.ui.binding

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setNestedScrolling(nestedScrolling: Boolean) {
    isNestedScrollingEnabled = nestedScrolling
}

fun RecyclerView.setFixedSize(fixedSize: Boolean) {
    setHasFixedSize(fixedSize)
}

fun RecyclerView.addItemDecorations(itemDecorations: List<RecyclerView.ItemDecoration>?) {
    itemDecorations?.forEach { itemDecoration ->
        removeItemDecoration(itemDecoration)
        // Each entry is removed first so rebinding does not stack it, then added only if no
        // decoration remains. With two entries on an empty view, the first is added and the second
        // is skipped because the count is then 1.
        if (itemDecorationCount == 0) {
            addItemDecoration(itemDecoration)
        }
    }
}

fun itemDecorationList(itemDecoration: RecyclerView.ItemDecoration): List<RecyclerView.ItemDecoration> {
    return listOf(itemDecoration)
}
