/*
 * Reads incoming SMS PDUs and joins their bodies. When the sender is one of the listed numbers, it
 * takes the first four digits found anywhere in the text. Those digits go out in a broadcast to
 * this app's own package, with action SMS_MESSAGE_ACTION_FILTER and extra "code".
 */
package com.jaldara.cn.core.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.utils.LogUtil

/**
 * Picks up SMS from the known sender numbers and relays the first four digits
 * of the message as a local broadcast.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    companion object Static {
        @JvmStatic
        var SMS_BUNDLE = "pdus"
            private set
        @JvmStatic
        var SMS_MESSAGE_ACTION_FILTER = "SMS_MESSAGE_ACTION_FILTER"
            private set
        @JvmStatic
        val STARBUCKS_ADDRESS = arrayListOf("106900000001", "106900000002", "106900000003", "106900000004")
    }
    override fun onReceive(context: Context, intent: Intent) {
        val intentExtras = intent.extras
        if(intentExtras != null) {
            // Each entry of the "pdus" extra is one byte array, and a long message arrives split
            // across several of them, so their bodies are appended in order.
            val sms:Array<Any> = intentExtras.get(SMS_BUNDLE) as Array<Any>
            var smsMessageStr:String = ""
            var smsAddress:String = ""
            for(i in sms.indices) {
                var smsMessage:SmsMessage
                // From Android M the "format" extra is passed so the PDU is decoded with the
                // encoding the intent declares.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    var format = intentExtras.getString("format")
                    smsMessage = SmsMessage.createFromPdu(sms[i] as ByteArray, format)
                }else {
                    smsMessage = SmsMessage.createFromPdu(sms[i] as ByteArray)
                }
                smsMessageStr += smsMessage.messageBody?.toString() ?: ""
                // Only the last PDU's sender survives the loop, and that is the address checked
                // against the list.
                smsAddress = smsMessage.originatingAddress
                LogUtil.d("SmsBroadcastReceiver", smsAddress)
            }
            if(STARBUCKS_ADDRESS.contains(smsAddress)){
                var app = context.applicationContext as StarbucksApplication
                var code = ""
                // Digits are kept in order and everything else is dropped, so "Code 4821, valid 5
                // min" yields "48215".
                for(bite in smsMessageStr) {
                    var numbers = arrayOf("0","1","2","3","4","5","6","7","8","9")
                    if(numbers.contains(bite.toString())){
                        code += bite.toString()
                    }
                }
                // A message without a four-digit code has nothing to relay
                if (code.length < 4) return
                // Continuing the example, "48215" becomes "4821".
                code = code.subSequence(0,4).toString()
                val j = Intent()
                j.action = SMS_MESSAGE_ACTION_FILTER
                j.putExtra("code", code)
                j.addCategory(Intent.CATEGORY_DEFAULT)
                // With a package set, only receivers inside this app get the broadcast.
                j.setPackage(app.packageName)
                app.sendBroadcast(j)
                LogUtil.d("SmsBroadcastReceiver", "Send SmsBroadcastReceiver RELAY Message")
            }
        }
    }
}
