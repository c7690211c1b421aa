@file:JvmName("ViewExtensionsKt")

package app.pay.view

import android.graphics.Paint
import android.view.View
import android.widget.TextView

// View helpers that the e-commerce screens and adapters call on their views: a shown view is
// VISIBLE, a hidden one GONE unless the name says it keeps its place (INVISIBLE).

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show(show: Boolean) = visible(show)

fun View.showOrDismiss(show: Boolean) = visible(show)

fun View.visibility(visible: Boolean) = visible(visible)

fun View.setVisibleState(visible: Boolean) = visible(visible)

var View.visibilityX: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visible(value)

var View.show: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visible(value)

var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visible(value)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Hides the view but keeps its place in the layout. */
fun View.invisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Shows the view, or hides it while keeping its place in the layout. */
fun View.setVisibleInLayout(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** Draws a line through the text (crossed-out original prices). */
fun TextView.strikeThrough(active: Boolean) {
    paintFlags = if (active) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/** The crossed-out style of a price that another price replaces. */
fun TextView.applyPriceStyle(crossedOut: Boolean) = strikeThrough(crossedOut)
