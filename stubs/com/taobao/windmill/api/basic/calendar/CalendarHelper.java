// Stand-in for the windmill calendar bridge's calendar access (not served): inserts, finds and
// deletes events of the first calendar through the CalendarContract provider.
package com.taobao.windmill.api.basic.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    private static long firstCalendarId(ContentResolver cr) {
        Cursor c = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                null, null, null);
        if (c == null) {
            return -1;
        }
        try {
            return c.moveToFirst() ? c.getLong(0) : -1;
        } finally {
            c.close();
        }
    }

    public static boolean insertCalendarEvent(Context context, String title, String desc, Calendar begin,
                                              Calendar end, int alertMinutes) {
        ContentResolver cr = context.getContentResolver();
        long calId = firstCalendarId(cr);
        if (calId < 0) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, calId);
        v.put(CalendarContract.Events.TITLE, title);
        v.put(CalendarContract.Events.DESCRIPTION, desc);
        v.put(CalendarContract.Events.DTSTART, begin.getTimeInMillis());
        v.put(CalendarContract.Events.DTEND, end.getTimeInMillis());
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, v);
        if (event == null) {
            return false;
        }
        ContentValues r = new ContentValues();
        r.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(event.getLastPathSegment()));
        r.put(CalendarContract.Reminders.MINUTES, alertMinutes);
        r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        cr.insert(CalendarContract.Reminders.CONTENT_URI, r);
        return true;
    }

    public static boolean checkCalendarEvent(Context context, String title, String desc, Calendar begin, Calendar end) {
        Cursor c = query(context, title, begin, end);
        if (c == null) {
            return false;
        }
        try {
            return c.getCount() > 0;
        } finally {
            c.close();
        }
    }

    public static boolean deleteCalendarEvent(Context context, String title, Calendar begin, Calendar end) {
        return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=? AND "
                        + CalendarContract.Events.DTEND + "=?",
                new String[]{title, String.valueOf(begin.getTimeInMillis()), String.valueOf(end.getTimeInMillis())}) > 0;
    }

    private static Cursor query(Context context, String title, Calendar begin, Calendar end) {
        return context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=? AND "
                        + CalendarContract.Events.DTEND + "=?",
                new String[]{title, String.valueOf(begin.getTimeInMillis()), String.valueOf(end.getTimeInMillis())}, null);
    }
}
