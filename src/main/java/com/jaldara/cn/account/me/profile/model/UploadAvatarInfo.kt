/*
 * The server-issued upload target for an avatar file; updateAvatar copies all four fields into its
 * avatar update request.
 */
package com.jaldara.cn.account.me.profile.model

data class UploadAvatarInfo(val uploadUrl: String?,
                            val contentId: String?,
                            val commitUrl: String?,
                            val commitData: Any?)
