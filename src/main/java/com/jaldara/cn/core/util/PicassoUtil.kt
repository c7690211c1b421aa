/*
 * Provides four shared rounded-corner Picasso transformations. Each is built lazily on first use
 * and then reused, they differ only in corner radius in dp, and oval(false) keeps rectangles with
 * rounded corners instead of ellipses.
 */
package com.jaldara.cn.core.util

import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.squareup.picasso.Transformation

class PicassoUtil {
  companion object {
    val productHeaderImageTransformation : Transformation by lazy {RoundedTransformationBuilder()
        .cornerRadiusDp(60f)
        .oval(false)
        .build()}

    val menuImageTransformation : Transformation by lazy {
      RoundedTransformationBuilder()
        .cornerRadiusDp(30f)
        .oval(false)
        .build()}

    val featuredImageTransformation : Transformation by lazy {RoundedTransformationBuilder()
      .cornerRadiusDp(60f)
      .oval(false)
      .build()}

    val featuredSmallImageTransformation : Transformation by lazy {RoundedTransformationBuilder()
      .cornerRadiusDp(36f)
      .oval(false)
      .build()}
  }
}
