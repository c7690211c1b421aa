/*
 * Holds nullable link, deep link and cover fields plus an action flag defaulting to false.
 */
package com.jaldara.cn.drarovan.model

data class MediaInfoAction(
    var url: String?,
    var deepLink: String?,
    var cover: String?,
    var canAction: Boolean? = false
)
