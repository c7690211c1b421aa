/*
 * Holds analytics configuration in an immutable object assembled through a nested builder: the
 * builder takes the application context up front, optional setters fill in the rest and return the
 * builder for chaining, and build() copies every value into a new settings object whose final
 * fields are readable only through getters. Values that are never set keep Java defaults, so the
 * log level and interval are 0 and the URL and hostname strings are null.
 */
package com.talnorex.analytics.entity;

import android.content.Context;

/**
 * Class  : AnalyticsSettings
 * Descrip: 配置属性
 */
public class AnalyticsSettings {

    private final Context applicationContext;
    private final int logLevel;
    private final long checkInstantErrInterval;
    private final String urlSignIn;
    private final String urlSignOut;
    private final String hostnameVerifier;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * an instance that was already built.
     */
    private AnalyticsSettings(SettingsBuilder settingsBuilder) {
        this.applicationContext = settingsBuilder.applicationContext;
        this.logLevel = settingsBuilder.logLevel;
        this.checkInstantErrInterval = settingsBuilder.checkInstantErrInterval;
        this.urlSignIn = settingsBuilder.urlSignIn;
        this.urlSignOut = settingsBuilder.urlSignOut;
        this.hostnameVerifier = settingsBuilder.hostnameVerifier;

    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public long getCheckInstantErrInterval() {
        return checkInstantErrInterval;
    }

    public String getUrlSignIn() {
        return urlSignIn;
    }

    public String getUrlSignOut() {
        return urlSignOut;
    }

    public String getHostnameVerifier() {
        return hostnameVerifier;
    }

    @Override
    public String toString() {
        // The context is appended through its own toString, and string values are wrapped in
        // single quotes, e.g. urlSignIn='x'.
        return "AnalyticsSettings{" +
                "applicationContext=" + applicationContext +
                ", logLevel=" + logLevel +
                ", checkInstantErrInterval=" + checkInstantErrInterval +
                ", urlSignIn='" + urlSignIn + '\'' +
                ", urlSignOut='" + urlSignOut + '\'' +
                ", hostnameVerifier='" + hostnameVerifier +
                '\'' + '}';
    }

    /**
     * Only the context is required at construction; the other setters may be called in any order
     * and any number of times, and the last value wins.
     */
    public static class SettingsBuilder {
        private final Context applicationContext;
        private int logLevel;
        private long checkInstantErrInterval;
        private String urlSignIn;
        private String urlSignOut;
        private String hostnameVerifier;

        public SettingsBuilder(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public SettingsBuilder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public SettingsBuilder setCheckInstantErrInterval(long checkInstantErrInterval) {
            this.checkInstantErrInterval = checkInstantErrInterval;
            return this;
        }

        public SettingsBuilder setUrlSignIn(String urlSignIn) {
            this.urlSignIn = urlSignIn;
            return this;
        }

        public SettingsBuilder setUrlSignOut(String urlSignOut) {
            this.urlSignOut = urlSignOut;
            return this;
        }

        public SettingsBuilder setHostnameVerifier(String hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public AnalyticsSettings build() {
            return new AnalyticsSettings(this);
        }
    }
}
