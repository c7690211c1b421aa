/*
 * Maps share-type strings to titles and order-type code strings to tracking labels. Unknown values
 * get a default.
 */
package o.x.a.share.text

object ShareTitles {
    fun titleFor(type: String): String = when (type) {
        "share_lucky" -> "幸运口令"
        "share_happy" -> "生日"
        else -> "日常"
    }

    /**
     * Keys are the OrderType2 reserve codes 7 and 11 as strings.
     */
    fun reservationCode(type: String): String = when (type) {
        "7" -> "MOP_RESV_TODAY"
        "11" -> "MOP_RESV_AFTER_TODAY"
        else -> "MOP"
    }
}
