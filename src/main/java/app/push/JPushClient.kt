package app.push

import android.app.Application
import cn.jpush.android.api.JPushInterface

/**
 * The app's access to JPush: registers on creation, then reads the registration id and sets the
 * push tags and the launcher badge.
 */
class JPushClient(private val app: Application) {

    init {
        JPushInterface.init(app)
    }

    /**
     * The registration id that the device registration sends to the backend; "" until JPush has
     * registered.
     */
    fun getRegistrationId(): String = JPushInterface.getRegistrationID(app).orEmpty()

    /**
     * The id the backend knows this device by, or null when there is none yet.
     */
    fun getToken(): String? = JPushInterface.getRegistrationID(app)?.takeIf { it.isNotBlank() }

    /**
     * Replaces the device's tags with the given set.
     */
    fun setPushTags(tags: Set<String>) {
        JPushInterface.setTags(app, 0, tags)
    }

    fun setBadgeCount(count: Int) {
        JPushInterface.setBadgeNumber(app, count)
    }
}
