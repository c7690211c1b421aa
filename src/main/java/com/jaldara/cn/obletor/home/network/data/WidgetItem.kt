/*
 * Holds one home widget's type, content and display info, and decides whether a task-center widget
 * has usable data.
 */
package com.jaldara.cn.obletor.home.network.data

data class WidgetItem(
        var type: String? = null,
        var content: WidgetContent? = null,
        var contentInfo: WidgetContentInfo? = null
) {

    fun isTaskCenter(): Boolean {
        return type == ObleTorHomeType.TASKCENTER.value
    }

    fun isValidTaskCenter(): Boolean {
        return isTaskCenter() && isTaskCenterContentValid()
    }

    /**
     * Null count reads as 0; needs positive count and non-empty url.
     */
    private fun isTaskCenterContentValid(): Boolean {
        return (this.content?.taskCenter?.count ?: 0) > 0
                && !(this.content?.taskCenter?.url.isNullOrEmpty())
    }
}
