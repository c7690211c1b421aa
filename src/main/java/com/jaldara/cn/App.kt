package com.jaldara.cn

import android.content.Context
import app.cache2.CacheSwitch
import app.di.HiltAppBase
import app.util3.AppVersion
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class App : HiltAppBase() {
    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
        CacheSwitch.enabled = true
        AppVersion.version = ""
        super.onCreate()
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    override fun attachBaseContext(base: Context) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base)
        super.attachBaseContext(base)
        NBSAppInstrumentation.attachBaseContextEndIns()
    }
}
