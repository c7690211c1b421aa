/*
 * Process-wide mutable holder of the current PageType, starting at OTHER.
 */
package o.x.a.appservice

object PageSourceState {
    var pageType = PageType.OTHER
}
