package com.jaldara.cn.baselib.imageloader

import android.content.Context
import app.network.http.HttpClients
import com.jaldara.cn.baselib.R
import o.g.a.Glide
import o.g.a.GlideBuilder
import o.g.a.Registry
import o.g.a.n.a.OkHttpUrlLoader
import o.g.a.o.q.GlideUrl
import o.g.a.q.AppGlideModule
import o.g.a.s.l.ViewTarget
import java.io.InputStream

class GlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    // A dedicated tag id keeps Glide off the view's default tag, which app code can then use.
    ViewTarget.setTagId(R.id.glide_custom_view_target_tag)
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    // GlideUrl loads go through the image-cache OkHttp client.
    registry.r(
      GlideUrl::class.java,
      InputStream::class.java,
      OkHttpUrlLoader.Factory(HttpClients.imageCacheHttpClient)
    )
  }
}
