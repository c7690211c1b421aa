/*
 * Ties an id to optional TopContent; getTopContent returns null if data, content or text is
 * missing.
 */
package com.jaldara.cn.provision.model

data class RoomTopContentConfig(
    val id: String,
    val data: TopContent?
) {
    companion object {
        const val TABLE_NAME = "room_top_content"
    }

    fun getTopContent(): String? {
        return data?.content?.textByLanguage
    }
}
