package com.jaldara.cn.home.room.data.models

// 敏感词错误码
const val SENSITIVE_WORDS_ERROR_CODE = "233"
