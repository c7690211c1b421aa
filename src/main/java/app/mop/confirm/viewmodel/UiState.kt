/*
 * A sealed UI state with two singleton cases, Empty and ShowBubbleDialog.
 */
package app.mop.confirm.viewmodel

sealed class UiState {
  object Empty : UiState()
  object ShowBubbleDialog : UiState()
}
