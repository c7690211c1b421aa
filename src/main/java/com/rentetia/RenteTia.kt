package com.rentetia

object RenteTia {
    init {
        System.loadLibrary("rc_tool")
    }

    external fun rs(pkg: String, versionCode: Int, key: String): String?
    external fun rd(pkg: String, versionCode: Int, key: String): String?
    external fun rv(pkg: String, versionName: String, versionCode: Int, key: String): Int
    external fun re(pkg: String, versionCode: Int, key: String): String?
}
