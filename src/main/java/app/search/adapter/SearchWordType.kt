/*
 * Picks which background SearchWordAdapter draws behind its keyword rows.
 */
package app.search.adapter

enum class SearchWordType {
    HISTORY,
    POPULAR
}
