package com.jaldara.cn.account.me.profile.model

/**
 *  文件上传身份类型
 */
enum class ContainerType(val type: String) {
    /**
     * 头像
     */
    AVATAR("app-bff-avatar")
}
