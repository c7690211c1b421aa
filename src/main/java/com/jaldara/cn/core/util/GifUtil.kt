/*
 * Caches remote GIFs on disk and decodes them into GifDrawable objects that are delivered on the
 * main thread. On first use it sets up the cache directory, checks the version file and loads the
 * index of cached names. loadGif then decodes a cached file, or it starts or joins a download kept
 * in mTasks. A finished download writes the file, records its name in mGifs and the index, and
 * removes its task. mGifs, mTasks and the index are guarded by this object's monitor.
 */
package com.jaldara.cn.core.util

import com.dynatrace.android.callback.OkCallback
import com.jaldara.cn.core.MobileApp
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import pl.droidsonroids.gif.GifDrawable

object GifUtil {

    internal val mApp = MobileApp.instance()
    internal val mGifDir = File(mApp.cacheDir, CACHE_DIR)
    private val mIndexFile = File(mGifDir, CACHE_INDEX)
    private val mVersionFile = File(mGifDir, VERSION_FILE)
    /**
     * Names of cached files, each an MD5 hex name from getFileName, loaded from the index at
     * startup.
     */
    internal val mGifs = mutableSetOf<String>()
    /**
     * In-flight downloads keyed by url, each emitting the cached file name so that concurrent
     * requests share one transfer.
     */
    internal val mTasks = mutableMapOf<String, Single<String>>()
    internal val mDownloader = OkHttpClient.Builder()
            .build()

    /**
     * The cache must be valid before the index is read, because recreateCache empties the index
     * file.
     */
    init {
        initCache()
        readCacheIndex()
    }

    private fun initCache() {
        if (!mGifDir.exists()) {
            mGifDir.mkdirs()
        }
        if (!mIndexFile.exists()) {
            mIndexFile.createNewFile()
        }
        // A missing version file counts as version 0, which wipes and rebuilds the cache.
        if (!mVersionFile.exists()) {
            migrate(0)
        } else {
            try {
                val reader = FileReader(mVersionFile)
                val version = try {
                    reader.readText().toInt()
                } finally {
                    reader.close()
                }
                // A file holding "1" matches VERSION and leaves the cache as it is. A file holding
                // "2" makes migrate throw, and an empty file makes toInt throw; both reach the
                // catch and rebuild the cache.
                if (version != VERSION) {
                    migrate(version)
                }
            } catch (e: Exception) {
                recreateCache()
            }
        }
    }

    private fun migrate(from: Int) {
        when (from) {
            0 -> recreateCache()
            else -> throw Exception("wrong version!")
        }
    }

    private fun updateVersion() {
        val wr = FileWriter(mVersionFile)
        wr.write(VERSION.toString())
        wr.close()
    }

    /**
     * Deletes every cached GIF and the index, then writes the current VERSION so the next start
     * skips migration.
     */
    private fun recreateCache() {
        mGifDir.deleteRecursively()
        mGifDir.mkdirs()
        mIndexFile.createNewFile()
        mVersionFile.createNewFile()
        updateVersion()
    }

    /**
     * One file name per line; duplicate lines collapse in the set.
     */
    private fun readCacheIndex() {
        val reader = FileReader(mIndexFile)
        reader.forEachLine {
            mGifs.add(it)
        }
        reader.close()
    }

    /**
     * The lookup and the task registration run under the same lock that download uses when it
     * updates mGifs and mTasks.
     */
    fun loadGif(url: String): Single<GifDrawable> = synchronized(this) {
        val file = getFileName(url)
        if (mGifs.contains(file)) {
            loadFromFile(file)
        } else {
            startLoading(url)
        }
    }

    internal fun loadFromFile(file: String): Single<GifDrawable> {
        return Single.fromCallable {
            GifDrawable(File(mGifDir, file))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // Reuses a running download of the same url, if any
    private fun startLoading(url: String): Single<GifDrawable> {
        // The stored Single is lazy: nothing is fetched until something subscribes to the returned
        // chain.
        return (mTasks[url] ?: download(url).also {
            mTasks[url] = it
        }).flatMap {
            loadFromFile(it)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * cache() makes all subscribers share one HTTP request and receive the same file name or
     * error.
     */
    private fun download(url: String): Single<String> {
        return Single.fromCallable {
            val req = Request.Builder()
                    .url(url)
                    .build()
            val res = OkCallback.execute(mDownloader.newCall(req))
            try {
                if (res.isSuccessful) {
                    res.body?.let {
                        val file = getFileName(url)

                        val gif = File(mGifDir, file)
                        val sink = gif.sink().buffer()
                        sink.writeAll(it.source())
                        sink.flush()
                        sink.close()
                        // Runs only after the file is fully written and closed, so loadGif never
                        // sees a name whose file is still partial.
                        synchronized(GifUtil) {
                            mGifs.add(file)
                            addToIndex(file)
                            // Every exit removes the task, a failure in doOnError below, so a later
                            // loadGif retries instead of replaying a cached error.
                            mTasks.remove(url)
                        }
                        file
                    } ?: throw  Exception("Response empty")
                } else {
                    throw  Exception("Download fail")
                }
            } finally {
                res.close()
            }
        }.doOnError {
            synchronized(GifUtil) { mTasks.remove(url) }
        }.cache()
    }

    fun loadResourceGif(id: Int): Single<GifDrawable> {
        return Single.create<GifDrawable> {
            it.onSuccess(GifDrawable(mApp.resources, id))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAssetGif(name: String): Single<GifDrawable> {
        return Single.create<GifDrawable> {
            it.onSuccess(GifDrawable(mApp.assets, name))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Locks the same monitor as synchronized(GifUtil); the lock is reentrant, so the call from
     * download does not block.
     */
    @Synchronized
    internal fun addToIndex(file: String) {
        val wr = FileWriter(mIndexFile, true)
        wr.append(file).appendLine()
        wr.close()
    }

    private const val CACHE_DIR = "GIF_CACHE"
    private const val CACHE_INDEX = "GIF.txt"
    private const val SEPARATOR = " --SEPARATOR-- "
    private const val VERSION_FILE = "GIF_VERSION"
    private const val VERSION = 1

    /**
     * Hex of the MD5 digest of the url's UTF-8 bytes, always 32 characters, so any url maps to a
     * valid file name.
     */
    internal fun getFileName(url: String): String = url.encodeUtf8().md5().hex()
}
