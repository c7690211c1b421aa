/*
 * The work handler is empty, so each job does nothing.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.core.base.BaseJobIntentService

class StartUpJobIntentService : BaseJobIntentService() {

  override fun onHandleWork(intent: Intent) {

  }
}
