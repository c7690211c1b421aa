/*
 * Callback that reports how a page load ended, as a number and a message.
 */
package giftcard.callback

interface PageLoadListener {
    fun onPageLoaded(status: Int, message: String)
}
