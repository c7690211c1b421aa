package unnamed;

import android.content.Context;

import com.jaldara.cn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages for the error codes of the oldest app's member API, one map per call: login, add card,
 * registration checks (user name, email, the fields of the form) and the general HTTP errors of
 * the member API. A code without an entry has no message of its own (callers show the general one).
 */
public final class CheckInErrors {
    private CheckInErrors() {
    }

    /** Login answer codes. */
    public static Map<Integer, String> getErrorMessages(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.loginuserror1));
        map.put(-2, context.getString(R.string.loginpwderror1));
        map.put(-99, context.getString(R.string.error_code_99));
        map.put(-100, context.getString(R.string.error_code_100));
        return map;
    }

    /** Add-card answer codes. */
    public static Map<Integer, String> getMessages(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.cardnumerror));
        map.put(-2, context.getString(R.string.pinerror));
        map.put(-3, context.getString(R.string.addcarderror1));
        map.put(-4, context.getString(R.string.carderror));
        map.put(-99, context.getString(R.string.error_code_99));
        return map;
    }

    /** Profile update answer codes. */
    public static Map<Integer, String> getErrorMap(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.emailerror2));
        map.put(-2, context.getString(R.string.usernameerror3));
        map.put(-14, context.getString(R.string.phoneerror2));
        map.put(-99, context.getString(R.string.error_code_99));
        return map;
    }

    /** User-name check codes of the registration. */
    public static Map<Integer, String> getUsernameErrors(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-2, context.getString(R.string.usernameerror3));
        return map;
    }

    /** Email check codes of the registration. */
    public static Map<Integer, String> getEmailErrors(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.emailerror2));
        return map;
    }

    /** Registration codes shown under the field they concern. */
    public static Map<Integer, String> getInlineErrors(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.emailerror2));
        map.put(-2, context.getString(R.string.usernameerror3));
        map.put(-3, context.getString(R.string.addcarderror1));
        map.put(-6, context.getString(R.string.birtherror1));
        map.put(-8, context.getString(R.string.addresserror1));
        map.put(-9, context.getString(R.string.addresserror2));
        map.put(-10, context.getString(R.string.pwderror2));
        map.put(-11, context.getString(R.string.flnameerror));
        map.put(-12, context.getString(R.string.addresserror2));
        map.put(-13, context.getString(R.string.addresserror1));
        map.put(-14, context.getString(R.string.phoneerror2));
        map.put(-15, context.getString(R.string.usernameerror3));
        return map;
    }

    /** HTTP codes of the member API. */
    public static Map<Integer, String> getGeneralErrors(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(401, context.getString(R.string.serverError));
        map.put(422, context.getString(R.string.serviceerror));
        map.put(500, context.getString(R.string.serverError));
        return map;
    }

    /** Store check-in answer codes that mean the check-in failed. */
    public static Map<Integer, String> getErrorMap() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, "Check-in failed");
        map.put(-2, "Already checked in today");
        map.put(-3, "Not at the store");
        map.put(-98, "Signed out");
        return map;
    }

    /** Join-us (reached) answer codes that mean the achievement was not reached. */
    public static Map<Integer, String> getCodeMessages() {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, "Not reached");
        map.put(-98, "Signed out");
        return map;
    }

    /** Reset-password answer codes (and HTTP codes of the member API). */
    public static Map<Integer, String> getResetPasswordErrorMap(Context context) {
        Map<Integer, String> map = new HashMap<Integer, String>();
        map.put(-1, context.getString(R.string.emailerror2));
        map.put(-2, context.getString(R.string.usernameerror3));
        map.put(404, context.getString(R.string.emailerror2));
        map.put(422, context.getString(R.string.emailerror1));
        return map;
    }
}
