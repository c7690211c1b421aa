/*
 * Runs a splash screen's timer and picks which splash images to show. start begins a
 * once-per-second countdown that calls block when it ends, cancels queued splash downloads and
 * fetches the server's configuration list. The first entry not expired by the server's clock is
 * compared with the locally saved one. If they are equal, the cached images are published through
 * splashImage at once. Otherwise stale local files are removed and a download worker is queued,
 * and its success publishes the images. Each publish extends the countdown so the images stay on
 * screen. clean disposes both the timer and the fetch.
 */
package com.jaldara.cn.core.manager.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.Gson
import com.jaldara.cn.common.entity.SplashConfig
import com.jaldara.cn.common.util.StringTool
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.domain.model.splash.SplashImages
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * context must be a BaseActivity, because startDownloadWorker casts it to observe work state.
 */
class SplashManager(private val context: Context, private val block: () -> Unit) {

    companion object {
        const val SHOWING_DURATION = 2
        const val WORK_MANAGER_TAG = "splash"
        const val CONFIG_JSON_KEY = "SplashManager.json.key"
    }

    val splashImage = MutableLiveData<SplashImages>()

    private val compositeDisposable = CompositeDisposable()
    private val weakContext = WeakReference<Context>(context)

    /**
     * Finish threshold compared against tick indexes; lastTick stays -1 until the first tick
     * arrives.
     */
    private var countDown = SHOWING_DURATION
    private var lastTick = -1L

    fun start() {
        countDown()
        // Drops any download still queued from an earlier launch before a new one may be queued.
        WorkManager.getInstance().cancelAllWorkByTag(WORK_MANAGER_TAG)

        fetchConfigJson()
    }

    /**
     * interval emits 0, 1, 2… each second; with countDown 2, the test 2-1 <= it first holds at
     * tick 1. clean also disposes the fetch, so a late config response is dropped.
     */
    private fun countDown() {
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                lastTick = it
                if (countDown - 1 <= it){
                    clean()
                    // block runs only while the context is still referenced.
                    weakContext.get()?.let { block.invoke() }
                }
            }, {
                clean()
                weakContext.get()?.let { block.invoke() }
            }))
    }

    private fun fetchConfigJson() {
        compositeDisposable.add(getSplashService().getConfigJson()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.apply {
                        if (this.isNotEmpty()) {
                            // Expiry is judged by the server's Date header rather than device
                            // time; a missing header falls back to the device clock.
                            val serverTime = parseServerTime(it.headers()["date"])
                            val sp = context.getSharedPreferences("splash", Context.MODE_PRIVATE)

                            // The first unexpired entry in server order wins; the result is null
                            // if all are expired.
                            val serverSplashConfig = this.filter {
                                !it.isExpired(serverTime.time)
                            }.firstOrNull()

                            val localSplashConfigJsonStr = sp.getString(CONFIG_JSON_KEY, "")

                            if(!localSplashConfigJsonStr.isNullOrEmpty()) {
                                val localSplashConfig = Gson().fromJson(localSplashConfigJsonStr, SplashConfig::class.java)

                                // The local images are removed when the local configuration has
                                // expired or the server offers nothing valid.
                                if(localSplashConfig.isExpired(serverTime.time) || serverSplashConfig == null) {
                                    deleteExpireConfig(localSplashConfig.id)
                                }

                                if(serverSplashConfig != null) {
                                    // This configuration was already downloaded, so the paths the
                                    // worker wrote are rebuilt and shown with no download.
                                    if(serverSplashConfig.equal(localSplashConfig)) {
                                        val configRootPath = "${context.externalCacheDir.path}/${serverSplashConfig.id}"
                                        val top = File("$configRootPath/${StringTool.hash(serverSplashConfig.artworks.androidTop?.x3?:"")}${".png"}")
                                        val center = File("$configRootPath/${StringTool.hash(serverSplashConfig.artworks.androidMiddle?.x3?:"")}${".png"}")
                                        val bottom = File("$configRootPath/${StringTool.hash(serverSplashConfig.artworks.androidBottom?.x3?:"")}${".png"}")

                                        splashImage.value = SplashImages(top, center, bottom, serverSplashConfig.bgColor)
                                        // Example: publishing after tick 0 gives 0+1+2 = 3, so the
                                        // finish test 2 <= it fires at tick 2 instead of tick 1.
                                        countDown = (lastTick + 1 + SHOWING_DURATION).toInt()

                                        return@subscribe
                                    } else {
                                        val id = localSplashConfig.id
                                        // A different configuration is stored locally, so its
                                        // directory is deleted and the server's configuration is
                                        // downloaded below.
                                        deleteExpireConfig(id)
                                    }
                                }
                            }
                            // Reached with no local configuration or a differing one; a null
                            // server configuration queues nothing.
                            startDownloadSplashScreen(serverSplashConfig, serverTime)
                        }
                    }
                }
            },  {
                // Fetch errors are only logged; the timer still ends the splash.
                Log.d("aabbcc", "失败${it.message}")
            }))
    }

    private fun deleteExpireConfig(id: String) {
        val path = "${context.externalCacheDir.path}/${id}"
        deleteRootDirectory(File(path))
    }

    private fun parseServerTime(currentTime: String?): Date {
        if(currentTime.isNullOrEmpty()) return Date()
        // HTTP-date pattern; the English locale lets day and month names parse whatever the device
        // locale is.
        return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(currentTime)
    }

    private fun startDownloadSplashScreen(splashConfigs: SplashConfig?, serverTime: Date) {
        splashConfigs?.let {
            startDownloadWorker(it)
        }
    }

    /**
     * A worker retry waits under linear backoff starting at 10 minutes, and the work runs only
     * when the network is connected.
     */
    private fun startDownloadWorker(splashConfig: SplashConfig) {
        val data = Data.Builder().apply {
            putString(DownloadAndSaveSplashWorkManger.SPLASH_CONFIG, GsonUtil.GsonString(splashConfig))
        }.build()

        val downloadWork = OneTimeWorkRequest.Builder(DownloadAndSaveSplashWorkManger::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
            .addTag(WORK_MANAGER_TAG)
            .build()

        WorkManager.getInstance().enqueue(downloadWork)
        val liveData = WorkManager.getInstance().getWorkInfoByIdLiveData(downloadWork.id)

        // The observer is bound to the activity's lifecycle and stops when the activity is
        // destroyed.
        liveData.observe(context as BaseActivity, Observer {
            // Only success publishes images; retries or failures leave the splash without them.
            if (it?.state == WorkInfo.State.SUCCEEDED) {
                val configRootPath = "${context.externalCacheDir.path}/${splashConfig.id}"
                val top = File("$configRootPath/${StringTool.hash(splashConfig.artworks.androidTop?.x3?:"")}${".png"}")
                val center = File("$configRootPath/${StringTool.hash(splashConfig.artworks.androidMiddle?.x3?:"")}${".png"}")
                val bottom = File("$configRootPath/${StringTool.hash(splashConfig.artworks.androidBottom?.x3?:"")}${".png"}")

                splashImage.value = SplashImages(top, center, bottom, splashConfig.bgColor)
                countDown = (lastTick + 1 + SHOWING_DURATION).toInt()
            }
        })
    }

    fun clean() {
        // clear disposes current subscriptions but leaves the container reusable.
        compositeDisposable.clear()
    }
}
