/*
 * Shared helpers for the splash code: a recursive directory delete and a factory for the Retrofit
 * SplashService.
 */
package com.jaldara.cn.core.manager.splash

import com.jaldara.cn.common.api.SplashService
import java.io.File
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Deletes children depth-first, then the directory; it does nothing when the path is missing or is
 * a file.
 */
fun deleteRootDirectory(file: File) {
    if (file.exists() && file.isDirectory) {
        file.listFiles().forEach {
            if (it.isFile)  it.delete()
            else if(it.isDirectory) deleteRootDirectory(it)
        }

        file.delete()
    }
}

/**
 * Builds a new Retrofit instance on each call, with Gson conversion and RxJava2 call adapters.
 */
fun getSplashService(): SplashService {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://artwork.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    return retrofit.create(SplashService::class.java)
}
