/*
 * Holds a vertical spacing value, in pixels, for the coffee card menu footer.
 */
package app.coffee.card.injector

data class CoffeeCardMenuFooterSpace(
        val verticalSpacePx: Int
)
