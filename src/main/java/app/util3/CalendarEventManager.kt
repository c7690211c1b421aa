/*
 * Adds, finds, updates and deletes events and reminders in the Android calendar provider, all
 * under one local calendar named "示例日历". getCalendarAccountId finds that calendar or creates it,
 * and insertEvent attaches each new event to it. Events are matched by SQL selections built from
 * title, location and time, and each builder uses a different rule: range containment, overlap, or
 * exact equality. Reminders are stored as separate rows keyed by event id. updateEvent therefore
 * rewrites them before it changes the event fields that its selection matches on.
 */
package app.util3

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import app.core.MainApplication
import app.util2.toLongOrZero
import java.util.concurrent.TimeUnit

object CalendarEventManager {

    /**
     * Captured once, when the object is first used; every provider call goes through this
     * context's contentResolver.
     */
    val appContext = MainApplication.instance

    /**
     * 构建日历账户的uri
     * @return 日历账户id
     */
    fun createLocalCalendar(): Long? {
        //如果用户没有本应用的日历账户，则创建
        val name = "示例日历"
        // The name, display name and account name all use the same string, and findLocalCalendarId
        // looks the calendar up by that name, so the two strings must stay equal or a new calendar
        // is created on every lookup.
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, name)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
            put(CalendarContract.Calendars.ACCOUNT_NAME, name)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.VISIBLE, 1)
        }
        // The Calendars table accepts inserts only from a sync adapter, so the URI marks the
        // caller as one and names the local account it acts for.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, name)
            .appendQueryParameter(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.ACCOUNT_TYPE_LOCAL
            )
            .build()
        // A null insert result becomes a null id, which makes insertEvent throw
        // IllegalStateException.
        val result = appContext.contentResolver.insert(uri, values) ?: return null
        return ContentUris.parseId(result)
    }

    fun addEventIfAbsent(event: CalendarEvent):Long {
        // A duplicate is an event with the same title, location, start and end (see
        // buildExactMatchSelection); it is rejected with IllegalArgumentException and not
        // inserted.
        if (eventExists(event)) throw IllegalArgumentException("the event is exist")

        return insertEvent(event)
    }

    fun insertEvent(event: CalendarEvent): Long {
        // Creates the local calendar on first use, so this call may write to the Calendars table.
        val accountId = getCalendarAccountId() ?: throw IllegalStateException("get calendar account fail")
        val values = buildEventValues(event)
        // Sets the owning calendar, which buildEventValues does not include.
        values.put("calendar_id", accountId)

        val uri = appContext.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            ?: throw IllegalStateException("add calendar event error")

        val eventId = ContentUris.parseId(uri)


        // Reminders need the new event's row id, so they can only be added after the event insert
        // succeeds.
        insertReminders(listOf(eventId), event)
        return eventId
    }

    fun insertReminders(eventIds: List<Long>, event: CalendarEvent) {
        // With no reminder time the event gets no reminder rows.
        val reminderTime = event.reminderTime ?: return
        eventIds.forEach {
            // 提醒时间换算为事件开始前的分钟数
            val minutes = TimeUnit.MILLISECONDS.toMinutes(event.startTime - reminderTime)
            val values = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, it)
                put(CalendarContract.Reminders.MINUTES, minutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            appContext.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
        }
    }

    fun deleteEvents(query: CalendarQuery):Int {
        val selection =
            buildQuerySelection(query)
        // Deletes events whose span lies fully inside the query range (see buildQuerySelection)
        // and returns the number of rows removed.
        return appContext.contentResolver.delete(CalendarContract.Events.CONTENT_URI, selection, null)

    }


    fun deleteReminders(eventIds: List<Long>) {
        // Ids 3 and 7 produce "((EVENT_ID = 3 ) OR (EVENT_ID = 7 ))", with the column name
        // substituted.
        val selection = eventIds.joinToString(
            prefix = "(",
            separator = " OR "
            , postfix = ")") {"(${CalendarContract.Reminders.EVENT_ID} = $it )"}
        appContext.contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, selection, null)
    }


    fun buildEventValues(event: CalendarEvent): ContentValues {
        return ContentValues().apply {
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.content ?: "")
            put(CalendarContract.Events.EVENT_LOCATION, event.location ?: "")
            put(CalendarContract.Events.DTSTART, event.startTime)
            put(CalendarContract.Events.DTEND, event.endTime)
            // The time zone is fixed here and does not follow the device setting; the start and
            // end values are stored as given in epoch milliseconds.
            put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai")
        }
    }

    // 转义单引号，用于单引号包裹的字符串字面量
    private fun escapeSingleQuotes(value: String): String = value.replace("'", "''")

    fun buildQuerySelection(query: CalendarQuery): String {
        // Matches events that lie entirely within the range. A null location matches only an empty
        // stored location, a null end means no upper bound, and rows flagged DELETED are skipped.
        // Quotes in the title are doubled, so O'Neil becomes O''Neil.
        return """ (${CalendarContract.Events.TITLE} = '${escapeSingleQuotes(query.title)}') AND
            |(${CalendarContract.Events.DELETED} = 0) AND
            |(${CalendarContract.Events.EVENT_LOCATION} = '${escapeSingleQuotes(query.location ?: "")}') AND
            |(${CalendarContract.Events.DTSTART} >= ${query.startTimeRange.toLongOrZero()}) AND
            |(${CalendarContract.Events.DTEND} <= ${query.endTimeRange ?: Long.MAX_VALUE})
            |""".trimMargin()
    }
    /**
     * 查询事件时间区间与新添加事件有交集的所有事件
     * 预定： 10点半到12点半
     * 查询时间段 12点前到11点后
     * 限定字段为标题和地点，则只有地点相同和名字相同且时间段在上面的被查出
     */
    fun buildOverlapSelection(query: CalendarQuery): String {
        // Two spans overlap when each starts before the other ends. With an existing event from
        // 10:30 to 12:30 and a query from 11:00 to 12:00, 10:30 < 12:00 and 12:30 > 11:00, so it
        // matches. An event ending exactly at the query start does not match.
        return """ (${CalendarContract.Events.TITLE} = '${escapeSingleQuotes(query.title)}') AND
            |(${CalendarContract.Events.DELETED} = 0) AND
            |(${CalendarContract.Events.EVENT_LOCATION} = '${escapeSingleQuotes(query.location ?: "")}') AND
            |(${CalendarContract.Events.DTSTART} < ${query.endTimeRange ?: Long.MAX_VALUE} ) AND
            |(${CalendarContract.Events.DTEND} > ${query.startTimeRange.toLongOrZero()} )
            |""".trimMargin()
    }

    fun buildExactMatchSelection(event: CalendarEvent): String {
        // All five conditions must hold, so an event shifted by even one millisecond counts as
        // different.
        return """(
            |(${CalendarContract.Events.TITLE} = '${escapeSingleQuotes(event.title)}') AND
            |(${CalendarContract.Events.EVENT_LOCATION} = '${escapeSingleQuotes(event.location ?: "")}') AND
            |(${CalendarContract.Events.DELETED} = 0) AND
            |(${CalendarContract.Events.DTSTART} = ${event.startTime}) AND
            |(${CalendarContract.Events.DTEND} = ${event.endTime})
            |)""".trimMargin()
    }

    /**
     * 获取本应用相关的日历账户id，
     * 如无该日历账户，则添加
     */
    fun getCalendarAccountId(): Long? {
        // Lookup comes before creation, so repeated calls reuse the same calendar row.
        val localId = findLocalCalendarId()
        if (localId != null) return localId
        return createLocalCalendar()
    }

    fun eventExists(event: CalendarEvent): Boolean {
        appContext.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            buildExactMatchSelection(event),
            null,
            null
        ).use {
            // A null cursor is treated as "no match"; use closes the cursor before the value is
            // returned.
            return it != null && it.count != 0
        }
    }

    /**
     * 本应用的日历账户（本地LOCAL账户）
     * @return 日历账户id
     */
    fun findLocalCalendarId(): Long? {
        val projection = arrayOf(
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.NAME,
            CalendarContract.Calendars._ID
        )
        val selection =
            """
(
(${CalendarContract.Calendars.NAME} = ?) AND
(${CalendarContract.Calendars.ACCOUNT_TYPE}  = ?)
)
            """.trimMargin()
        // The selection arguments are bound to the ? placeholders in order: calendar name first,
        // then the local account type.
        return appContext.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection, selection,
            arrayOf("示例日历", CalendarContract.ACCOUNT_TYPE_LOCAL), null
        ).let { cursor ->
            if (cursor == null) return null
            cursor.use {
                val index = it.getColumnIndex(CalendarContract.Calendars._ID)
                // On an empty result the count check below decides, so getLong is never reached
                // without a row.
                it.moveToFirst()
                if (it.count > 0) {
                    it.getLong(index)
                } else {
                    null
                }
            }
        }
    }
    /**
     * 通过该日期区间查找相应日历事件
     */
    fun queryEventIds(query: CalendarQuery): List<Long> {
        val projection = arrayOf(CalendarContract.Events._ID)
        val selection = buildOverlapSelection(query)
        // Uses overlap matching, unlike deleteEvents and updateEvent, which use containment.
        val result = appContext.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection, selection, null, null
        ) ?: return emptyList()

        return result.use {
            val idIndex = it.getColumnIndex(CalendarContract.Events._ID)
            val list = mutableListOf<Long>()
            // On an empty cursor isAfterLast is already true after moveToFirst, so the loop adds
            // nothing and an empty list is returned.
            it.moveToFirst()
            while (!it.isAfterLast){
                list.add(it.getLong(idIndex))
                it.moveToNext()
            }
            list
        }
    }

    fun updateEvent(query: CalendarQuery, event: CalendarEvent):Int {
        // Reminders are replaced first because the update below may change title, location or
        // times, after which the same selection would no longer find these events.
        replaceReminders(query, event)
        val values = buildEventValues(event)
        val selection = buildQuerySelection(query)
        return appContext.contentResolver.update(CalendarContract.Events.CONTENT_URI, values, selection, null)
    }

    fun replaceReminders(query: CalendarQuery, event: CalendarEvent) {
        // A null projection returns all columns; only _ID is read.
        val eventIds =
            appContext.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null, buildQuerySelection(query),
                null, null
            ).let {
                 it?.use {
                    val eventIds = mutableListOf<Long>()
                    val idIndex =  it.getColumnIndex(CalendarContract.Events._ID)
                    it.moveToFirst()
                    while (!it.isAfterLast){
                        eventIds.add(it.getLong(idIndex))
                        it.moveToNext()
                    }
                    eventIds
                }
            }
        // A null cursor or no matching events leaves reminders untouched.
        if (eventIds.isNullOrEmpty()) return
        deleteReminders(eventIds)
        // Old reminders are always removed, and new ones are inserted only when event.reminderTime
        // is set, so updating with a null reminder time clears them.
        insertReminders(eventIds, event)
    }
}
