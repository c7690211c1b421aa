/*
 * Empty callback used as the second action of the multiple-accounts confirmation dialog.
 */
package com.jaldara.cn.ui.account

internal val ForgotPasswordDecoratorSendPasswordPin1112: () -> Unit = {
}
