/*
 * Holds the metadata shared by Gson-parsed configs: an optional time window, a version string and
 * flags. isInValidTime checks the device's current local time against that window.
 */
package com.jaldara.cn.baselib.provision

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

open class BaseConfigItem(
    // Config 开始生效时间
    @SerializedName("startTime")
    val startTime: LocalDateTime? = null,

    // Config 结束生效时间
    @SerializedName("endTime")
    val endTime: LocalDateTime? = null,

    // Config 版本号，不一样则会更新
    @SerializedName("version")
    val version: String? = null,

    // Config 是否需要更新
    @SerializedName("hasUpdate")
    val hasUpdate: Boolean? = false,

    // Config 是否是默认配置
    @SerializedName("useDefault")
    val useDefault: Boolean? = false,
) {

    /**
     * 返回 Config 是否当前可用
     **/
    fun isInValidTime(): Boolean {
        // Uses the device clock in its default time zone.
        val currentTime = LocalDateTime.now()

        // Both comparisons are strict and a null bound leaves that side open. With start 10:00 and
        // end 12:00, the config is valid at 11:00 but not at exactly 10:00 or 12:00.
        val isValidStartTime: Boolean =
            startTime == null || currentTime.compareTo(startTime) > 0

        val isValidEndTime: Boolean =
            endTime == null || currentTime.compareTo(endTime) < 0

        return isValidStartTime && isValidEndTime
    }

}
