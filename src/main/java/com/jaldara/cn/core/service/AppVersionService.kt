/*
 * A background intent service that asks the legacy API for the latest app version and stores that
 * version on the application object. It then broadcasts the version under SERVICE_ACTION_FILTER,
 * together with its force-upgrade extras.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.google.gson.JsonObject
import com.jaldara.cn.core.base.BaseIntentService

class AppVersionService : BaseIntentService() { // default constructor

  companion object {

    @JvmStatic
    val SERVICE_ACTION_FILTER = "APP_VERSION_SERVICE_ACTION_FILTER"
  }

  override fun onCreate() {
    super.onCreate()
  }

  override fun onHandleIntent(intent: Intent?) {
    super.onHandleIntent(intent)

    // The exception argument is never read. A null or non-object response sends no broadcast and
    // stores nothing.
    mApp.legacyApiManager.getAppUpdate { ex: Exception?, resp: JsonObject? ->
      if (resp is JsonObject) {
        mApp.setLatestAppVersion(resp.get("version").asString)

        val broadcastIntent = Intent()
        broadcastIntent.action = SERVICE_ACTION_FILTER
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT)
        broadcastIntent.putExtra("version", resp.get("version").asString)
        broadcastIntent.putExtra("isForceUpgrade", resp.get("isForceUpgrade").asBoolean)
        // This defaults to an empty string when the response lacks lastForceUpgradeVersion, so
        // every broadcast carries the extra.
        var lastForceUpgradeVersion = ""
        if (resp.get("lastForceUpgradeVersion") != null) {
          lastForceUpgradeVersion = resp.get("lastForceUpgradeVersion").asString ?: ""
        }
        broadcastIntent.putExtra("lastForceUpgradeVersion", lastForceUpgradeVersion)
        this.sendBroadcast(broadcastIntent)
      }
    }
  }
}
