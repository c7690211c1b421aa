/*
 * Lists the product categories, each carrying an integer code.
 */
package delivery

enum class ProductCategory(val code: Int) {
    BEVERAGE(0),
    FOOD(1)
}
