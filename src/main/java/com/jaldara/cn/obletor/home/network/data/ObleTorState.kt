/*
 * Lists the four states that an ObleTorResource status can take.
 */
package com.jaldara.cn.obletor.home.network.data

enum class ObleTorState {
    LOADING, SUCCESS, FAILURE, ERROR
}
