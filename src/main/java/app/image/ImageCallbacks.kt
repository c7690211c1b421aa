/*
 * Holds optional callbacks for image load success, error and load start.
 */
package app.image

import android.graphics.drawable.Drawable

internal class ImageCallbacks constructor(
  val onSuccess: ((Drawable?) -> Unit)? = null,
  val onError: (() -> Unit)? = null,
  val onLoadStart: ((Drawable?) -> Unit)? = null
)
