/*
 * Supplies a title for an activity; ActivityTracker.resolveTitle skips null or empty results.
 */
package app.core

import android.app.Activity

interface ActivityTitleProvider {
  fun getTitle(activity: Activity): String?

  companion object
}
