/*
 * Names the three states a search screen switches between.
 */
package app.search.viewmodel

enum class SearchMode {

    HINT, SEARCH, HISTORY
}
