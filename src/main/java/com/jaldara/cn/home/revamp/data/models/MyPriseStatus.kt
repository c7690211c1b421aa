/*
 * Enumerates two status kinds: a reserved reward and a withdraw credential.
 */
package com.jaldara.cn.home.revamp.data.models

enum class MyPriseStatus {
    RESERVED_REWARD, WITHDRAW_CREDENTIAL
}
