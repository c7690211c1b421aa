/*
 * Holds an empty callback that does nothing when invoked.
 */
package com.jaldara.cn.ui.account

internal val ForgotPasswordDecoratorGetUserConfirmationDialog1: () -> Unit = {
}
