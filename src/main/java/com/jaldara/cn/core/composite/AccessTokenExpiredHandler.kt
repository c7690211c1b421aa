/*
 * One callback, run on implementers when the access token expires.
 */
package com.jaldara.cn.core.composite

interface AccessTokenExpiredHandler {
    fun onAccessTokenExpired()
}
