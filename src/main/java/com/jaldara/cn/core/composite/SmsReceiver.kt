/*
 * Callback handed a code string when an SMS message is handled.
 */
package com.jaldara.cn.core.composite

interface SmsReceiver {
    fun onSmsMessage(code: String)
}
