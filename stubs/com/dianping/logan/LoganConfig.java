// Stand-in for Meituan Logan's LoganConfig (com.dianping.android.sdk:logan, not served on Maven
// Central): the settings the app passes to Logan.init.
package com.dianping.logan;

public class LoganConfig {
    String cachePath;
    String path;
    byte[] encryptKey16;
    byte[] encryptIv16;
    long maxFile = 10L * 1024 * 1024;
    long day = 7;

    public static final class Builder {
        private final LoganConfig config = new LoganConfig();

        public Builder setCachePath(String cachePath) { config.cachePath = cachePath; return this; }

        public Builder setPath(String path) { config.path = path; return this; }

        public Builder setEncryptKey16(byte[] key) { config.encryptKey16 = key; return this; }

        public Builder setEncryptIV16(byte[] iv) { config.encryptIv16 = iv; return this; }

        /** The largest size of a day file in megabytes (the app reads it as "5MB"). */
        public Builder setMaxFile(long maxFile) { config.maxFile = maxFile * 1024 * 1024; return this; }

        public Builder setDay(long day) { config.day = day; return this; }

        public LoganConfig build() { return config; }
    }
}
