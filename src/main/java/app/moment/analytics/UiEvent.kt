/*
 * A closed set of UI events: actions without data are singleton objects and those that carry data
 * are classes, so a when over UiEvent can be exhaustive without an else branch.
 */
package app.moment.analytics

sealed class UiEvent {
    object Retry : UiEvent()
    object Back : UiEvent()
    object Refresh : UiEvent()
    object Done : UiEvent()
    object Skip : UiEvent()
    object Cancel : UiEvent()
    object Close : UiEvent()
    class Text(val text: String?) : UiEvent()
    class Detail(val title: String? = null, val subtitle: String? = null, val detail: String? = null, val code: Int?) : UiEvent()
    class Dial(val phoneNumber: String) : UiEvent()
    class ItemState(val label: String?, val hint: String?, val enabled: Boolean, val visible: Boolean, val count: Int?) : UiEvent()
}
