package org.mobile.app.drarovan.core.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports each row of a list once when it comes into view, keyed by [keyOf] (rows with a null key
 * are not reported). With [repeat] a row is reported again after it has left the view; with
 * [wholeRowOnly] only rows that are fully on screen count. It follows the list it is added to as a
 * scroll listener, or the layout manager it is attached to.
 */
abstract class ItemExposureTracker(
    private val keyOf: (Int) -> String?,
    private val repeat: Boolean,
    private val wholeRowOnly: Boolean = false
) : RecyclerView.OnScrollListener() {

    private val reported = mutableSetOf<String>()
    private var layoutManager: LinearLayoutManager? = null

    abstract fun onItemExposed(position: Int)

    fun attach(manager: RecyclerView.LayoutManager) {
        layoutManager = manager as? LinearLayoutManager
        check()
    }

    fun detach() {
        layoutManager = null
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager = it }
        check()
    }

    private fun check() {
        val manager = layoutManager ?: return
        val first = if (wholeRowOnly) manager.findFirstCompletelyVisibleItemPosition() else manager.findFirstVisibleItemPosition()
        val last = if (wholeRowOnly) manager.findLastCompletelyVisibleItemPosition() else manager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        val visible = (first..last).mapNotNull { position -> keyOf(position)?.let { it to position } }
        if (repeat) reported.retainAll(visible.map { it.first }.toSet())
        visible.forEach { (key, position) -> if (reported.add(key)) onItemExposed(position) }
    }
}
