package delivery.product.delegate

/**
 * Source of a product's customization page data: fetchH5PageData loads the page for a product of a
 * store, fetchH5PageDataByKey the user's saved customization of the cart line given as key. Both
 * suspend and return the page data as a string, null when nothing usable came back.
 */
interface H5PageSource<T>{
    suspend fun fetchH5PageDataByKey(
        storeId: String?,
        productId: String?,
        key: T?,
        reserveType: Int?
    ): String?

    suspend fun fetchH5PageData(
        storeId: String?,
        productId: String?,
        city: String?,
        source: String?,
        expectDate: String?,
        reserveOrder: Int,
        bffTags: List<Int>? = null,
        skuList: List<String>? = null,
        reserveType: Int?
    ): String?
}
