package com.jaldara.cn.baselib.provision

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * The base class fields carry the JSON names. A missing "data" leaves data null, which
 * getFromCacheIfValid treats as no cache.
 */
class ConfigModel<T>(
    // Config 开始生效时间
    startTime: LocalDateTime? = null,

    // Config 结束生效时间
    endTime: LocalDateTime? = null,

    // Config 版本号，不一样则会更新
    version: String? = null,

    // Config 是否需要更新
    hasUpdate: Boolean? = false,

    // Config 是否是默认配置
    useDefault: Boolean? = false,

    // Config 的内容
    @SerializedName("data")
    val data: T? = null
) : BaseConfigItem(startTime, endTime, version, hasUpdate, useDefault)
