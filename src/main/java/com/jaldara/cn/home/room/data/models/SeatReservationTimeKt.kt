/*
 * Regroups room-centred availability into a date-first tree: sorted unique dates, then sorted
 * unique time slots for each date, then sorted unique numbers for each slot.
 * convertToSeatReservationTimes drives the three helpers, and each helper rescans the whole
 * roomTimes list. A null or empty list gives an empty result.
 */
@file:JvmName("SeatReservationTimeKt")

package com.jaldara.cn.home.room.data.models

import java.text.SimpleDateFormat
import java.util.Locale

fun convertToSeatReservationTimes(roomTimes: List<RoomTime>?): List<SeatReservationTime> {
    val seatReservationTimes = arrayListOf<SeatReservationTime>()
    // The dates arrive already sorted, so the output stays in date order.
    val availableDates = getDatesByTimes(roomTimes)
    for (date in availableDates) {
        val seatTimes = getSeatTimesByDate(roomTimes, date)
        val seatAvailableDates = arrayListOf<SeatAvailableDate>()
        for (seatTime in seatTimes) {
            // Numbers are matched on the slot's start time alone.
            val peopleNumbers = getPeopleNumbersByDateAndTime(roomTimes, date, seatTime)
            val availableDate = SeatAvailableDate(seatTime, peopleNumbers)
            seatAvailableDates.add(availableDate)
        }
        val reservationTime = SeatReservationTime(date, seatAvailableDates.toList())
        seatReservationTimes.add(reservationTime)
    }
    return seatReservationTimes
}

/**
 * 按照日期去重并排序
 */
fun getDatesByTimes(roomTimes: List<RoomTime>?): List<String> {
    val dates = mutableSetOf<String>()
    if (roomTimes != null) {
        for (room in roomTimes) {
            val availableRoomDates = room.availableDates ?: continue
            for (date in availableRoomDates) {
                // A null date becomes an empty string, which the filter below drops before any
                // parsing.
                dates.add(date.availableDate ?: "")
            }
        }
    }
    // 按照日期排序
    return dates.filter { it.isNotEmpty() }
        .sortedWith(Comparator { str1, str2 ->
            val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str1)
            val date2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str2)
            date1 compareTo date2
        })
}

/**
 * 按照时间段去重并以开始时间排序
 */
fun getSeatTimesByDate(roomTimes: List<RoomTime>?, date: String): List<SeatTime> {
    // The set uses SeatTime's equality, so a slot offered by several rooms appears once.
    val seatTimes = mutableSetOf<SeatTime>()
    if (roomTimes != null) {
        for (room in roomTimes) {
            val availableRoomDates = room.availableDates ?: continue
            for (availableDate in availableRoomDates) {
                if (availableDate.availableDate == date) {
                    val availableSeatTimes = availableDate.availableSeatTimes ?: emptyList()
                    for (seatTime in availableSeatTimes) {
                        seatTimes.add(seatTime)
                    }
                }
            }
        }
    }
    // 按照时间段排序
    return seatTimes.sortedWith(Comparator { o1, o2 ->
        val time1 = SimpleDateFormat("HH:mm", Locale.CHINA).parse(o1.startTime ?: "")
        val time2 = SimpleDateFormat("HH:mm", Locale.CHINA).parse(o2.startTime ?: "")
        time1 compareTo time2
    })
}

/**
 * 按照指定日期和指定时间段去重并排序
 */
fun getPeopleNumbersByDateAndTime(
    roomTimes: List<RoomTime>?,
    date: String,
    time: SeatTime
): List<String> {
    val peopleNumbers = mutableSetOf<String>()
    if (roomTimes != null) {
        for (room in roomTimes) {
            val availableRoomDates = room.availableDates ?: continue
            for (availableDate in availableRoomDates) {
                if (availableDate.availableDate == date) {
                    val targetSeatTime =
                        availableDate.availableSeatTimes?.firstOrNull { it.startTime == time.startTime }
                    if (targetSeatTime != null) {
                        // A room can match more than once, but the set keeps each number once.
                        room.availableNumber?.let { peopleNumbers.add(it) }
                    }
                }
            }
        }
    }
    // 按照人数排序
    return peopleNumbers.sortedWith(Comparator { o1, o2 -> o1.toInt() compareTo o2.toInt() })
}
