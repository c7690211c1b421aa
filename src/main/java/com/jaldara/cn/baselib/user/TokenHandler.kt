package com.jaldara.cn.baselib.user

/**
 * Told by AccountManager when the signed-in user's access token has expired; register one with
 * AccountManager.addTokenHandler.
 */
abstract class TokenHandler {
    abstract fun onAccessTokenExpired()
}
