/*
 * Declares a callback reporting completion, with a flag about opening home.
 */
package o.x.a.sso.navigation

interface CompletionListener {
    fun onComplete(isOpeningHome: Boolean)
}
