package app.ecommerce.bag.adapter

/**
 * The shopping-bag list's filter switch that CartManager reads (the bag list adapter itself is not
 * in the tree). While it is off, every pay request and combo in the bag counts; when on, only
 * available, non-preheat ones do.
 */
object CartAdapter {
    var isFilterEnabled = false
}
