/*
 * Holds one parcelable feed item whose fields are all nullable. Its video playback state is a
 * mutable constructor property, so it is parcelled along with the item once it has been created.
 */
package com.jaldara.cn.home.revamp.selrerex.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SelreRex(
    val id: String?,
    val tag: String? = null,
    val title: String? = null,
    val mediaType: String? = null,
    val cover: String? = null,
    val resource: String? = null,
    val startDate: String? = null,
    val content: String? = null,
    val shareImage: String? = null,
    val detailUrl: String? = null,
    val description: String? = null,
    val saBase: Map<String, @RawValue Any>? = null,
    val saExpo: Map<String, @RawValue Any>? = null,
    val saEvent: Map<String, @RawValue Any>? = null,
    var videoState: SelreRexVideoState? = null
) : Parcelable {

    /**
     * An item is empty only when both id and title are null. An item with only a cover is not
     * empty.
     */
    fun isEmpty(): Boolean {
        return id == null && title == null
    }

    fun isVideo(): Boolean {
        return mediaType == MediaType.VIDEO.type
    }

    /**
     * Creates the state on the first call and stores it in videoState, so later calls return the
     * same instance and keep its changes.
     */
    fun getSelreRexVideoState(): SelreRexVideoState {
        if (videoState == null) {
            videoState = SelreRexVideoState()
        }
        return videoState!!
    }

    /**
     * isVideo compares mediaType with these strings exactly, so "Video" does not match.
     */
    enum class MediaType(val type: String) {
        IMAGE("image"),
        VIDEO("video"),
        ;
    }
}
