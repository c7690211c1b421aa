/*
 * Item decoration that hands each valid child's adapter position and offset rect to the supplied
 * callback, which decides the spacing. Only grid and linear layout managers reach the callback,
 * and any other layout manager falls back to the default offsets.
 */
package app.product.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CallbackItemDecoration(
    private val onNext: (outRect: Rect, position: Int) -> Unit
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val recyclerAdapter = parent.adapter ?: return
        val layoutManager = parent.layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager, so its branch must come first. Both
        // branches perform the same check.
        when (layoutManager) {
            is GridLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                val itemCount = recyclerAdapter.itemCount
                // Children with no adapter position, such as ones being removed, are skipped, and
                // outRect is left untouched.
                if (position < 0 || position >= itemCount) return
                onNext(outRect, position)
            }
            is LinearLayoutManager -> {
                val position = parent.getChildAdapterPosition(view)
                if (position < 0 || position >= recyclerAdapter.itemCount) return
                onNext(outRect, position)
            }
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
