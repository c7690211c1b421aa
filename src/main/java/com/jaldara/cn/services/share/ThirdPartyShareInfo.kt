/*
 * Builds share parameters for third-party platforms from a share configuration that is decoded
 * from JSON or rebuilt from a Parcel. The type field decides which fields are required and which
 * parameter shape is produced. The conversion methods copy fields without checking them, so
 * isValid is the only place where required fields are enforced. writeToParcel and CREATOR carry
 * the same thirteen fields in one fixed order, so an instance can pass between Android components.
 */
package com.jaldara.cn.services.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.services.R
import app.share.Platform2.ExtraShareParams
import app.share.Platform2.ShareParams
import java.lang.reflect.Type

/**
 * The JSON key for description is "desc". channel is the only mutable property, and it is
 * parcelled along with the rest.
 */
data class ThirdPartyShareInfo(
    val type: String?,
    @SerializedName("desc")
    val description: String?,
    val title: String? = "",
    val link: String?,
    val imgUrl: String?,
    val miniProgramMomentImage: String? = null,
    val miniProgramId: String? = null,
    val path: String? = null,
    val webUrl: String? = null,
    val miniProgramType: String? = null,
    val withShareTicket: Boolean = false,
    @DrawableRes
    val miniProgramPlaceholder: Int = R.drawable.ic_share_mini_program_card,
    var channel: String? = null
) : Parcelable {
    /**
     * Maps the configuration type to the share-type string the share params expect. Any unmatched
     * value, including null, falls back to "image".
     */
    private fun getShareType() =
            when (type) {
                ShareConfigurationType.MINI_PROGRAM.value -> "miniProgram"
                ShareConfigurationType.LINK.value -> "h5"
                else -> "image"
            }

    /**
     * Each known type requires its own set of non-empty fields. For example, a LINK entry with a
     * link but an empty title returns false. A mini-program entry needs five fields. An unknown or
     * null type is never valid.
     */
    fun isValid(): Boolean =
            when (type) {
                ShareConfigurationType.IMAGE.value -> !imgUrl.isNullOrEmpty()
                ShareConfigurationType.LINK.value -> !link.isNullOrEmpty() && !title.isNullOrEmpty()
                ShareConfigurationType.MINI_PROGRAM.value -> !title.isNullOrEmpty() && !imgUrl.isNullOrEmpty() &&
                        !miniProgramMomentImage.isNullOrEmpty() && !miniProgramId.isNullOrEmpty() &&
                        !path.isNullOrEmpty()
                else -> false
            }


    fun toWeChatShareParams(): ShareParams =
            when (type) {
                // Mini-program data travels in the extra slots of ExtraShareParams, one
                // configuration field per slot as listed, with the drawable id in extraCode.
                ShareConfigurationType.MINI_PROGRAM.value -> {
                    ExtraShareParams().apply {
                        shareType = getShareType()
                        title = this@ThirdPartyShareInfo.title
                        text = this@ThirdPartyShareInfo.description
                        url = link
                        imageUrl = this@ThirdPartyShareInfo.imgUrl
                        extraTitle = miniProgramMomentImage
                        extraText = miniProgramId
                        extraThumb = path
                        extraAppUrl = webUrl
                        extraImageUrl = miniProgramType
                        extraFlag = withShareTicket
                        extraCode = miniProgramPlaceholder
                    }
                }
                else -> {
                    ShareParams().apply {
                        shareType = getShareType()
                        title = this@ThirdPartyShareInfo.title
                        text = this@ThirdPartyShareInfo.description
                        url = link
                        imageUrl = this@ThirdPartyShareInfo.imgUrl
                    }
                }
            }

    fun toWeiBoShareParams(): ShareParams =
            ShareParams().apply {
                shareType = getShareType()
                // Title and link are joined with one space, so title "Sale" and link "L" give the
                // text "Sale L". No separate title or url is set.
                text = this@ThirdPartyShareInfo.title + " " + link
                imageUrl = this@ThirdPartyShareInfo.imgUrl
            }

    /**
     * Write order must match the constructor argument order read back in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(description)
        out.writeString(title)
        out.writeString(link)
        out.writeString(imgUrl)
        out.writeString(miniProgramMomentImage)
        out.writeString(miniProgramId)
        out.writeString(path)
        out.writeString(webUrl)
        out.writeString(miniProgramType)
        // The boolean is stored as 1 or 0 and read back as != 0.
        out.writeInt(if (withShareTicket) 1 else 0)
        out.writeInt(miniProgramPlaceholder)
        out.writeString(channel)
    }

    override fun describeContents(): Int {
        return 0
    }

    @NBSInstrumented
    companion object {
        /**
         * Returns null for an empty string or for any Throwable raised while parsing, so callers
         * only need a null check.
         */
        fun valueOf(paramsJson: String): ThirdPartyShareInfo? {
            return if (paramsJson.isNotEmpty()) {
                try {
                    val type: Type = object : TypeToken<ThirdPartyShareInfo>() {}.type
                    NBSGsonInstrumentation.fromJson<ThirdPartyShareInfo>(Gson(), paramsJson, type)
                } catch (t: Throwable) {
                    null
                }
            } else {
                null
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThirdPartyShareInfo> {
            // The reads follow writeToParcel exactly: ten strings, then the flag int, the drawable
            // int and channel.
            override fun createFromParcel(parcel: Parcel): ThirdPartyShareInfo {
                return ThirdPartyShareInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            // Required by Parcelable.Creator; the slots start as null.
            override fun newArray(size: Int): Array<ThirdPartyShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
