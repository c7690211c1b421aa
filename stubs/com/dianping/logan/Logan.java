// Stand-in for Meituan Logan (com.dianping.android.sdk:logan, not served on Maven Central), with
// the members the app calls under the names of its copy: w (write), f (flush), c (latest file),
// e (not initialised yet), getAllFilesInfo, setDebug, init. Entries are buffered and appended as
// plain text lines to one file a day (named by the day's start in ms) under the configured path;
// files older than the configured number of days are deleted, a day file stops growing at the
// maximum size. No encryption.
package com.dianping.logan;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Logan {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static LoganConfig config;
    private static boolean debug;
    private static final List<String> buffer = new ArrayList<>();

    public static synchronized void init(LoganConfig loganConfig) {
        config = loganConfig;
        File dir = new File(config.path);
        dir.mkdirs();
        long oldest = dayStart(System.currentTimeMillis()) - (config.day - 1) * DAY_MS;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    if (Long.parseLong(file.getName()) < oldest) file.delete();
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /** True while Logan has not been initialised. */
    public static synchronized boolean e() {
        return config == null;
    }

    /** Queues one entry of the given type. */
    public static synchronized void w(String log, int type) {
        if (config == null) return;
        String line = System.currentTimeMillis() + "\t" + type + "\t" + log;
        buffer.add(line);
        if (debug) Log.d("logan", line);
    }

    /** Flushes the queued entries into today's file. */
    public static synchronized void f() {
        if (config == null || buffer.isEmpty()) return;
        File file = new File(config.path, String.valueOf(dayStart(System.currentTimeMillis())));
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            for (String line : buffer) {
                if (file.length() + line.length() + 1 > config.maxFile) break;
                writer.write(line);
                writer.write('\n');
                writer.flush();
            }
        } catch (IOException e) {
            if (debug) Log.w("logan", "write failed", e);
        }
        buffer.clear();
    }

    /** The newest log file, or null. */
    public static synchronized File c() {
        if (config == null) return null;
        File[] files = new File(config.path).listFiles();
        File latest = null;
        if (files != null) {
            for (File file : files) {
                if (latest == null || file.getName().compareTo(latest.getName()) > 0) latest = file;
            }
        }
        return latest;
    }

    /** Log files by day ("yyyy-MM-dd") with their sizes in bytes. */
    public static synchronized Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        if (config == null) return info;
        File[] files = new File(config.path).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(Long.parseLong(file.getName()));
                    info.put(String.format("%04d-%02d-%02d", day.get(Calendar.YEAR),
                            day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)), file.length());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return info;
    }

    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
