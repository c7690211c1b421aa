/*
 * Tracks failing API responses per configured scene, decides when a scene enters degraded mode,
 * and publishes popup events for it. The config starts from the bundled degrade.json asset.
 * fetchRemoteConfig later replaces it with the remote response, or with the cached copy when the
 * request fails. recordFailure counts matching failures within the scene's time window and marks
 * the scene degraded. isDegraded requires both the degraded mark and a matching status code.
 * Popups travel through a shared flow with no replay, so events emitted while nothing collects
 * onPopup() are dropped.
 */
package degrade

import app.core.MainApplication
import app.degrade.api.DegradeConfigApi
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.toJsonString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.degrade.entry.DegradeConfig
import com.jaldara.cn.baselib.degrade.entry.FailureStatus
import com.jaldara.cn.baselib.degrade.entry.Platform
import com.jaldara.cn.baselib.degrade.entry.Popup
import com.jaldara.cn.baselib.degrade.entry.Scene
import java.io.InputStreamReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 降级模式 帮助类
 *
 * 主要功能：
 * 1. 管理降级场景的配置和状态
 * 2. 处理接口失败计数和降级判定
 * 3. 控制降级弹框的显示
 * 4. 提供场景匹配和状态查询能力
 */
object DegradeHelper {
    
    /**
     * Keyed by scene name; a scene's list is pruned to its time window only when that scene
     * records another failure.
     */
    private val failureRecords = mutableMapOf<String, List<FailureRecord>>()
    
    /**
     * Names of scenes currently degraded; isDegraded reads it, while recordFailure adds and
     * removes entries.
     */
    private val degradedScenes = mutableSetOf<String>()
    
    private val sceneFlow = MutableSharedFlow<Scene>()
    
    private const val baseUrl = "https://active.example"
    
    private val retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
            .build()
        )
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    
    private val activeApiService by lazy { retrofit.create(DegradeConfigApi::class.java) }
    
    private lateinit var defaultConfig: DegradeConfig //降级配置文件
    private lateinit var degradeConfig: DegradeConfig //降级配置文件
    
    /**
     * 将降级配置文件打包到app中，这样可以。初始化读取数据，防止长时间未能获取远程灰度配置而出现空数据情况
     */
    init {
        val degradeJson = MainApplication.instance.assets.open("degrade.json")
        defaultConfig = InputStreamReader(degradeJson).use {
            Gson().fromJson(it, DegradeConfig::class.java)
        }
        // Both start as the bundled copy; defaultConfig is never reassigned and later only
        // supplies fallback popup text.
        degradeConfig = defaultConfig
    }
    
    fun emitPopup(scene: Scene) {
        GlobalScope.launch {
            sceneFlow.emit(
                if (scene.popup?.content.isNullOrBlank()) {
                    // Blank popup text is filled from the bundled scene with the same name,
                    // keeping the caller's title; if no bundled scene matches, the content stays
                    // null.
                    val defaultContent = defaultConfig.scenes?.firstOrNull {
                        it?.name?.value == scene.name?.value
                    }?.popup?.content
                    scene.copy(popup = Popup(defaultContent, scene.popup?.title))
                } else {
                    scene
                }
            )
        }
    }
    
    fun onPopup(): MutableSharedFlow<Scene> {
        return sceneFlow
    }
    
    /**
     * Only APP-platform scenes are considered, and the path must equal one listed entry exactly;
     * the first match wins.
     */
    fun findSceneByPath(path: String): Scene? {
        return degradeConfig.scenes?.asSequence()
            ?.filter { it?.platform?.value == Platform.APP.value }
            ?.firstOrNull { it?.paths?.contains(path).toBooleanOrFalse() }
    }
    
    /**
     * 获取远程降级配置 (独立一套请求)
     */
    fun fetchRemoteConfig() {
        GlobalScope.launch {
            try {
                val response = activeApiService.fetchDegradeConfig()
                // Persisting before assigning keeps the cache equal to the last successful
                // response, which the catch branch reads back.
                DegradePreferences.degradeConfig = response.toJsonString()
                degradeConfig = response
            } catch (e: Exception) {
                e.printStackTrace()
                // 网络失败 读取缓存
                val config = DegradePreferences.degradeConfig
                val cachedConfig = if (!config.isNullOrEmpty()) {
                    runCatching {
                        val type = object : TypeToken<DegradeConfig>() {}.type
                        Gson().fromJson<DegradeConfig>(config, type)
                    }.getOrNull()
                } else {
                    null
                }
                // An empty or unparsable cache leaves the current config, bundled or earlier, in
                // place.
                if (cachedConfig != null) {
                    degradeConfig = cachedConfig
                }
            }
        }
    }
    
    fun isDegraded(path: String, statusCode: Int): Boolean {
        val scene = findSceneByPath(path)
        return degradedScenes.contains(scene?.name?.value ?: "") &&
                matchesFailureStatus(statusCode, scene?.failureStatus)
    }
    
    
    private fun matchesFailureStatus(statusCode: Int, failureStatus: List<FailureStatus?>?): Boolean {
        return failureStatus?.any {
            // A rule matches on its exact code or on its gte..lte range, e.g. gte 500, lte 599
            // matches 503.
            it?.eq == statusCode ||
                    (statusCode >= it?.gte.intOrZero() && statusCode <= it?.lte.intOrZero())
        }.toBooleanOrFalse()
    }
    
    fun recordFailure(path: String, statusCode: Int) {
        if (!degradeConfig.enabled.toBooleanOrFalse()) {
            // With degrade disabled, isDegraded returns false for every path; failure records are
            // left as they are.
            degradedScenes.clear() //清空降级场景
            return
        }
        val scene = degradeConfig.scenes?.asSequence()
            ?.filter { it?.platform?.value == Platform.APP.value }
            ?.firstOrNull { it?.paths?.contains(path).toBooleanOrFalse() } ?: return
        
        val sceneName = scene.name?.value ?: ""
        if (!matchesFailureStatus(statusCode, scene.failureStatus)) {
            // Only a non-failure status in 200..399 counts as recovery; other non-matching codes
            // leave the degraded state unchanged.
            if (statusCode in 200..399) {
                degradedScenes.remove(sceneName)
            }
            return
        }
        
        val currentTime = System.currentTimeMillis()
        val records = failureRecords.getOrElse(sceneName) { null }
            ?.filter { it.timestamp >= currentTime - scene.timeWindow.intOrZero() * 1000 } ?: emptyList()
        val newRecords = records + FailureRecord(path, currentTime)
        failureRecords[sceneName] = newRecords
        
        if (degradeConfig.forcePopup.toBooleanOrFalse()) { // 强制弹框
            degradedScenes.add(sceneName)
            emitPopup(scene)
        } else if (newRecords.size >= scene.failureThreshold.intOrZero()) { //触发降级
            degradedScenes.add(sceneName)
            emitPopup(scene)
        } else if (degradedScenes.contains(sceneName)) {
            degradedScenes.add(sceneName)
            emitPopup(scene)
        }
    }
}
