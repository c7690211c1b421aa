// Stand-in for the windmill calendar bridge's date parser (not served): "yyyy-MM-dd HH:mm:ss",
// "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", or milliseconds since the epoch.
package com.taobao.windmill.api.basic.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarDateUtils {
    private static final String[] FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static Date parseDate(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("no date", 0);
        }
        String t = text.trim();
        if (t.matches("\\d{9,}")) {
            return new Date(Long.parseLong(t));
        }
        for (String f : FORMATS) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f, Locale.US);
                fmt.setLenient(false);
                return fmt.parse(t);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new ParseException("bad date: " + text, 0);
    }
}
