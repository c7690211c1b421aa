package app.startup.tasks

import app.core.MainApplication
import app.logging.Logger
import app.startup.core.StartupTask
import com.jaldara.cn.common.BuildConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.tencent.mmkv.MMKV

/**
 * "BaseTask": the base libraries that every later step reads from, set up on the main thread
 * before the modules are told about the start (the time-zone data of org.threeten.bp, MMKV, the
 * store of the app's preferences, the provision manager that the web views read, and the logger that
 * writes the app's log files).
 */
class SdkInitTask(name: String) : StartupTask(name) {
    override fun doWork() {
        AndroidThreeTen.init(MainApplication.instance)
        MMKV.initialize(MainApplication.instance)
        ProvisionManager.init(MainApplication.instance)
        Logger.init(MainApplication.instance, BuildConfig.LOG_KEY, BuildConfig.LOG_IV, BuildConfig.DEBUG)
    }
}
