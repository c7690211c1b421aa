/*
 * Two fixed UI states for the rewards screen: no content, or an error.
 */
package app.account.benefits.transaction

sealed class RewardsUiState {
    object EmptyState : RewardsUiState()
    object ErrorState : RewardsUiState()
}
