/*
 * Selects the label and colours of the card button in ProductCardHolder.
 */
package app.menu.category.section

enum class UpdateIconType {
    ADD, UPDATE, UPDATE_CURRENT
}
