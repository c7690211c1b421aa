/*
 * A no-argument function object that does nothing when invoked.
 */
package app.home.revamp.browsing.di

object EmptyAction : () -> Unit {

    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
    }

}
