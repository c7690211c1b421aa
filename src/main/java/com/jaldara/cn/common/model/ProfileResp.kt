/*
 * Carries a profile response whose only field is an Avatar.
 */
package com.jaldara.cn.common.model

data class ProfileResp(val avatar: Avatar)
