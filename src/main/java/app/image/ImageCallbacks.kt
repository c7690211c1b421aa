package app.image

import android.graphics.drawable.Drawable

/**
 * Every callback defaults to null, so callers pass only the ones they need.
 */
internal class ImageCallbacks constructor(
  val onError: ((Drawable) -> Unit)? = null,
  val onLoaded: (() -> Unit)? = null,
  val onSuccess: ((Drawable) -> Unit)? = null
)
