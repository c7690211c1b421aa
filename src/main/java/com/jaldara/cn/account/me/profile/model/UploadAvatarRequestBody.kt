/*
 * The request for upload info, which fetchAvatarUploadInfo fills from the avatar file name, the
 * avatar container and the PNG type.
 */
package com.jaldara.cn.account.me.profile.model

data class UploadAvatarRequestBody(val localFileName: String?,
                                   val container: String?,
                                   val contentType: String?)
