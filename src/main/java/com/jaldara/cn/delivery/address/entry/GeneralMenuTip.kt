/*
 * Title and subtitle text parsed by Gson, and either may be null.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class GeneralMenuTip(@SerializedName("title") val title: String?,
                          @SerializedName("subtitle") val subtitle: String?)
