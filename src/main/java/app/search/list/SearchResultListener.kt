/*
 * Pairs the row-click and add-button callbacks for a search result; both do nothing by default.
 */
package app.search.list

data class SearchResultListener<T : Any>(
    val onItemClicked: (T?) -> Unit = {},
    val onAddClick: (T?) -> Unit = {}
)
