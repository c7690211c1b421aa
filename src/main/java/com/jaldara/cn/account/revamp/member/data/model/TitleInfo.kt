/*
 * Nullable title and subtitle pair with no defaults, so both must be passed.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class TitleInfo(val title: String?, val subTitle: String?) : Serializable
