// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served on Maven Central): the entry points
// the app calls. Registration is local: init assigns this install a registration id (kept in
// SharedPreferences, as the SDK keeps the id its server assigns); tags and the badge number are
// stored the same way. The broadcasts the SDK sends to the app's receiver (action and extra names
// below) are the SDK's; a notification the app posts itself is cleared through the platform.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_ALIAS = "alias";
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

    private static boolean debugMode;

    /** Turns the SDK's debug logging on or off. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** The registration id, or "" before init has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Replaces this install's tags; sequence identifies the call, as in the SDK. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet(KEY_TAGS, tags == null ? new HashSet<>() : new HashSet<>(tags)).apply();
    }

    /**
     * Sets this install's alias (null keeps the current one) and tags, stored as setTags stores them;
     * the callback gets the SDK's success code 0 with what was set.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (alias != null) {
            editor.putString(KEY_ALIAS, alias);
        }
        editor.putStringSet(KEY_TAGS, tags == null ? new HashSet<>() : new HashSet<>(tags)).apply();
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static Set<String> getTags(Context context) {
        return prefs(context).getStringSet(KEY_TAGS, new HashSet<>());
    }

    /** Sets the launcher badge number the SDK shows; 0 clears it. */
    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt(KEY_BADGE, Math.max(0, number)).apply();
    }

    /** No push connection is kept: the stand-in has no server to connect to. */
    public static boolean getConnectionState(Context context) {
        return false;
    }

    /** Removes every notification this app shows. */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Removes the notification shown under this id. */
    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
