/*
 * Transparent Activity that runs a UnionPay payment and reports the outcome. onCreate reads the
 * transaction number "tn" and "mode" from its launching Intent and starts the pay control.
 * onActivityResult maps the returned "pay_result" to the static IFmCallback and closes the
 * Activity. The remaining lifecycle overrides only add NBS tracing calls around the superclass
 * calls.
 */
package cn.taltatix.fmpaysdk;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.taltatix.fmpaysdk.bean.FmErrorMsg;
import cn.taltatix.fmpaysdk.bean.FmPayResponse;
import cn.taltatix.fmpaysdk.okhttp.IFmCallback;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.unionpay.UPPayAssistEx;

@NBSInstrumented
public class YLbackActivity extends AppCompatActivity {
    /**
     * Transaction number from the launching Intent; null until onCreate reads it.
     */
    public String tn = null;

    public String mode;
    /**
     * Static and shared, set through yl_callback before the Activity is started.
     */
    public static IFmCallback callback;

    public static void yl_callback(IFmCallback yl_callback) {
        callback = yl_callback;

    }


    /**
     * Every path ends in finish(), so the Activity closes after any result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is treated as a user cancel, code "3004".
        if (data == null) {
            if (callback != null) {
                callback.onFmPayFail(new FmErrorMsg("3004", "用户取消了支付---tn=" + tn + "  mMode=" + mode));
            }
            finish();
            return;
        }
        String msg = "";
        // 处理银联手机支付控件返回的支付结果
        String str = data.getExtras().getString("pay_result");
        // "success" gives a success response with code 0; "fail" gives "3005"; "cancel" gives
        // "3004". The failure and cancel messages include tn and mode. Any other value calls no
        // callback and only finishes.
        if (str.equalsIgnoreCase("success")) {
            String result = data.getExtras().getString("result_data");
            FmPayResponse fmPayResponse = new FmPayResponse(0, null, null, null, null, null);
            if (callback != null) {
                callback.onFmPaySuccess(fmPayResponse);
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！---tn=" + tn + "  mMode=" + mode;
            FmErrorMsg fmErrorMsg = new FmErrorMsg("3005", msg);
            if (callback != null) {
                callback.onFmPayFail(fmErrorMsg);
            }
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付---tn=" + tn + "  mMode=" + mode;
            FmErrorMsg fmErrorMsg = new FmErrorMsg("3004", msg);
            if (callback != null) {
                callback.onFmPayFail(fmErrorMsg);
            }
        }
        finish();
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after setup, so the whole creation is
        // measured.
        NBSTraceEngine.startTracing(YLbackActivity.class.getName());
        super.onCreate(savedInstanceState);
        tn = getIntent().getStringExtra("tn");
        mode = getIntent().getStringExtra("mode");
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // Starts payment only on first creation, so a recreated Activity (non-null saved state)
        // waits for the pending result instead of starting a second payment.
        if (savedInstanceState == null) {
            UPPayAssistEx.startPay(this, null, null, tn, mode);
        }
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, YLbackActivity.class.getName());
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(YLbackActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(YLbackActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Each lifecycle override reports begin and end around the superclass call so the monitor
        // can time the transition.
        NBSApplicationStateMonitor.getInstance().activityStarted(YLbackActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(YLbackActivity.class.getName());
        super.onStop();
    }


}
