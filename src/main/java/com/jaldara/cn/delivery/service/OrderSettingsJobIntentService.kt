package com.jaldara.cn.delivery.service

import android.content.Intent
import app.core.MainApplication
import app.delivery.api.group.RatingApi
import app.shared.core.mod.data.cache.setSharedCache
import com.jaldara.cn.baselib.network.data.isSuccess
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class OrderSettingsJobIntentService : BaseJobIntentService() {

    @Inject
    lateinit var modUnifiedBffApiService: RatingApi

    override fun onHandleWork(intent: Intent) {
        disposables.add(
            modUnifiedBffApiService
                .getOrderSettings()
                .subscribeOn(y.a.c0.a.b())
                .observeOn(y.a.t.c.a.c())
                .subscribe({ response ->
                    when {
                        response.isSuccess -> {
                            // A null body or null data leaves the shared cache as it was.
                            val hashMap = response.body()?.data as HashMap<String, Any>?
                            if (hashMap != null) {
                                MainApplication.getApplication().setSharedCache(hashMap)
                            }
                        }
                    }
                    // The success and error paths end the same way, so the job finishes whether or
                    // not the request succeeds.
                    disposables.f()
                    finishJob()
                }, {
                    disposables.f()
                    finishJob()
                })
        )
    }
}
