/*
 * Holds the image-loading timeout, cache lifetimes and cache folder; outside code can only read
 * the vars.
 */
package com.jaldara.cn.common.env

import android.os.Environment

import java.io.File

object PicassoEnv {
    var HTTP_REQUEST_TIMEOUT = 30L
        private set
    /**
     * 7*24*60*60 = 604800, one week counted in seconds.
     */
    var NETWORK_CACHE_TIME = 7 * 24 * 60 * 60
        private set
    var DISK_CACHE_TIME = Int.MAX_VALUE.toLong()
        private set

    val CACHE_DIR_PATH = File(Environment.getExternalStorageDirectory().absolutePath + "/StarbucksImageCache")
}
