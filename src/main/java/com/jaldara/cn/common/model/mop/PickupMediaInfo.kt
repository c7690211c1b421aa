/*
 * Holds optional, mutable lists of video, gif and image strings, passed as a Parcelable.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupMediaInfo(var video: List<String>? = null, var gifs: List<String>? = null, var images: List<String>? = null) : Parcelable
