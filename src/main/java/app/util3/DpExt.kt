package app.util3

/**
 * Dp to whole pixels with the system density, rounded like DimensionUtils.dpToPx; 8.dp is 24 at
 * density 3.
 */
val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)
