package com.jaldara.cn.mop.search.vm

import app.main.core.ui.message.showErrorMessage

/**
 * Singleton usable wherever a (String) -> Unit callback is expected.
 */
internal object ShowToastAction : (String) -> Unit {
    override fun invoke(message: String) {
        message.showErrorMessage()
    }
}
