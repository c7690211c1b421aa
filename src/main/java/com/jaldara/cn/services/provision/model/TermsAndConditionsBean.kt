/*
 * Carries terms text read by Gson from snake_case keys, with Chinese and English versions of a
 * call-to-action, title and content.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all six, even if they pass null.
 */
data class TermsAndConditionsBean(
    @SerializedName(value = "cta_zh") var ctaZh: String?,
    @SerializedName(value = "cta_en") var ctaEn: String?,
    @SerializedName(value = "title_zh") var titleZh: String?,
    @SerializedName(value = "title_en") var titleEn: String?,
    @SerializedName(value = "content_zh") var contentZh: String?,
    @SerializedName(value = "content_en") var contentEn: String?
)
