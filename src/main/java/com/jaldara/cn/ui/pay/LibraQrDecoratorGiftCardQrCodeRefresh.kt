/*
 * Parameterless callback whose invoke delegates to a private action that does nothing.
 */
package com.jaldara.cn.ui.pay

private object LibraQrDecoratorGiftCardQrCodeRefresh: () -> Unit {
    override fun invoke() = action()

    private fun action() = Unit
}
