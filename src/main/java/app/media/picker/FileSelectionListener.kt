/*
 * Pick or capture callbacks; each defaults to no-op, so override only needed ones.
 */
package app.media.picker

import java.io.File

interface FileSelectionListener {
  fun onSuccess(file: File?) {}

  fun onError(message: String) {}

  fun onPermissionDenied() {}

  fun onCancel() {}
}
