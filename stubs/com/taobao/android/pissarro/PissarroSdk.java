// Stand-in for the pissarro image picker's SDK entry (not served): holds the current config, the
// caller's result listener, the original-image switch, the image loader and the usage trackers
// (which only log; the analytics SDK they feed is not part of this build).
package com.taobao.android.pissarro;

import android.util.Log;

import com.taobao.android.pissarro.adaptive.image.ImageLoader;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.external.ResultListener;

import java.util.Map;

public class PissarroSdk {
    private static final String TAG = "Pissarro";
    private static final PissarroSdk INSTANCE = new PissarroSdk();
    private static ImageLoader imageLoader = new ImageLoader();
    private static com.taobao.android.pissarro.adaptive.download.FileDownloader downloader =
            new com.taobao.android.pissarro.adaptive.download.FileDownloader();

    private PissarroConfig config = new PissarroConfig.OptionsBuilder().build();
    private ResultListener resultListener;
    private boolean original;

    public static PissarroSdk getInstance() {
        return INSTANCE;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static com.taobao.android.pissarro.adaptive.download.FileDownloader getDownloader() {
        return downloader;
    }

    public static void setDownloader(com.taobao.android.pissarro.adaptive.download.FileDownloader loader) {
        downloader = loader;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public PissarroConfig getConfig() {
        return config;
    }

    public void setConfig(PissarroConfig config) {
        this.config = config;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public boolean isMultipleEditMode() {
        return config.isMultipleMode() && config.isEditEnabled();
    }

    public boolean isImageEditEnabled() {
        return config.isEditEnabled();
    }

    public boolean isSaveEnabled() {
        return config.isAutoSave();
    }

    public Statistic getStatistic() {
        return STATISTIC;
    }

    public Tracker getTracker() {
        return TRACKER;
    }

    public Analytics getAnalytics() {
        return ANALYTICS;
    }

    /** Page statistics of the album screens. */
    public static class Statistic {
        public void commitClick(String page, String name, String args) {
            Log.d(TAG, "click " + page + "/" + name + " " + args);
        }

        public void pageAppear(Object page) {
            Log.d(TAG, "appear " + page);
        }

        public void pageDisappear(Object page) {
            Log.d(TAG, "disappear " + page);
        }

        public void updatePageName(Object page, String name) {
            Log.d(TAG, "page " + page + " = " + name);
        }

        public void updatePageProperties(Object page, Map<String, String> properties) {
            Log.d(TAG, "page " + page + " " + properties);
        }
    }

    /** Page tracking of the edit screens. */
    public static class Tracker {
        public void enterPage(Object page) {
            Log.d(TAG, "enter " + page);
        }

        public void leavePage(Object page) {
            Log.d(TAG, "leave " + page);
        }

        public void updatePageName(Object page, String name) {
            Log.d(TAG, "page " + page + " = " + name);
        }

        public void updatePageProperties(Object page, Map<String, String> properties) {
            Log.d(TAG, "page " + page + " " + properties);
        }

        public void sendCustomEvent(String page, int eventId, String arg1, String arg2, String arg3, String[] args) {
            Log.d(TAG, "event " + page + " " + eventId + " " + arg1);
        }
    }

    /** Click analytics of the edit screens. */
    public static class Analytics {
        public void trackClick(String page, String name, String spm) {
            Log.d(TAG, "track " + page + "/" + name + " " + spm);
        }
    }

    private static final Statistic STATISTIC = new Statistic();
    private static final Tracker TRACKER = new Tracker();
    private static final Analytics ANALYTICS = new Analytics();
}
