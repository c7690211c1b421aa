/*
 * Turns a reservation detail into picker rows, each a Triple of an InfoType, a main text and a
 * secondary text, choosing between room and seat data with isRoomReservation().
 * setReservationDetail must be called first, because until then every builder returns an empty
 * list. The builders walk the same nested lists at deeper levels: people options use the top
 * level, ticket options the entry at dateIndex, and time options the entry at dateIndex then
 * timeIndex. An index out of range yields an empty list rather than an exception, since each step
 * uses getOrNull.
 */
package com.jaldara.cn.home.room.reservation.information

import app.home.room.adapter.ReservationInfoAdapter.InfoType
import app.moment.analytics.DateFormatter
import ui.extensions.orZero
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.SeatReservationTime
import com.jaldara.cn.home.room.data.models.convertToSeatReservationTimes
import java.util.Calendar

class RoomReservationOptionViewModel : BaseViewModel() {

    /**
     * Stays null until setReservationDetail runs; every builder checks it first.
     */
    private var reservationDetail: ReservationDetail? = null
    /**
     * Derived from reservationDetail.times and rebuilt in the setter, so the seat branch always
     * reads data from the current detail.
     */
    private var seatReservationTimes: List<SeatReservationTime> = emptyList()

    fun getSeatReservationTimes(): List<SeatReservationTime> {
        return this.seatReservationTimes
    }

    fun setReservationDetail(reservationDetail: ReservationDetail?) {
        this.reservationDetail = reservationDetail
        seatReservationTimes = convertToSeatReservationTimes(reservationDetail?.times)
    }

    /**
     * If the date is null or fails to parse, the calendar keeps the current time, so the weekday
     * label falls back to today's. weekArray needs seven entries starting with Sunday.
     */
    fun buildDateOption(date: String?, weekArray: Array<String>): Triple<InfoType, String, String> {
        val c = Calendar.getInstance()
        val d = DateFormatter.parseDate(date ?: "")
        if (d != null) {
            c.time = d
        }
        val dateString = DateFormatter.formatMonthDay(d) ?: ""
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7)
        val weeksString = weekArray[c.get(Calendar.DAY_OF_WEEK) - 1]
        return Triple(InfoType.DATE, dateString, weeksString)
    }

    fun buildPeopleOptions(weekArray: Array<String>, peopleUnitString: String): List<Triple<InfoType, String, String>> {
        return this.reservationDetail?.let {
            // Room branch: one people row per times entry.
            if (it.isRoomReservation()) {
                return it.times?.map { time ->
                    Triple(InfoType.PEOPLE, time.availableNumber ?: "", peopleUnitString)
                } ?: emptyList()
            }
            // Seat branch: the first level lists dates, so weekArray is only read here.
            return getSeatReservationTimes().map { date ->
                buildDateOption(date.availableDate, weekArray)
            }
        } ?: return emptyList()
    }

    fun buildTicketOptions(dateIndex: Int, leftTicketString: String, weekArray: Array<String>): List<Triple<InfoType, String, String>> {
        return this.reservationDetail?.let {
            if (it.isRoomReservation()) {
                return it.times?.getOrNull(dateIndex)?.availableDates?.map { date ->
                    buildDateOption(date.availableDate, weekArray)
                } ?: emptyList()
            }
            // leftTicketString is a format pattern given the remaining amount; for example, "%d
            // left" with surplus 3 gives "3 left".
            return seatReservationTimes.getOrNull(dateIndex)?.availableDates?.map { time ->
                val start = time.availableSeatTime?.startTime ?: ""
                val left = time.availableSeatTime?.surplusAmount?.toInt()
                Triple(InfoType.SEAT_TIME, start, leftTicketString.format(left.orZero()))
            } ?: emptyList()
        } ?: emptyList()
    }

    fun buildTimeOptions(dateIndex: Int, timeIndex: Int, peopleUnitString: String, timeString: String?): List<Triple<InfoType, String, String>> {
        return this.reservationDetail?.let {
            if (it.isRoomReservation()) {
                return it.times?.getOrNull(dateIndex)?.availableDates?.getOrNull(timeIndex)?.availableTimes?.map { time ->
                    Triple(InfoType.ROOM_TIME, time, timeString ?: "")
                } ?: emptyList()
            }
            // For seats, this level lists people counts, paired with the unit text.
            return seatReservationTimes.getOrNull(dateIndex)?.availableDates?.getOrNull(timeIndex)?.availableNumbers?.map { time ->
                Triple(InfoType.PEOPLE, time, peopleUnitString)
            } ?: emptyList()
        } ?: emptyList()
    }

}
