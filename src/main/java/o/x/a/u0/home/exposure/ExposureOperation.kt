/*
 * Each value is the prefix of the exposure keys "value-index" that the helpers build.
 */
package o.x.a.u0.home.exposure

enum class ExposureOperation(val value: String) {
    STAR_PRESENT("Star_Present"),
    SECOND_CATEGORY_BUSINESS("second_category_business"),
    ROOM_STORE_RECOMMEND("room_store_recommend"),
    NEW_PRODUCT("new_product"),
    MINOR_NEW_PRODUCT("minor_new_product"),
    CARD_FEED("card_feed"),
    TASK_CENTER("task_center")
}
