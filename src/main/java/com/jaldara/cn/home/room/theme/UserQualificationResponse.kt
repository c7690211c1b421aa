/*
 * Carries the result of a user qualification check as one flag.
 */
package com.jaldara.cn.home.room.theme

data class UserQualificationResponse(
    val qualified: Boolean
)
