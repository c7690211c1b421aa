/*
 * Holds one room purchase package as a Parcelable with all-nullable fields, and derives payment
 * and display decisions from its codes. priceType drives the pay mode, the pay button and the RMB
 * or CIP price style, while themeType keeps room reservations out of paid tickets. trafficModes is
 * split into bus-style entries and a single self-drive entry. A null code makes the equality
 * checks false but makes the not-free check in isShowPayButton true.
 */
package com.jaldara.cn.home.room.theme

import android.os.Parcelable
import app.util2.intOrZero
import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.PayMode
import com.jaldara.cn.home.room.data.models.PriceType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * roombuy package model
 * */
@Parcelize
data class RoomPackage(
        val isDefault: Boolean?,
        val themeGroupCode: String?,
        val themeGroupName: String?,
        val themeName: String?,
        val themeCode: String?,
        var duration: String?,
        val durationOriginal: Int?,
        val packageCode: String?,
        val packageName: String?,
        val minPerson: String?,
        val packageDetail: String?,
        val packageDetailPic: String?,
        val packageDescriptionImage: String?,
        val packageDesc: String?,
        val price: String?,
        val priceType: Int?,
        val packagePic: List<String>?,
        val maxPerson: String?,
        val lockForClean: String?,
        val refundAllow: Int?,
        var total: Int?,
        var surplusAmount: Int?,
        val themeImg: String?,
        var themeType: Int?,
        val posterBackgroundPic: String?,
        val packageDisplayType: Int?,
        val introducePic: String?,
        val clauseUrl: String?,
        val clauseName: String?,
        val activityType: Int?,
        val refundStarFlag: Int?,
    // 包厢交通方案信息
        val trafficModes: List<TrafficModeDetail>?,
    // 神策采集数据
        val saBase: Map<String, @RawValue Any>?,
        val saExpo: Map<String, @RawValue Any>?,
        val saEvent: Map<String, @RawValue Any>?,
) : Parcelable {
    /**
     * Any priceType other than RMB, null included, maps to the STAR pay mode.
     */
    fun getPayMode() = if (priceType == PriceType.RMB.value) PayMode.RMB.value else PayMode.STAR.value

    /**
     * When needExcludeCipType is true, a free-priced CIP package also counts as a paid ticket
     * through isShowRMBPriceType; otherwise only an RMB price counts, and room reservations never
     * count.
     */
    fun isPayTicket(needExcludeCipType: Boolean? = null) = !isRoomReservation() && (if (needExcludeCipType == true) isShowRMBPriceType() else priceType == PriceType.RMB.value)

    fun isRoomReservation() = ThemeType.typeOf(themeType.intOrZero()) == ThemeType.ROOM_RESERVATION

    fun isShowPayButton() = priceType != PriceType.FREE.value

    fun isCipActivity() = activityType != null && activityType == ActivityType.CIP.value

    fun isEnrichDisplayType() = packageDisplayType != null && packageDisplayType == PackageDisplayType.ENRICH.type

    // 判断CIP优惠券样式
    fun isShowRMBPriceType(): Boolean {
        // A CIP package priced FREE still gets the RMB price style.
        val isCipFree = isCipActivity() && priceType != null && priceType == PriceType.FREE.value
        return priceType == PriceType.RMB.value || isCipFree
    }

    /**
     * Falls back to themeName when the group name is null or empty, so the result can still be
     * null.
     */
    fun getTitle() = if (themeGroupName.isNullOrEmpty()) {
        themeName
    } else {
        themeGroupName
    }

    /**
     * Keeps shuttle-bus and public-transport entries in list order; null if trafficModes is null,
     * empty if nothing matches.
     */
    fun getBusTrafficModes(): List<TrafficModeDetail>? = trafficModes?.filter {
        TrafficMode.SHUTTLE_BUS.type == it.trafficMode || TrafficMode.PUBLIC_TRANSPORT.type == it.trafficMode
    }

    /**
     * Only the first self-driving entry is returned; null when there is none.
     */
    fun getSelfDriveDetail(): TrafficModeDetail? = trafficModes?.firstOrNull { TrafficMode.SELF_DRIVING.type == it.trafficMode }

    /**
     * True for any non-empty list, even if no entry matches the bus or self-drive modes.
     */
    val showTrafficMode: Boolean
        get() = !(trafficModes.isNullOrEmpty())
}
