/*
 * Immutable empty-screen state: an image resource, a title, a description and an optional button
 * whose text may be null.
 */
package app.ui.emptystate

data class EmptyUiState(
    val imageRes: Int = 0,
    val title: String = "",
    val description: String = "",
    val showingButton: Boolean = false,
    val buttonText: String? = null
) {
    /**
     * The output is labelled SbuxEmptyUIState, not the class name.
     */
    override fun toString(): String {
        return "SbuxEmptyUIState(imageRes=$imageRes, title=$title, description=$description, showingButton=$showingButton, buttonText=$buttonText)"
    }
}
