package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the device lets the app show push notifications, and a line saying so. */
public final class DeviceStateUtils {
    private DeviceStateUtils() {
    }

    public static boolean isPushBlocked(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getStatusText(Context context) {
        return isPushBlocked(context) ? "Notifications are off" : "Notifications are on";
    }
}
