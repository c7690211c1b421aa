/*
 * Returns one fixed, shared list of nine city names on every call.
 */
package address.region

object TaiwanCityList {
    private val CITIES = listOf(
        "高雄市",
        "基隆市",
        "嘉义市",
        "桃园市",
        "台北市",
        "台南市",
        "台中市",
        "新北市",
        "新竹市",
    )

    fun getCities() = CITIES
}
