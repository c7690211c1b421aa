/*
 * Holds the startup rule's Chinese and English title, body, terms label and terms text, plus its
 * artwork set. Gson maps these from snake_case JSON keys, and the object is sent between Android
 * components as a Parcelable. Values are written and read back purely by position, so
 * writeToParcel, createFromParcel and the constructor parameter order must all agree.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 启动规则
 * @param titleZh 标题中文
 * @param titleEn 标题英文
 * @param bodyZh 正文中文
 * @param bodyEn 正文英文
 * @param termsLabelZh 条款标签中文
 * @param termsLabelEn 条款标签英文
 * @param termsZh 条款中文
 * @param termsEn 条款英文
 * @param artworks 图片
 */
data class Rule(@SerializedName("title_zh")
                var titleZh: String? = null,
                @SerializedName("title_en")
                var titleEn: String? = null,
                @SerializedName("body_zh")
                var bodyZh: String? = null,
                @SerializedName("body_en")
                var bodyEn: String? = null,
                @SerializedName("terms_label_en")
                var termsLabelEn: String? = null,
                @SerializedName("terms_label_zh")
                var termsLabelZh: String? = null,
                @SerializedName("terms_zh")
                var termsZh: String? = null,
                @SerializedName("terms_en")
                var termsEn: String? = null,
                @SerializedName("artworks")
                var artworks: RuleArtworks? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeString accepts null, and readString returns it, so the eight text fields need no
     * presence flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleZh)
        dest.writeString(titleEn)
        dest.writeString(bodyZh)
        dest.writeString(bodyEn)
        // The English label is written before the Chinese one to match the constructor, where
        // termsLabelEn comes before termsLabelZh even though the doc comment lists Chinese first.
        dest.writeString(termsLabelEn)
        dest.writeString(termsLabelZh)
        dest.writeString(termsZh)
        dest.writeString(termsEn)
        // Only the nested artworks object gets a 0/1 presence flag; when present, its three
        // strings follow directly inline.
        dest.writeInt(if (artworks == null) 0 else 1)
        artworks?.apply { this.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = object : Parcelable.Creator<Rule> {
            // The eight readString calls fill the parameters in declaration order, then the flag
            // decides whether RuleArtworks.CREATOR consumes the next three strings.
            override fun createFromParcel(source: Parcel): Rule = Rule(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else RuleArtworks.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Rule?> = arrayOfNulls(size)
        }
    }
}
