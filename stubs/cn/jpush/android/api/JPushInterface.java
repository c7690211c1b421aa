// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served on Maven Central): the entry points
// the app calls. Registration is local: init assigns this install a registration id (kept in
// SharedPreferences, as the SDK keeps the id its server assigns); tags and the badge number are
// stored the same way.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_BADGE = "badge_number";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Registers this install; the registration id stays the same across later calls. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /** The registration id, or "" before init has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Replaces this install's tags; sequence identifies the call, as in the SDK. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet(KEY_TAGS, tags == null ? new HashSet<>() : new HashSet<>(tags)).apply();
    }

    public static Set<String> getTags(Context context) {
        return prefs(context).getStringSet(KEY_TAGS, new HashSet<>());
    }

    /** Sets the launcher badge number the SDK shows; 0 clears it. */
    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt(KEY_BADGE, Math.max(0, number)).apply();
    }
}
