/*
 * Wraps a nullable widget list and offers lookups that find, exclude or pick the task-center
 * widget, returning -1 or null when the list is null.
 */
package com.jaldara.cn.obletor.home.network.data

data class HomeWidgets(var widgets: List<WidgetItem>? = null) {

  /**
   * Returns the first matching index through an early return inside the lambda, so later matches
   * are ignored.
   */
  fun findTaskCenterIndex(): Int {
    widgets?.let {
      it.forEachIndexed { idx, widget ->
        if (widget.isTaskCenter()) {
          return idx
        }
      }
    }
    return -1
  }

  fun findWidgetsWithoutTaskCenter(): List<WidgetItem>? {
    return widgets?.filter { !it.isTaskCenter() }
  }

  fun getValidTaskCenterWidget(): WidgetItem? {
    return widgets?.firstOrNull { it.isValidTaskCenter()}
  }

}
