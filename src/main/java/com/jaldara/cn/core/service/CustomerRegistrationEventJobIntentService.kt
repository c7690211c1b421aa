/*
 * Reports a registration event to the customer API, but only when JPush has issued a registration
 * ID. The caller names the event (submit, open or resume) in the intent's action extra. The
 * request carries device info with a language entry and the latest known location, whose
 * coordinates may be null. The outcome is logged as a Fabric custom event.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.crashlytics.android.answers.CustomEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.api.CustomerApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.composite.FabricProvider
import com.jaldara.cn.core.util.DeviceInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CustomerRegistrationEventJobIntentService : BaseJobIntentService(), FabricProvider {
  @Inject lateinit var customerApi: CustomerApiService

  companion object {
    /**
     * Key under which callers put one of the ACTION_ values in the intent extras.
     */
    const val INTENT_EXTRA_KEY_ACTION = "action"
    const val ACTION_SUBMIT = "submit"
    const val ACTION_OPEN = "open"
    const val ACTION_RESUME = "resume"
  }

  override fun onHandleWork(intent: Intent) {
    val registrationID = JPushInterface.getRegistrationID(app)
    if (registrationID != null) {
      // The action string also goes into the Fabric event name, e.g. "Registration event open send
      // success".
      val action = intent.extras.getString(INTENT_EXTRA_KEY_ACTION)
      // The device info is copied into a mutable map so the language entry can be set from the
      // app's zh or en string resource.
      val deviceInfo = DeviceInfoUtil.getDeviceInfo(app, registrationID).toMutableMap()
      deviceInfo["language"] = if (app.isChinese) app.getString(R.string.lang_zh) else app.getString(R.string.lang_en)
      d(action)
      d(deviceInfo)
      val latitude = app.earth.latestLocation?.latitude;
      val longitude = app.earth.latestLocation?.longitude
      val requestBody = ApiUtil.getCustomerRegistrationEventRequestBody(action, deviceInfo, latitude, longitude)
      disposables.add(customerApi.sendRegistrationEvent(requestBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ res ->
            sendFabricCustomEvent(if (res.isSuccessful) CustomEvent("Registration event $action send success") else CustomEvent("Registration event $action send failed"))
            // Clearing after the response drops this finished subscription from the shared
            // container.
            disposables.clear()
          }, { err -> e(err) }))
    }
  }
}
