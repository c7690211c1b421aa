package ecommerce.price.format

import app.ecommerce.util.formatDecimal

/**
 * Pickup prices arrive as text in yuan ("28.50"); they show with at most two decimals ("28.5").
 * Text that is not a number is shown as it came.
 */
fun String.formatPrice(): String = toFloatOrNull()?.formatDecimal() ?: this
