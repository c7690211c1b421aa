/*
 * Reads only the nullable contentId from a commit reply; @Parcelize generates the Parcel support.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ECommerceRefundApplyCommitResponse(@SerializedName("contentId") val contentId: String?) : Parcelable
