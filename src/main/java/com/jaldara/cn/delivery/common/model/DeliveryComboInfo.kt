/*
 * Carries the display settings of one delivery combo, such as its texts, artwork, video, colours,
 * terms and flags, mapped from JSON keys by Gson and moved between Android components as a
 * Parcelable. writeToParcel writes all seventeen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order into the constructor, so the two
 * lists must always change together. The nullable Int and Boolean fields are preceded by a
 * presence marker because writeInt cannot carry null. The nested artwork and terms objects are
 * handed to their own Parcelable code.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.ComboArtwork
import com.jaldara.cn.drarovan.common.entry.response.ComboTermsAndConditions

/**
 * @param comboId   combo的Id
 * @param title     combo的标题
 * @param subTitle  combo的副标题
 * @param content   combo的正文内容
 * @param artwork  该套餐的图片
 * @param video     该套餐的视频
 * @param backgroundColor      该套餐的背景色
 * @param hasTerm   是否有套餐说明
 * @param termsAndConditions   套餐说明
 * @param mechanism 该Cmbo的优惠说明
 * @param nameColor                 套餐的名字颜色
 * @param discountHintColor         第二杯半价角标背景色
 * @param mechanismColor            优惠机制颜色
 * @param themeColor                主题色
 * @param defaultImage      默认的菜单图片
 * @param productBackgroundColor    相应套餐中的商品背景色
 * @param isDisplayTitle    展示商品中是否需要展示商品标题 true | false | null
 */
data class DeliveryComboInfo(
        @SerializedName("combo_id")
        val comboId: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("artwork")
        val artwork: ComboArtwork?,
        @SerializedName("video")
        val video: String?,
        @SerializedName("background_color")
        val backgroundColor: String?,

        @SerializedName("has_term")
        val hasTerm: Int?,
        @SerializedName("terms_and_conditions")
        val termsAndConditions: ComboTermsAndConditions?,
        @SerializedName("mechanism")
        val mechanism: String?,
        @SerializedName("name_color")
        val nameColor: String?,
        @SerializedName("discount_hint_color")
        val discountHintColor: String?,
        @SerializedName("mechanism_color")
        val mechanismColor: String?,
        @SerializedName("theme_color")
        val themeColor: String?,
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("product_background_color")
        var productBackgroundColor: String?,
        @SerializedName("is_display_title")
        val isDisplayTitle: Boolean?): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comboId)
        writeString(title)
        writeString(subTitle)
        writeString(content)
        // Artwork is written as a nested Parcelable with the same flags, and the reader passes
        // this class's class loader to rebuild it.
        writeParcelable(artwork, flags)
        writeString(video)
        writeString(backgroundColor)
        // Null is written as a single 0, and a value is written as 1 followed by the number. For
        // example, hasTerm = 3 gives 1, 3. The reader reads the second Int only after a non-zero
        // marker, which keeps every later field aligned.
        if (hasTerm == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(hasTerm)
        }
        writeParcelable(termsAndConditions, flags)
        writeString(mechanism)
        writeString(nameColor)
        writeString(discountHintColor)
        writeString(mechanismColor)
        writeString(themeColor)
        writeString(defaultImage)
        // productBackgroundColor is a var, so the value parcelled is whatever it holds at write
        // time, which may differ from the value parsed from JSON.
        writeString(productBackgroundColor)
        // Uses the same presence marker as hasTerm, with the Boolean stored as 1 or 0. False gives
        // 1, 0, and it is read back as 0 != 0, which is false.
        if (isDisplayTitle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDisplayTitle) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryComboInfo> = object : Parcelable.Creator<DeliveryComboInfo> {
            // The arguments follow writeToParcel's order one for one. Swapping two reads of the
            // same type would silently exchange values rather than fail.
            override fun createFromParcel(source: Parcel): DeliveryComboInfo = DeliveryComboInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable<ComboArtwork>(DeliveryComboInfo::class.java.classLoader),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readParcelable<ComboTermsAndConditions>(DeliveryComboInfo::class.java.classLoader),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0
            )
            // Returns an array of the requested size in which every entry starts as null.
            override fun newArray(size: Int): Array<DeliveryComboInfo?> = arrayOfNulls(size)
        }
    }
}
