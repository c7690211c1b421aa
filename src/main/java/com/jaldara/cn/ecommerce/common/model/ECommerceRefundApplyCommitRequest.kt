/*
 * Carries a nullable content id and file URL for a commit request; @Parcelize generates the Parcel
 * code.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ECommerceRefundApplyCommitRequest(@SerializedName("contentId") val contentId: String?,
                                        @SerializedName("fileUrl") val fileUrl: String?) : Parcelable
