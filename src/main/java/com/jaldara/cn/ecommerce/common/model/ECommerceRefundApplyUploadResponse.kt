/*
 * Describes an upload target that the server returns: account, storage and file URLs, a container
 * and file name, a token and the content id. @Parcelize generates the Parcel code.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * fileName, token and contentId are non-null types, but Gson sets fields by reflection, so a key
 * missing from the JSON can still leave them null at runtime.
 */
@Parcelize
class ECommerceRefundApplyUploadResponse(@SerializedName("accountUrl") val accountUrl: String?,
                                         @SerializedName("fileName") val fileName: String,
                                         @SerializedName("token") val token: String,
                                         @SerializedName("contentId") val contentId: String,
                                         @SerializedName("containerName") val containerName: String?,
                                         @SerializedName("fileUrl") val fileUrl: String?,
                                         @SerializedName("storageUrl") val storageUrl: String?,
                                         @SerializedName("completeFileUrl") val completeFileUrl: String?) : Parcelable
