/*
 * Loads campaign data from the static assets service, stores the list on the app and turns it into
 * JPush tags. The request runs on an IO thread with results handled on the main thread, and both
 * success and failure clear the disposables afterwards.
 */
package com.jaldara.cn.core.service

import android.content.Intent

import com.jaldara.cn.common.api.StaticAssetsService
import com.jaldara.cn.common.model.StaticCampaignData
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.core.util.JPushUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignJobIntentService : BaseJobIntentService() {

    @Inject lateinit var staticAssets: StaticAssetsService

    override fun onHandleWork(intent: Intent) {
        disposables.add(
                staticAssets.getRoastery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ res ->
                            if (res.isSuccessful) {
                                // A failed response, missing body or null data leaves
                                // app.campaigns and the tags unchanged.
                                res.body()?.let {
                                    it.data?.let {
                                        app.campaigns = it.toList()
                                        setJPushTags(it.toList())
                                    }
                                }
                            }
                            disposables.clear()
                        }, {
                            disposables.clear()
                        }))
    }

    /**
     * Builds a set of jtag values for the campaigns whose origin and tracking pass
     * CampaignUtil.shouldEnableTracking, so duplicate tags collapse into one. The set is passed to
     * JPushUtil.setTags even when empty.
     */
    private fun setJPushTags(data: List<StaticCampaignData>) {
        val extraTags = mutableSetOf<String>()
        data.forEach {
            if (CampaignUtil.shouldEnableTracking(it.origin, it.tracking)) {
                extraTags.add(it.jtag)
            }
        }
        JPushUtil.setTags(extraTags)
    }
}
