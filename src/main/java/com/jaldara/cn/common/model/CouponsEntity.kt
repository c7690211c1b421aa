/*
 * Holds one coupon or benefit record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Several JSON keys differ from the Kotlin property names, so renaming
 * a property is safe but changing a SerializedName value changes which JSON key is read.
 * writeToParcel defines the byte layout and CREATOR.createFromParcel must read the same fields in
 * exactly the same order and with the same types. The computed properties classify the coupon from
 * its channel list and its type.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM Kotlin also emits a no-argument constructor; Gson
 * can use it, and keys missing from the JSON keep these defaults. usedAvailableQuote defaults to
 * 0, while every other field defaults to null.
 */
data class CouponsEntity constructor(@SerializedName("usedAvailableQuota") var usedAvailableQuote: Int? = 0,
                                     @SerializedName("surpAvailableQuota") var surplusAvailableQuote: Int? = null,
                                     @SerializedName("expiredDate") var expiredDate: String? = null,
                                     @SerializedName("expiredDateTimestamp") var expiredDateTimestamp: Long? = null,
                                     @SerializedName("channel") var channel: List<String>? = null,
                                     @SerializedName("channelMessage") var channelMessage: String? = null,
                                     @SerializedName("usageDescription") var usageDescription: String? = null,
                                     @SerializedName("benefitId") var benefitId: String? = null,
                                     @SerializedName("title") var title: String? = null,
                                     @SerializedName("totalAvailableQuota") var totalAvailableQuote: Int? = null,
                                     @SerializedName("memberBenefitId") var memberBenefitId: String? = null,
                                     @SerializedName("availableQuotaHtml") var availableQuoteHtml: String? = null,
                                     @SerializedName("artworks") var artworks: ArtworksEntity? = null,
                                     @SerializedName("poskey") var poskey: String? = null,
                                     @SerializedName("status") var status: String? = null,
                                     @SerializedName("homepage") var homepage: HomepageEntity? = null,
                                     @SerializedName("saBase") var saBase: ParcelableMap<String, Any>? = null,
                                     @SerializedName("saExpo") var saExpo: ParcelableMap<String, Any>? = null,
                                     @SerializedName("saEvent") var saEvent: ParcelableMap<String, Any>? = null,
                                     @SerializedName("deepLink") val deepLink: String? = null,
                                     @SerializedName("subTitle") val subTitle: String? = null,
                                     @SerializedName("exchangeable") val exchangeable: Boolean? = null,
                                     @SerializedName("image") val image: String? = null,
                                     @SerializedName("channelContent") val channelContent: List<String>? = null,
                                     @SerializedName("source") val source: String? = null,
                                     @SerializedName("expiredText") val expiredText: String? = null,
                                     @SerializedName("balance") val balance: Int? = null,
                                     @SerializedName("type") val type: CouponType? = null,
                                     @SerializedName("reminder") val reminder: String? = null) : Parcelable {

  companion object {

    /**
     * These flag strings are compared against the entries of channel by the computed properties
     * below.
     */
    const val MOD_FLAG = "modFlag"

    const val E_COMMERCE_FLAG = "eCommerceFlag"

    const val E_COMMERCE_MOP_FLAG = "eCommerceMopFlag"

    const val MOP_FLAG = "mopFlag"

    const val RSTY_FLAG = "rstyFlag"

    const val POS_FLAG = "posFlag"

    @JvmField
    val CREATOR = object : Parcelable.Creator<CouponsEntity> {
      // Nullable values are preceded by a presence flag (0 = null)
      override fun createFromParcel(parcel: Parcel) = CouponsEntity(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else ArtworksEntity.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else HomepageEntity.CREATOR.createFromParcel(parcel),
          parcel.readParcelable<ParcelableMap<String, Any>>(CouponsEntity::class.java.classLoader),
          parcel.readParcelable<ParcelableMap<String, Any>>(CouponsEntity::class.java.classLoader),
          parcel.readParcelable<ParcelableMap<String, Any>>(CouponsEntity::class.java.classLoader),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else CouponType.valueOf(parcel.readString()!!),
          parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<CouponsEntity>(size)
    }
  }

  // True only for a single-entry channel list equal to MOP_FLAG. For example, ["mopFlag"] gives
  // true, ["mopFlag","modFlag"] gives false, and a null list gives false.
  val isPickupOnly: Boolean
    get() = channel?.let {
      it.size == 1 && it[0] == MOP_FLAG
    } ?: false

  // Same single-entry rule as isPickupOnly, but checked against MOD_FLAG.
  val isDeliveryOnly: Boolean
    get() = channel?.let {
      it.size == 1 && it[0] == MOD_FLAG
    } ?: false

  // True if any entry is either e-commerce flag. For example, ["posFlag","eCommerceMopFlag"] gives
  // true, while an empty or null list gives false.
  val isECommerce: Boolean
    get() = channel?.any {
      (it == E_COMMERCE_FLAG || it == E_COMMERCE_MOP_FLAG)
    } ?: false

  // A null type yields false.
  val isVoucher: Boolean
    get() = CouponType.VOUCHER == type

  override fun describeContents() = 0

  // The sequence of writes here is the parcel format; any added, removed or reordered field must
  // be mirrored in createFromParcel.
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A non-null value is written as 1 followed by the value, and null is written as a lone 0.
    usedAvailableQuote?.let { out.writeInt(1); out.writeInt(usedAvailableQuote!!) } ?: out.writeInt(0)
    surplusAvailableQuote?.let { out.writeInt(1); out.writeInt(surplusAvailableQuote!!) } ?: out.writeInt(0)
    out.writeString(expiredDate)
    expiredDateTimestamp?.let { out.writeInt(1); out.writeLong(expiredDateTimestamp!!) } ?: out.writeInt(0)
    out.writeStringList(channel)
    out.writeString(channelMessage)
    out.writeString(usageDescription)
    out.writeString(benefitId)
    out.writeString(title)
    totalAvailableQuote?.let { out.writeInt(1); out.writeInt(totalAvailableQuote!!) } ?: out.writeInt(0)
    out.writeString(memberBenefitId)
    out.writeString(availableQuoteHtml)
    // The nested entity is written inline without a class name, so the reader calls
    // ArtworksEntity.CREATOR directly after seeing the flag 1.
    artworks?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    out.writeString(poskey)
    out.writeString(status)
    homepage?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    // Unlike the inline entities, these maps go through writeParcelable, which stores their class
    // name for readParcelable.
    out.writeParcelable(saBase, flags)
    out.writeParcelable(saExpo, flags)
    out.writeParcelable(saEvent, flags)
    out.writeString(deepLink)
    out.writeString(subTitle)
    // This writes two ints when the value is set: true gives 1,1 and false gives 1,0. A null value
    // writes only 0.
    exchangeable?.let { out.writeInt(1); out.writeInt(if (exchangeable) 1 else 0) } ?: out.writeInt(0)
    out.writeString(image)
    out.writeStringList(channelContent)
    out.writeString(source)
    out.writeString(expiredText)
    balance?.let { out.writeInt(1); out.writeInt(balance) } ?: out.writeInt(0)
    // Only the constant's name is written, and createFromParcel turns it back into a CouponType
    // with valueOf.
    type?.let { out.writeInt(1); out.writeString(type.name) } ?: out.writeInt(0)
    out.writeString(reminder)
  }
}
