/*
 * Registers the device with AMS using the JPush registration ID and the app's language, and skips
 * the call when the ID is null or blank. On a successful response it records in DeviceInfoUtil
 * that the device is registered and whether the registration language was Chinese. The response is
 * observed on the main looper.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.DeviceInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeviceRegistrationJobIntentService : BaseJobIntentService() {
  @Inject lateinit var amsApiService: AmsApiService

  override fun onHandleWork(intent: Intent) {
    val registrationID = JPushInterface.getRegistrationID(app)
    if (registrationID != null && !registrationID.isBlank()) {
      // Chosen from app.isChinese, the same flag that is stored after success, so the stored
      // language matches what was sent.
      val lang =  if (app.isChinese) app.getString(R.string.lang_zh) else app.getString(R.string.lang_en)
      val amsRegisterDeviceRequestBody = ApiUtil.getAmsRegisterOrTrackDeviceRequestBody(registrationID, lang)
      disposables.add(
          amsApiService.registerDevice(amsRegisterDeviceRequestBody)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.from(mainLooper))
              .subscribe({ res ->
                if (res.isSuccessful) {
                  // Both values are written only on success; an unsuccessful response or an error
                  // leaves the earlier stored values as they were.
                  DeviceInfoUtil.setDeviceRegistered(app, true)
                  DeviceInfoUtil.setDeviceRegistrationLangChinese(app, app.isChinese)
                }
                // Clears the container in both callbacks so the completed request is not kept.
                disposables.clear()
              },
                  { err ->
                    e(err)
                    disposables.clear()
                  }
              )
      )
    }
  }
}
