/*
 * Deep link entry channels, which Gson serializes under the lowercase names shown.
 */
package com.jaldara.cn.baselib.deeplink

import com.google.gson.annotations.SerializedName

enum class DeepLinkChannel{
    @SerializedName("native") NATIVE,
    @SerializedName("jsbridge") JSBRIDGE,
    @SerializedName("external") EXTERNAL, //外部scheme跳转
    ;
}
