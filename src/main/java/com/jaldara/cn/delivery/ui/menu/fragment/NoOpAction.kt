/*
 * A single shared zero-argument action whose invocation does nothing.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

object NoOpAction :Function0<Unit>{
    override operator fun invoke() {}
}
