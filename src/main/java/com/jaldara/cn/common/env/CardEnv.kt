package com.jaldara.cn.common.env

import com.jaldara.cn.common.realm.SvcModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gift card (SVC) settings.
 */
object CardEnv {

    /**
     * Dates of the card APIs; a trailing "Z" is turned into "+0000" before parsing (CardUtil).
     */
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    /**
     * The updatedAt that a card gets when it is no longer the least recently used one.
     */
    val DEFAULT_GIFT_CARD_UPDATE_AT = Date(0L)

    /**
     * Statuses of a card that still belongs to the customer and can be shown.
     */
    val GIFT_CARD_VALID_STATUS_LIST = listOf(
        SvcModel.CARD_STATUS_AVAILABLE,
        SvcModel.CARD_STATUS_FROZEN,
        SvcModel.CARD_STATUS_INACTIVATED
    )

    const val TMALL_STORE_URL = "https://www.tmall.com/"
}
