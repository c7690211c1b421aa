/*
 * Holds nullable copy for a count section and a sample image with its title and description, each
 * from its annotated JSON field.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class CommitText(
    @SerializedName("count_title") val countTitle: String?,
    @SerializedName("count_content") val countContent: String?,
    @SerializedName("sample_image_title") val sampleImageTitle: String?,
    @SerializedName("sample_image") val sampleImage: String?,
    @SerializedName("sample_image_description") val sampleImageDescription: String?
)
