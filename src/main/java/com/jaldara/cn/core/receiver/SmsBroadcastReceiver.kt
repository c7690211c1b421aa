/*
 * Rebuilds an incoming SMS from the PDU array in its extras and keeps the text and the sender.
 * When the sender matches the address constant in SmsEnv, it pulls a four-digit code out of the
 * text. It then rebroadcasts that code as the "code" extra under SMS_MESSAGE_ACTION_FILTER,
 * limited to this app's package, which is the extra SmsBroadcastRelayReceiver reads.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.SmsMessage
import com.jaldara.cn.common.env.SmsEnv
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import kotlin.jvm.JvmStatic

class SmsBroadcastReceiver: BaseBroadcastReceiver() {
    companion object {
        @JvmStatic
        val SMS_MESSAGE_ACTION_FILTER = "SMS_MESSAGE_ACTION_FILTER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            val sms = bundle.get(SmsEnv.SMS_BUNDLE) as Array<*>
            var smsMessageStr = ""
            var smsAddress = ""

            for (index in 0 until sms.size) {
                val smsMessage: SmsMessage
                // On M and later, the PDU format named by the "format" extra is passed in; older
                // releases use the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val format = bundle.getString("format")
                    smsMessage = SmsMessage.createFromPdu(sms[index] as ByteArray, format)
                } else {
                    @Suppress("DEPRECATION")
                    smsMessage = SmsMessage.createFromPdu(sms[index] as ByteArray)
                }
                // Bodies of a multipart message are joined in PDU order, while the address keeps
                // the last part's sender.
                smsMessageStr += smsMessage.messageBody?.toString() ?: ""
                smsAddress = smsMessage.originatingAddress
                d(smsAddress)
            }

            if (SmsEnv.STARBUCKS_ADDRESS.contains(smsAddress)) {
                var num = ""
                val nums = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
                // Only the ASCII digits 0-9 are kept, in order; "Code 1234, valid 5 min" gives
                // "12345".
                smsMessageStr.forEach { str ->
                    var isNum: Boolean = nums.contains(str.toString())
                    if (isNum) {
                        num += str
                    }
                }
                // Fewer than four digits in total means no code is sent.
                if (num.length < 4) return
                // The first four digits become the code, so "12345" yields "1234".
                val code = num.subSequence(0, 4)
                val codeIntent = Intent()
                codeIntent.setAction(SMS_MESSAGE_ACTION_FILTER)
                codeIntent.putExtra("code", code)
                codeIntent.addCategory(Intent.CATEGORY_DEFAULT)
                // Setting the package keeps delivery of the relay broadcast inside this app.
                codeIntent.setPackage(app.packageName)
                app.sendBroadcast(codeIntent)
                d("Send SmsBroadcastReceiver RELAY Message")
            }
        }
    }

}
