/*
 * Two callbacks for connectivity: one on connecting, one on losing it.
 */
package com.jaldara.cn.core.composite

interface ConnectionChangedHandler {
    fun onConnected()
    fun onDisconnected()
}
