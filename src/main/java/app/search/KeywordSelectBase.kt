/*
 * A base view model that holds one optional listener, which is told the chosen keyword and its
 * source.
 */
package app.search

import ecommerce.viewmodel.BaseViewModel2

abstract class KeywordSelectBase : BaseViewModel2() {
    var listener: OnKeywordSelectListener? = null
    interface OnKeywordSelectListener {
        fun onKeywordSelected(keyword: String, source: String)
    }
}
