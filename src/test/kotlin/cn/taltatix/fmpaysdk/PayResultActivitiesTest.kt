/*
 * Builds the payment SDK's WeChat and UnionPay result activities with the intents their apps would
 * send or return, and checks what reaches the app's callback. Each test registers a new Recorder
 * through the activity's static setter before building the activity, because the result is handled
 * during setup or just after it. Success arrives as the response's code and failure as an error
 * code, and every case ends with the activity finishing.
 */
package cn.taltatix.fmpaysdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.IFmCallback
import cn.taltatix.fmpaysdk.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum

@RunWith(RobolectricTestRunner::class)
class PayResultActivitiesTest {

    /**
     * Keeps the last success or failure it is given, and a new one per test keeps earlier results
     * out.
     */
    private class Recorder : IFmCallback() {
        var success: FmPayResponse? = null
        var fail: FmErrorMsg? = null
        override fun onFmPaySuccess(fmPayResponse: FmPayResponse) { success = fmPayResponse }
        override fun onFmPayFail(fmErrorMsg: FmErrorMsg) { fail = fmErrorMsg }
    }

    @Test
    fun weChatPayRespReachesTheCallback() {
        val callback = Recorder()
        WXPayEntryActivity.wx_callback(callback)
        // The intent as WeChat sends it back: a PayResp bundle, the token and the message checksum.
        val extras = Bundle().also { PayResp().apply { errCode = 0 }.toBundle(it) }
        val intent = Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", "weixin://pay")
            .putExtra("_mmessage_checksum", MMessageChecksum.a("weixin://pay", 1, "com.tencent.mm"))

        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()

        // Error code 0 is reported as the success response's code, as the string "0".
        assertEquals("0", callback.success!!.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weChatPayFailureReachesTheCallbackWithAReason() {
        val callback = Recorder()
        WXPayEntryActivity.wx_callback(callback)
        // WeChat answers that the request could not be sent (-3), neither success nor cancel.
        val extras = Bundle().also { PayResp().apply { errCode = -3 }.toBundle(it) }
        val intent = Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", "weixin://pay")
            .putExtra("_mmessage_checksum", MMessageChecksum.a("weixin://pay", 1, "com.tencent.mm"))

        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()

        // The -3 answer is mapped to the error code "2005".
        assertEquals("2005", callback.fail!!.errCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unionPayClosedWithoutResultReachesTheCallback() {
        val callback = Recorder()
        YLbackActivity.yl_callback(callback)
        // tn is the order number, and onCreate passes it on as paydata, as the next test checks.
        val start = Intent().putExtra("tn", "TN-2").putExtra("mode", "01")
        val activity = Robolectric.buildActivity(YLbackActivity::class.java, start).setup().get()

        // The user leaves the UnionPay plug-in with the back key: it returns no data.
        val pay = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with no data intent gives "3004", the same code as the explicit
        // "cancel" in the next test.
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_CANCELED, null)

        assertEquals("3004", callback.fail!!.errCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unionPayResultReachesTheCallback() {
        val callback = Recorder()
        YLbackActivity.yl_callback(callback)
        val start = Intent().putExtra("tn", "TN-1").putExtra("mode", "01")
        val activity = Robolectric.buildActivity(YLbackActivity::class.java, start).setup().get()

        // onCreate opened the UnionPay plug-in with the order number; it answers "cancel".
        val pay = shadowOf(activity).nextStartedActivityForResult
        assertEquals("TN-1", pay.intent.getStringExtra("paydata"))
        // The plug-in's pay_result of "cancel" is reported as failure 3004.
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "cancel"))

        assertEquals("3004", callback.fail!!.errCode)
        assertTrue(activity.isFinishing)
    }
}
