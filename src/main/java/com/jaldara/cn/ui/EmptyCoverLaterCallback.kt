/*
 * No-op () -> Unit singleton; invoking it does nothing and returns Unit.
 */
package com.jaldara.cn.ui

object EmptyCoverLaterCallback : () -> Unit {
    override fun invoke() {}
}
