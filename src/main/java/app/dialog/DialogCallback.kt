package app.dialog

/**
 * canShow returning false means the dialog should not be shown; onDismissed defaults to doing
 * nothing.
 */
interface DialogCallback {
    /**
     * 对话框显示前，返回是否应该继续展示
     *
     * @param provider DialogProvider
     * @return Boolean
     */
    fun canShow(provider: DialogProvider<*>): Boolean

    /**
     * 对话框消失前
     *
     * @param provider DialogProvider
     */
    fun canDismiss(provider: DialogProvider<*>): Boolean

    /**
     * 对话框已消失
     *
     * @param provider DialogProvider
     */
    fun onDismissed(provider: DialogProvider<*>) {
    }
}
