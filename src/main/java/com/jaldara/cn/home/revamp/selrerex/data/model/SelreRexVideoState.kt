/*
 * Mutable playback position, playing flag and volume, which start at zero and false.
 */
package com.jaldara.cn.home.revamp.selrerex.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelreRexVideoState(
    var videoPosition: Long = 0L,
    var isPlaying: Boolean = false,
    var videoVolume: Float = 0f
) : Parcelable
