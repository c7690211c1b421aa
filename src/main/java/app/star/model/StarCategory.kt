/*
 * Star categories, each carrying a fixed lowercase string value.
 */
package app.star.model

enum class StarCategory(val value: String) {
    TITLE("title"),
    BASE("base"),
    BONUS("bonus")
}
