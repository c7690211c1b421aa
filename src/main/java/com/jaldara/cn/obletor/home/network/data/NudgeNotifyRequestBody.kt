/*
 * Request body that names a nudge by its non-null content key and group.
 */
package com.jaldara.cn.obletor.home.network.data

import com.google.gson.annotations.SerializedName

data class NudgeNotifyRequestBody(
  @SerializedName("contentKey") val contentKey: String,
  @SerializedName("group") val group: String
)
