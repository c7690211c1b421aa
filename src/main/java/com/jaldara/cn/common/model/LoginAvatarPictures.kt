package com.jaldara.cn.common.model

// 用户头像的尺寸
data class LoginAvatarPictures(
  val middle1x: String,
  val middle2x: String,
  val middle3x: String
)
