/*
 * Infix helpers that notify the stored widget under each index; indices with no widget are
 * skipped.
 */
package app.dynamicui.widget

internal infix fun Iterable<Int>.dispatchScrollOut(adapter: WidgetAdapter) {
    forEach {
        adapter.widgetViews[it]?.onViewScrollOut()
    }
}

internal infix fun Iterable<Int>.dispatchScrollIn(adapter: WidgetAdapter) {
    forEach {
        adapter.widgetViews[it]?.onViewScrollIn()
    }
}
