package com.jaldara.cn.account

data class UserDetailRequestBody (
    val adCode: String
)
