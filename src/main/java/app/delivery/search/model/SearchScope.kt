package app.delivery.search.model

/**
 * Which part of a delivery search answer the result screen shows: the matching products, products of
 * nearby stores, the what's-new products, or nothing found (ProductTypeMapper picks it).
 */
enum class SearchScope {
    PRODUCTS,
    NEARBY_STORE_PRODUCTS,
    WHATS_NEWS_PRODUCTS,
    EMPTY
}
