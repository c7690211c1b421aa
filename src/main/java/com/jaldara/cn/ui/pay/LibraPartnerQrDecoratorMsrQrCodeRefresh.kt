/*
 * Parameterless callback whose invoke delegates to a private action that does nothing.
 */
package com.jaldara.cn.ui.pay

private object LibraPartnerQrDecoratorMsrQrCodeRefresh: () -> Unit {
    override fun invoke() = action()

    private fun action() = Unit
}
