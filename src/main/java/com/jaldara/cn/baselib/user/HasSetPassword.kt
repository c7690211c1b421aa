/*
 * A three-state password status, with UNKNOWN alongside SET and NOT_SET.
 */
package com.jaldara.cn.baselib.user

enum class HasSetPassword {
    NOT_SET,
    SET,
    UNKNOWN;
}
