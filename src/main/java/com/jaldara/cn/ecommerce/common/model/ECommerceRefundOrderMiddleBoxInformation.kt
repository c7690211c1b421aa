/*
 * Holds the refund-progress texts and flags that Gson fills from the JSON keys named in each
 * SerializedName, and turns them into display values with defaults. writeToParcel and
 * CREATOR.createFromParcel carry the object across an Android Parcel, so they must agree on one
 * fixed order: four strings, then three nullable booleans, then five strings. The accessor methods
 * and properties turn a null or empty string into "" (or "0" for the countdown text). The
 * visibility checks turn a null flag into false.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Refund Order Status Information Wrapper
 */
data class ECommerceRefundOrderMiddleBoxInformation(

    /**
     *
     * 退款进度
     */
    @SerializedName("title") val title: String? = null,

    /**
     *
     * 订单状态信息
     */
    @SerializedName("middleBoxInfo") val middleBoxInfo: String? = null,

    /**
     *
     * 退款到账倒计时
     */
    @SerializedName("countDownTime") val countDownTime: String? = null,

    /**
     *
     * 倒计时对应的中文
     */
    @SerializedName("countDownTimeInfo") val countDownTimeInfo: String? = null,

    /**
     *
     * 退款进度却换进度条icon
     */
    @SerializedName("showTitleIcon") val showTitleIcon: Boolean? = null,

    /**
     *
     * 金额退款是否带星
     */
    @SerializedName("showPriceStar") val showPriceStar: Boolean? = null,

    /**
     *
     * 是否展示退款到账倒计时
     */
    @SerializedName("showCountDownTime") val showCountDownTime: Boolean? = null,

    /**
     *
     * 退款总金额
     */
    @SerializedName("totalRefund") val totalRefund: String? = null,

    /**
     *
     * 总退款金额对应的中文
     */
    @SerializedName("totalRefundInfo") val totalRefundInfo: String? = null,

    /**
     *
     * 扣减咖啡星数量
     */
    @SerializedName("starDeduct") val starDeduct: String? = null,

    /**
     *
     * 扣减咖啡星对应的中文
     */
    @SerializedName("starDeductInfo") val starDeductInfo: String? = null,

    /**
     *
     * 物流显示内容
     */
    @SerializedName("freightInfo") val freightInfo: String? = null,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read in createFromParcel at the same position, so adding,
     * removing or moving a field means changing both in the same way.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(title)
        out.writeString(middleBoxInfo)
        out.writeString(countDownTime)
        out.writeString(countDownTimeInfo)
        // A nullable Boolean takes one int when null (0) and two ints otherwise (1, then 1 for
        // true or 0 for false); for example, false is written as 1, 0.
        if (showTitleIcon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showTitleIcon) 1 else 0)
        }
        if (showPriceStar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showPriceStar) 1 else 0)
        }
        if (showCountDownTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showCountDownTime) 1 else 0)
        }
        out.writeString(totalRefund)
        out.writeString(totalRefundInfo)
        out.writeString(starDeduct)
        out.writeString(starDeductInfo)
        out.writeString(freightInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundOrderMiddleBoxInformation> =
            object :
                Parcelable.Creator<ECommerceRefundOrderMiddleBoxInformation> {
                override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderMiddleBoxInformation {
                    // Named arguments are evaluated in the order written, so the reads use up the
                    // parcel in exactly the order writeToParcel wrote it.
                    return ECommerceRefundOrderMiddleBoxInformation(
                        title = parcel.readString(),
                        middleBoxInfo = parcel.readString(),
                        countDownTime = parcel.readString(),
                        countDownTimeInfo = parcel.readString(),
                        showTitleIcon = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        showPriceStar = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        showCountDownTime = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        totalRefund = parcel.readString(),
                        totalRefundInfo = parcel.readString(),
                        starDeduct = parcel.readString(),
                        starDeductInfo = parcel.readString(),
                        freightInfo = parcel.readString()

                    )
                }

                // Gives the platform an array of the requested length filled with nulls, for when
                // it unparcels arrays of this type.
                override fun newArray(size: Int): Array<ECommerceRefundOrderMiddleBoxInformation?> {
                    return arrayOfNulls(size)
                }
            }
    }

    //订单状态
    fun orderStatusInfo(): String = middleBoxInfo?.let {
        // The return inside let leaves orderStatusInfo itself, so a non-empty middleBoxInfo is
        // returned as is, while an empty or null one gives "".
        if (it.isNotEmpty()) {
            return it
        }
        return ""
    } ?: ""

    //退款文案【退款状态展示】
    fun refundProgressStatus(): String = title?.let {
        if (it.isNotEmpty()) {
            return it
        }
        return ""
    } ?: ""

    /**
     * Unlike the other text accessors, this falls back to "0" rather than "" when
     * countDownTimeInfo is null or empty.
     */
    fun refundTimeStatus(): String = countDownTimeInfo?.let {
        if (it.isNotEmpty()) {
            return it
        }
        return "0"
    } ?: "0"

    //是否可见
    fun showSucceedIcon(): Boolean {
        // Comparing with true makes both null and false count as hidden.
        if (showTitleIcon == true) {
            return true
        }
        return false
    }

    //是否可见
    fun showRefundValue(): Boolean {
        // A null showPriceStar gives false, the same as an explicit false.
        if (showPriceStar == true) {
            return true
        }
        return false
    }


    /**
     * The inner return leaves the getter with a non-empty value, while an empty string makes the
     * lambda yield "", the same result as a null totalRefundInfo.
     */
    val amountTitle: String
        get() {
            // 实退金额
            return totalRefundInfo?.let {
                if (it.isNotEmpty()) {
                    return it
                }
                ""
            } ?: ""
        }

    val amountValue: String
        get() {
            // Null or empty totalRefund both give "", so callers always get a non-null string.
            return totalRefund?.let {
                if (it.isNotEmpty()) {
                    return it
                }
                ""
            } ?: ""
        }

    val starTitle: String
        get() {
            // Reads the deduction label starDeductInfo, with null or empty mapped to "".
            return starDeductInfo?.let {
                if (it.isNotEmpty()) {
                    return it
                }
                ""
            } ?: ""
        }

    val starValue: String
        get() {
            // Reads the deduction amount starDeduct, with null or empty mapped to "".
            return starDeduct?.let {
                if (it.isNotEmpty()) {
                    return it
                }
                ""
            } ?: ""
        }


    /**
     * Returns true only when showCountDownTime is exactly true, and false when it is null or
     * false.
     */
    fun showCountDownTimeView(): Boolean {
        if (showCountDownTime == true) {
            return true
        }
        return false


    }
}
