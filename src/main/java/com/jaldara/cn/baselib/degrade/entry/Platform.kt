/*
 * Platform tag for a scene, which Gson serializes as app.
 */
package com.jaldara.cn.baselib.degrade.entry

import com.google.gson.annotations.SerializedName

enum class Platform(val value: String) {
    @SerializedName("app")
    APP("app")
}
