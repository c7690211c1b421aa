/*
 * Copies the three known entries of a payment result map into fields, and exposes them through
 * getters and a one-line toString.
 */
package app.pay.sdk.alipay.result;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2, read into its three keys: resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so every getter then returns null.
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored. TextUtils.equals tolerates a null key, which
        // matches none of them.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Example: with resultStatus "X", memo "m" and result null, this prints
        // resultStatus={X};memo={m};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
