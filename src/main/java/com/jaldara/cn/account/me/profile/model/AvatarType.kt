/*
 * Kinds of avatar source, each carrying an integer code as its value.
 */
package com.jaldara.cn.account.me.profile.model

enum class AvatarType (val value: Int) {
    /**
     * 使用App内默认
     */
    APP (0),

    /**
     * 个性化设置
     */
    PERSONALIZATION (1),

    /**
     * 第三方头像
     */
    THIRD_PARTY (2);

}
