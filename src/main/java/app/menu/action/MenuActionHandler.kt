package app.menu.action

/**
 * Taps on an SR kit row of the menu content list, reported with the row's category and
 * sub-category ids (and the combo's index inside the kit's combo list).
 */
interface MenuActionHandler {
    fun onSrKitCardClick(category: Int, subCategory: Int)

    fun onSrKitComboClick(category: Int, subCategory: Int)

    fun onProductClick(category: Int, subCategory: Int, index: Int)
}
