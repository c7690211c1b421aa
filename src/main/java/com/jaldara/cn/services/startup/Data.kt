/*
 * Carries a set of startup sections, each bound by Gson to an upper-case JSON key, and moves them
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Each nullable field is preceded by an int flag, 0 for null and 1 for present, and each
 * list also writes its size before its elements. Only qrCodeBackgroundImages is written with no
 * flag.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Field order here is also the constructor argument order that createFromParcel relies on, since
 * it passes every value positionally.
 */
data class Data(
  @SerializedName("PRIVACY_POLICY")
  val privacyPolicy: PrivacyUpdate?,
  @SerializedName("FESTIVAL_ENTRANCE")
  val festivalEntrance: PartyInfo?,
  @SerializedName("SRKIT_RED_POINT")
  val srkitRedPoint: GiftCardCompareResultResponse?,
  @SerializedName("PROMOTION_PAGE_UNREAD")
  val promotionPageUnread: MiniPromotionPageUnreadResponseBody?,
  @SerializedName("CONFIG_PROMOTION")
  val configPromotion: List<OmsPromotionConfigData>?,
  @SerializedName("CONFIGS_PAYMENTS")
  val paymentConfigs: List<OmsPaymentConfigData>?,
  @SerializedName("PICKUP_DATA_COLD_STARTUP")
  val pickupDataColdStartup: PickupDataColdStartup?,
  @SerializedName("PICKUP_DATA")
  val pickupData: PickupConfigData?,
  @SerializedName("DELIVERY_DATA")
  val deliveryData: DeliveryConfigData?,
  @SerializedName("QRCODE_BACKGROUND_IMAGES")
  val qrCodeBackgroundImages: QrCodeBackgroundImages,
  @SerializedName("CIP_ALERT")
  val cipAlert: CipAlert?

) : Parcelable {

  /**
   * Writes a presence flag before each nullable section and lets the section write its own
   * contents through its writeToParcel. For example, if privacyPolicy is null and festivalEntrance
   * is present, the stream starts with 0, then 1, then festivalEntrance's data.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (this.privacyPolicy == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.privacyPolicy.writeToParcel(parcel, flags)
    }
    if (this.festivalEntrance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.festivalEntrance.writeToParcel(parcel, flags)
    }
    if (this.srkitRedPoint == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.srkitRedPoint.writeToParcel(parcel, flags)
    }
    if (this.promotionPageUnread == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.promotionPageUnread.writeToParcel(parcel, flags)
    }
    // Lists are written as flag, size, then elements. A two-item list gives 1, 2, item, item,
    // while an empty list gives 1, 0 and reads back as an empty list rather than null.
    if (this.configPromotion == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.configPromotion.size)
      for (data in this.configPromotion) {
        data.writeToParcel(parcel, flags)
      }
    }
    if (this.paymentConfigs == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.paymentConfigs.size)
      for (data in this.paymentConfigs) {
        data.writeToParcel(parcel, flags)
      }
    }
    if (this.pickupDataColdStartup == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.pickupDataColdStartup.writeToParcel(parcel, flags)
    }
    if (this.pickupData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.pickupData.writeToParcel(parcel, flags)
    }
    if (this.deliveryData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.deliveryData.writeToParcel(parcel, flags)
    }
    // No flag precedes this section because the field is non-null, so createFromParcel reads its
    // contents directly after deliveryData.
    this.qrCodeBackgroundImages.writeToParcel(parcel, flags)
    if (this.cipAlert == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.cipAlert.writeToParcel(parcel, flags)
    }
  }

  /**
   * Returns 0, declaring that the written contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Data> {
      override fun createFromParcel(parcel: Parcel): Data {
        // Kotlin evaluates arguments left to right, so each readInt consumes the next flag in the
        // exact sequence writeToParcel produced. Reordering them would misalign every later read.
        return Data(
          if (parcel.readInt() == 0) null else PrivacyUpdate.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else PartyInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else GiftCardCompareResultResponse.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else MiniPromotionPageUnreadResponseBody.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else mutableListOf<OmsPromotionConfigData>().apply {
            // The size is read only after the presence flag turns out to be 1, matching the
            // writer. Elements are then appended in parcel order.
            repeat(parcel.readInt()) {
              add(
                OmsPromotionConfigData.CREATOR.createFromParcel(parcel)
              )
            }
          },
          if (parcel.readInt() == 0) null else mutableListOf<OmsPaymentConfigData>().apply {
            repeat(parcel.readInt()) {
              add(
                OmsPaymentConfigData.CREATOR.createFromParcel(parcel)
              )
            }
          },
          if (parcel.readInt() == 0) null else PickupDataColdStartup.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else PickupConfigData.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else DeliveryConfigData.CREATOR.createFromParcel(parcel),
          QrCodeBackgroundImages.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelizeCreator(CipAlert::class.java).createFromParcel(parcel)
        )
      }

      // Returns an array of nulls that the framework fills.
      override fun newArray(size: Int): Array<Data?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/** The CREATOR that @Parcelize generates for [type]; Kotlin source cannot name that field. */
@Suppress("UNCHECKED_CAST")
internal fun <T> parcelizeCreator(type: Class<T>): Parcelable.Creator<T> =
    type.getField("CREATOR").get(null) as Parcelable.Creator<T>
