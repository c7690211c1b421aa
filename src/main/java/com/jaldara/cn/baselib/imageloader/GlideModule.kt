/*
 * Configures Glide so that view targets keep their request under a dedicated tag id, and GlideUrl
 * loads into an InputStream go through an OkHttp loader built on HttpClients.imageCacheHttpClient
 * instead of the default loader.
 */
package com.jaldara.cn.baselib.imageloader

import android.content.Context
import app.network.http.HttpClients
import com.jaldara.cn.baselib.R
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.target.ViewTarget
import java.io.InputStream

class GlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    // A dedicated id leaves the view's plain tag free for other code.
    ViewTarget.setTagId(R.id.glide_custom_view_target_tag)
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    registry.replace(
      GlideUrl::class.java,
      InputStream::class.java,
      OkHttpUrlLoader.Factory(HttpClients.imageCacheHttpClient)
    )
  }
}
