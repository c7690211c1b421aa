package app.drarovan.ext

import androidx.recyclerview.widget.RecyclerView
import app.util2.intOrZero
import app.product.decoration.CallbackItemDecoration

/**
 * By default every row except the last gets the bottom margin, so no gap follows the final item.
 */
fun RecyclerView.addItemBottomMargin (
    marginTop: Int,
    predicate: (Int) -> Boolean = { position -> position != adapter?.itemCount.intOrZero() - 1}
) {
    addItemDecoration (
        CallbackItemDecoration { rect, position ->
            if (predicate(position)) rect.bottom = marginTop
        }
    )
}

fun RecyclerView.addItemTopMargin (marginTop: Int) {
    addItemDecoration(CallbackItemDecoration { rect, position ->
        if (position > 0) rect.top = marginTop.dpToPxInt()
    })
}

/**
 * Spacing of [spacingDp] dp above every row but the first.
 */
fun setItemSpacing(recyclerView: RecyclerView, spacingDp: Int) = recyclerView.addItemTopMargin(spacingDp)

/**
 * Gap of [gapDp] dp above every row but the first.
 */
fun RecyclerView.addItemGap(gapDp: Int) = addItemTopMargin(gapDp)

/**
 * Spacing of [spacingPx] pixels below every row but the last.
 */
fun RecyclerView.addItemSpacing(spacingPx: Int) = addItemBottomMargin(spacingPx)
