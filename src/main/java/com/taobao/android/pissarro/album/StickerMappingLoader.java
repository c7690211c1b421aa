/*
 * Loads a JSON list of sticker mapping items (id, desc, url) from a fixed URL. It keeps the
 * downloaded file and the time of the last download in default SharedPreferences. load downloads
 * when the cache file is missing or older than CACHE_DURATION_MS; otherwise it reads the cached
 * file on a single background thread. Both paths hand the text to parseMapping, which parses on
 * the main thread. Failures in reading or parsing delete the cache file so the next load downloads
 * again.
 */
package com.taobao.android.pissarro.album;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSON;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.download.DownloadCallback;
import com.taobao.android.pissarro.adaptive.download.DownloadRequest;
import com.taobao.android.pissarro.adaptive.download.FileDownloader;
import com.taobao.android.pissarro.util.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StickerMappingLoader {

    public static final String MAPPING_URL = "https://h5.sticker.example/app/sticker/config/mapping.js";

    // mapping数据缓存时长（当有新的mapping数据时，只有缓存过期后才会及时更新mapping数据）
    public static final long CACHE_DURATION_MS = 6 * 60 * 60 * 1000;

    private static final String ENCODING = "UTF-8";

    /**
     * Holds the time of the last successful download in milliseconds; the default of 0 makes the
     * cache count as expired.
     */
    private static final String KEY_TIMESTAMP = "timestamp";

    /**
     * Filled by fastjson from a JSON object with a "mapping" array; the list is null if that key
     * is absent.
     */
    public static class Mapping implements Serializable {

        public List<MappingItem> mapping;


        @Override
        public String toString() {
            return "Mapping{" +
                    "mapping=" + mapping +
                    '}';
        }
    }


    public static class MappingItem implements Serializable {

        public String id;

        public String desc;

        public String url;


        @Override
        public String toString() {
            return "MappingItem{" +
                    "id='" + id + '\'' +
                    ", desc='" + desc + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


    /**
     * Every call into this interface is posted through the main-thread handler.
     */
    public interface MappingCallback {

        void onLoaded(Mapping mapping);

        void onFailed(String message);
    }


    private FileDownloader downloader;
    /**
     * Callbacks are posted here so callers can touch views directly.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so local cache reads run one at a time and off the main thread.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private SharedPreferences preferences;
    private Context context;
    /**
     * Holds the last result that parsed successfully; it is overwritten on each successful load.
     */
    private Mapping mapping;


    public StickerMappingLoader(Context context) {
        this.context = context;
        downloader = PissarroSdk.getDownloader();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public void load(final MappingCallback callback) {
        final DownloadRequest request = new DownloadRequest();
        request.setUrl(MAPPING_URL);
        request.setContext(context);

        final long timestamp = preferences.getLong(KEY_TIMESTAMP, 0);
        // CACHE_DURATION_MS is 21,600,000 ms. A timestamp saved 5 hours ago gives 18,000,000,
        // which is within the limit, so the cache is read. A timestamp from 7 hours ago, or never
        // saved (0), forces a download.
        final boolean isCacheAvailable = (System.currentTimeMillis() - timestamp) <= CACHE_DURATION_MS;
        final File cacheFile = downloader.getCacheFile(request);
        if (!cacheFile.exists() || !isCacheAvailable) {
            // A stale file is removed before downloading so the old content cannot be read in its
            // place.
            FileUtils.deleteFile(cacheFile);
            // download and parse mapping data from network
            downloader.download(request, new DownloadCallback() {
                @Override
                public void onSuccess(String url, String filePath) {
                    // The timestamp is stored before parsing. If the parse then fails, the cache
                    // file is deleted, and the missing file still forces a download on the next
                    // load.
                    preferences.edit()
                            .putLong(KEY_TIMESTAMP, System.currentTimeMillis())
                            .commit();
                    String content = FileUtils.readFile(new File(filePath), ENCODING);
                    parseMapping(content, cacheFile, callback);
                }

                @Override
                public void onFailure(String url, final String message) {
                    // A download failure reaches the callback on the main thread with the
                    // downloader's message.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(message);
                        }
                    });
                }
            });
        } else {
            // read and parse mapping data from the local file
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reading runs on the executor thread; any exception deletes the file so
                        // the next load downloads again.
                        String content = FileUtils.readFile(cacheFile, ENCODING);
                        parseMapping(content, cacheFile, callback);
                    } catch (final Exception e) {
                        FileUtils.deleteFile(cacheFile);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailed(e.getMessage());
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Parsing and both callbacks run together on the main thread, which keeps mapping and onLoaded
     * consistent for the caller.
     */
    private void parseMapping(final String json, final File cacheFile, final MappingCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    StickerMappingLoader.this.mapping = JSON.parseObject(json, Mapping.class);
                } catch (Exception e) {
                    // A file that does not parse is deleted, so the next load re-downloads instead
                    // of failing on the same content again.
                    FileUtils.deleteFile(cacheFile);
                    callback.onFailed(e.getMessage());
                    return;
                }
                callback.onLoaded(mapping);
            }
        });
    }
}
