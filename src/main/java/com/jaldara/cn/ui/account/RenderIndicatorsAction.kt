/*
 * Supplies a no-argument action whose invoke body is empty.
 */
package com.jaldara.cn.ui.account

internal object RenderIndicatorsAction : () -> Unit {
    override fun invoke() {
    }

}
