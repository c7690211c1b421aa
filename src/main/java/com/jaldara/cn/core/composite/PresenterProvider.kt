/*
 * Declares bind and unbind, two no-argument, no-result methods that implementers supply.
 */
package com.jaldara.cn.core.composite

interface PresenterProvider {
    fun bind()

    fun unbind()
}
