package com.jaldara.cn.delivery.ui

// Callback that does nothing
internal object NoOpAction {
    /**
     * For places that need a non-null callback where nothing should happen.
     */
    operator fun invoke() {}
}
