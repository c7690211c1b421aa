/*
 * A callback with one method, which signals an update and carries no data.
 */
package app.account.revamp.rewards.viewmodel

interface RewardsCallback {
    fun onUpdated()
}
