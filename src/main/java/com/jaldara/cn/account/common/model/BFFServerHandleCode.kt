/*
 * Maps a named server outcome to its numeric code, with SUCCESS carrying 100.
 */
package com.jaldara.cn.account.common.model

enum class BFFServerHandleCode(val code: Int) {
    SUCCESS(100)
}
