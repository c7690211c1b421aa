/*
 * Writes the reservation in a RoomOrder to the device calendar, or updates the entry already
 * written for it. The code builds an event and a lookup query from the order. It inserts the event
 * when the query finds nothing, and otherwise rewrites the event matched through times the
 * fragment saved on an earlier call. It then stores the new times on the fragment for the next
 * call.
 */
package com.jaldara.cn.home.room.order.detail

import app.logging.Logger
import app.util3.CalendarEvent
import app.util3.CalendarEventManager
import app.util3.CalendarQuery
import app.util3.DateUtils2 as DateUtils
import com.jaldara.cn.home.room.data.models.RoomOrder

class AddCalendarEventAction(private val roomOrder: RoomOrder, private val fragment: RoomOrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        try {
            // The reminder comes two hours before the start: 60 * 60 * 2 * 1000 = 7,200,000 ms is
            // taken off the parsed start time.
            val calendarEvent = CalendarEvent(
                    title = roomOrder.themeName ?: "",
                    content = roomOrder.packDescInfo ?: "",
                    location = roomOrder.storeAddress,
                    startTime = DateUtils.parseDateTime(roomOrder.eventBeginTime.orEmpty()).time,
                    endTime = DateUtils.parseDateTime(roomOrder.eventEndTime.orEmpty()).time,
                    reminderTime = DateUtils.parseDateTime(roomOrder.eventBeginTime.orEmpty()).time - 60 * 60 * 2 * 1000)

            val eventQuery = CalendarQuery(
                    title = roomOrder.themeName ?: "",
                    location = roomOrder.storeAddress,
                    startTimeRange = DateUtils.parseDateTime(roomOrder.eventBeginTime.orEmpty()).time,
                    endTimeRange = DateUtils.parseDateTime(roomOrder.eventEndTime.orEmpty()).time)

            // insert or update
            if (CalendarEventManager.queryEventIds(eventQuery).isEmpty()) {
                CalendarEventManager.addEventIfAbsent(calendarEvent)
            } else {
                // This match uses the start and end times the fragment saved on the previous call,
                // not the order's current times.
                CalendarEventManager.updateEvent(CalendarQuery(
                        title = roomOrder.themeName ?: "",
                        location = roomOrder.storeAddress,
                        startTimeRange = fragment.cipOrderId,
                        endTimeRange = fragment.orderId), calendarEvent)
            }
            // These fields are saved so that a later call can find this same event. If any earlier
            // step throws, the catch only logs and the old values stay.
            fragment.cipOrderId = calendarEvent.startTime
            fragment.orderId = calendarEvent.endTime
        } catch (e: Exception) {
            Logger.baseInfo("add reservation event to calendar failure")
        }
    }
}
