/*
 * Serializable promotion record whose six nullable fields have no defaults, so callers must pass
 * each one.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class Promotion(
    val title: String?,
    val description: String?,
    val icon: String?,
    val buttonText: String?,
    val buttonColor: String?,
    val link: String?
) : Serializable
