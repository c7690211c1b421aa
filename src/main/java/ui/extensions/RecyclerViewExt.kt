/*
 * Small RecyclerView helpers for nested scrolling and item decorations.
 */
package ui.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setNestedScrollingEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}

fun RecyclerView.replaceItemDecorations(itemDecorations: List<RecyclerView.ItemDecoration>) {
    // Removing before adding keeps a decoration from being attached twice when this runs again
    // with the same instances.
    itemDecorations.forEach { itemDecoration ->
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemDecoration)
    }
}

fun singletonItemDecorationList(itemDecoration: RecyclerView.ItemDecoration): List<RecyclerView.ItemDecoration> {
    return listOf(itemDecoration)
}
