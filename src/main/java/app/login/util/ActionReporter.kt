package app.login.util

/**
 * Properties of the sign-in screen's "register_welcome_page_view" event: the one event name is
 * sent on start, pause and destroy, told apart by the page action.
 */
object ActionReporter {
    fun pageStartProperties(): Map<String, Any?> = mapOf("page_action" to "start")

    fun pagePauseProperties(): Map<String, Any?> = mapOf("page_action" to "pause")

    fun pageDestroyProperties(): Map<String, Any?> = mapOf("page_action" to "destroy")
}
