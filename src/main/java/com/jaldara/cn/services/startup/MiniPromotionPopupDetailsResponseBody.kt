/*
 * Gson model for one achieved-promotion popup entry: the current and next reward, unit and name
 * text in two languages, a stage index, three flags and a detail object. writeToParcel emits the
 * twelve properties in a fixed order. Each nullable object, Boolean and the Long is preceded by a
 * presence int, 0 for null and 1 for present. Strings go through writeString directly.
 * createFromParcel reads the same order back, so adding, removing or reordering a property needs
 * matching edits in both methods, in the constructor call and in equals and hashCode.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiniPromotionPopupDetailsResponseBody(

  @SerializedName(value = "reward")
  var reward: Reward? = null,

  @SerializedName(value = "nextReward")
  var nextReward: NextReward? = null,

  @SerializedName(value = "unitZh")
  var unitZh: String? = null,

  @SerializedName(value = "id")
  var id: String? = null,

  @SerializedName(value = "unitEn")
  var unitEn: String? = null,

  @SerializedName(value = "milestone")
  var milestone: Boolean? = null,

  @SerializedName(value = "nameZh")
  var nameZh: String? = null,

  @SerializedName(value = "nameEn")
  var nameEn: String? = null,

  @SerializedName(value = "stageIndex")
  var stageIndex: Long? = null,

  @SerializedName(value = "singleRewardForMilestone")
  var singleRewardForMilestone: Boolean? = null,

  @SerializedName(value = "rewardExpired")
  var rewardExpired: Boolean? = null,

  @SerializedName(value = "h5PromotionDetail")
  var h5PromotionDetail: H5PromotionDetail? = null

) : Parcelable {
  /**
   * All twelve properties are compared with ==, so the nested reward, next-reward and detail
   * objects use their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MiniPromotionPopupDetailsResponseBody) return false

    if (reward != other.reward) return false
    if (nextReward != other.nextReward) return false
    if (unitZh != other.unitZh) return false
    if (id != other.id) return false
    if (unitEn != other.unitEn) return false
    if (milestone != other.milestone) return false
    if (nameZh != other.nameZh) return false
    if (nameEn != other.nameEn) return false
    if (stageIndex != other.stageIndex) return false
    if (singleRewardForMilestone != other.singleRewardForMilestone) return false
    if (rewardExpired != other.rewardExpired) return false
    if (h5PromotionDetail != other.h5PromotionDetail) return false

    return true
  }

  /**
   * This is the usual 31-multiplier hash, where a null property adds 0. For example, if only id is
   * set, with hash h, the result is h times 31 to the eighth, wrapped in Int overflow, since eight
   * properties follow id.
   */
  override fun hashCode(): Int {
    var result = reward?.hashCode() ?: 0
    result = 31 * result + (nextReward?.hashCode() ?: 0)
    result = 31 * result + (unitZh?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (unitEn?.hashCode() ?: 0)
    result = 31 * result + (milestone?.hashCode() ?: 0)
    result = 31 * result + (nameZh?.hashCode() ?: 0)
    result = 31 * result + (nameEn?.hashCode() ?: 0)
    result = 31 * result + (stageIndex?.hashCode() ?: 0)
    result = 31 * result + (singleRewardForMilestone?.hashCode() ?: 0)
    result = 31 * result + (rewardExpired?.hashCode() ?: 0)
    result = 31 * result + (h5PromotionDetail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MiniPromotionPopupDetailsResponseBody(reward=$reward, nextReward=$nextReward, unitZh=$unitZh, id=$id, unitEn=$unitEn, milestone=$milestone, nameZh=$nameZh, nameEn=$nameEn, stageIndex=$stageIndex, singleRewardForMilestone=$singleRewardForMilestone, rewardExpired=$rewardExpired, h5PromotionDetail=$h5PromotionDetail)"
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Payload writes are guarded by the null checks, so the !! operators below never see null unless
   * another thread changes a var between the check and the write.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
      if (reward == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          reward!!.writeToParcel(dest, flags)
      }

      if (nextReward == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          nextReward!!.writeToParcel(dest, flags)
      }

      // No presence int is written here, because writeString records null itself and readString
      // restores it.
      dest.writeString(unitZh)
      dest.writeString(id)
      dest.writeString(unitEn)
      if (milestone == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          // A Boolean takes three states on the wire: null writes [0], false writes [1, 0] and
          // true writes [1, 1].
          if (milestone == true) dest.writeInt(1) else dest.writeInt(0)
      }

      dest.writeString(nameZh)
      dest.writeString(nameEn)
      if (stageIndex == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          // A present stageIndex takes a 4-byte flag plus an 8-byte long. A null one takes only
          // the flag.
          dest.writeLong(stageIndex!!)
      }

      if (singleRewardForMilestone == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          if (singleRewardForMilestone == true) dest.writeInt(1) else dest.writeInt(0)
      }

      if (rewardExpired == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          if (rewardExpired == true) dest.writeInt(1) else dest.writeInt(0)
      }

      if (h5PromotionDetail == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          h5PromotionDetail!!.writeToParcel(dest, flags)
      }
  }

  companion object CREATOR : Parcelable.Creator<MiniPromotionPopupDetailsResponseBody> {
    override fun createFromParcel(parcel: Parcel): MiniPromotionPopupDetailsResponseBody {
      val rewardParcel = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
      val nextRewardParcel = if (parcel.readInt() == 0) null else NextReward.CREATOR.createFromParcel(parcel)
      val unitZhParcel = parcel.readString()
      val idParcel = parcel.readString()
      val unitEnParcel = parcel.readString()
      // Any non-zero second int reads as true, not only 1.
      val milestoneParcel = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val nameZhParcel = parcel.readString()
      val nameEnParcel = parcel.readString()
      val stageIndexParcel = if (parcel.readInt() == 0) null else parcel.readLong()
      val singleRewardForMilestoneParcel = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val rewardExpiredParcel = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      // This must stay the last read, because it mirrors the final block of writeToParcel.
      val h5PromotionDetailParcel = if (parcel.readInt() == 0) null else H5PromotionDetail.CREATOR.createFromParcel(parcel)

      // The arguments are positional and must follow the constructor's property order exactly.
      return MiniPromotionPopupDetailsResponseBody(
          rewardParcel,
          nextRewardParcel,
          unitZhParcel,
          idParcel,
          unitEnParcel,
          milestoneParcel,
          nameZhParcel,
          nameEnParcel,
          stageIndexParcel,
          singleRewardForMilestoneParcel,
          rewardExpiredParcel,
          h5PromotionDetailParcel)
    }

    override fun newArray(size: Int): Array<MiniPromotionPopupDetailsResponseBody?> {
      return arrayOfNulls(size)
    }
  }
}
