// Stand-in for the windmill container's log helper (not served): app-code, launch, error and
// page records written to the Android log under "WMLLog".
package com.taobao.windmill.bundle.container.utils;

import android.util.Log;

import com.taobao.windmill.bundle.container.core.AppCodeModel;
import com.taobao.windmill.bundle.container.core.AppContainer;

public class WMLLogUtils {
    private static final String TAG = "WMLLog";

    public static final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final DowngradeMonitor downgradeMonitor = new DowngradeMonitor() {
        @Override
        public void onDowngrade(AppContainer container, String url, String code, String message) {
            Log.w(TAG, "downgrade " + (container == null ? null : container.getAppId()) + " " + url + " " + code + " " + message);
        }
    };

    public static class AppCodeLog {
        public static void record(String appCode) {
            Log.i(TAG, "appCode " + appCode);
        }

        public static void record(AppCodeModel model) {
            Log.i(TAG, "appCode " + (model == null ? null : model.getAppId() + " " + model.orgUrl));
        }
    }

    public static class ErrorLog {
        public static void record(String appId, String topic, String message) {
            Log.e(TAG, appId + " " + topic + " " + message);
        }
    }

    public static class LaunchLog {
        public static void recordLaunch(String appId) {
            Log.i(TAG, "launch " + appId);
        }
    }

    public static class Logger {
        /** level: 3 = debug, 5 = warning/failure (android.util.Log priorities). */
        public static void log(int level, String appId, String code, String message, String key, String value) {
            Log.println(level, TAG, appId + " " + code + " " + message + " " + key + "=" + value);
        }
    }

    public static class ExceptionReporter {
        public void record(int level, String appId, String code, String message, String key, String value) {
            Logger.log(level, appId, code, message, key, value);
        }

        public void reportError(String appId, String url, String code, String message) {
            Log.e(TAG, appId + " " + url + " " + code + " " + message);
        }

        public void reportException(String appId, String code, String message) {
            Log.e(TAG, appId + " " + code + " " + message);
        }

        public void reportPageLoad(String appId, String url) {
            Log.i(TAG, appId + " page " + url);
        }

        public void report(AppContainer container, String url, String code, String message) {
            reportError(container == null ? null : container.getAppId(), url, code, message);
        }
    }

    public interface DowngradeMonitor {
        void onDowngrade(AppContainer container, String url, String code, String message);
    }
}
