package delivery.product.delegate

/**
 * fetchH5PageDataByKey takes a key of generic type T. Both calls suspend and return the page data
 * as a string.
 */
interface H5PageSource<T>{
    suspend fun fetchH5PageDataByKey(
        lon: String?,
        lat: String?,
        key: T,
        areaId: Int?
    ): String

    suspend fun fetchH5PageData(
        lon: String?,
        lat: String?,
        cityCode: String,
        addressType: String? = null,
        orderType: String? = null,
        cupNumber: Int,
        ordersLevel: List<Int>? = null,
        categoriesType: List<String>? = null,
        areaId: Int?
    ): String
}
