package com.jaldara.cn.baselib.provision

import app.logging.Logger
import java.lang.reflect.Type

/**
 * Provision provider 的接口，用于对不同种类的 Config 包装。
 */
interface ProvisionProvider<T> {
    val name: String
    val type: Type
    val cache: ConfigModel<T>?
    val default: T?
    val provisionConfig: ProvisionConfig

    /** Method to update a given Config to cache **/
    fun updateCache(config: ConfigModel<T>)

    /** Method to remove the cache **/
    fun cleanCache()

    /** 用于在 Provision 开始使用之前对 provider 初始化。**/
    fun init(){}

    /** Provider 的请求完成后，此方法会被调用; 如果cache请求更新就为true; 如果请求不更新为false **/
    fun onComplete(updated: Boolean) {}

    /**
     * @return Current valid Config T object or null
     * **/
    fun getFromCacheIfValid(): T? {
        // The cache is read once into a local so the null check and the time check apply to the
        // same object.
        val cache = cache
        return if (cache?.data != null && cache.isInValidTime()) {
            /**
             * 确保取的配置是 in valid time 期间的配置
             * */
            cache.data
        } else {
            Logger.baseInfo("$LOG_TAG getCache data is null or invalid for provision: $name")
            null
        }
    }

    /**
     * 判断服务器返回配置与本地缓存配置版本号，如果发生变化再更新缓存
     */
    fun updateConfigCacheIfNeed(remoteConfig: ConfigModel<*>) {
        Logger.baseInfo("$LOG_TAG start try to update cache; updateConfigCacheIfNeed for $this;")

        // A null hasUpdate counts as no update.
        if (remoteConfig.hasUpdate != true) {  // 没有更新
            onComplete(false)
            return
        }

        // Versions that are equal, including both null, mean the cache is kept.
        if (cache?.version == remoteConfig.version) { // 本地版本号和服务器版本号一样，配置没法更新，不处理
            onComplete(false)
            return
        }

        Logger.baseInfo("$LOG_TAG start to updateConfigCache for $this")
        // This cast is unchecked; data is matched against T only when it is read.
        updateCache(remoteConfig as ConfigModel<T>)
        // Every path calls onComplete exactly once.
        onComplete(true)
    }

    companion object {
        const val LOG_TAG = "[Provision]"
    }
}
