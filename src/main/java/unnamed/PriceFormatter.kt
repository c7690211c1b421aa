package unnamed

import app.ecommerce.util.formatDecimal

// Formats an amount given in cents as a yuan price.
fun formatPrice(cents: Long): String =
    "\u00A5" + (cents.toFloat() / 100f).formatDecimal()
