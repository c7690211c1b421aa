/*
 * Function object that builds a new UserAvatarPreferences on each call; MainApplication passes it
 * to lazy for its cache.
 */
package app.core

import app.prefs.UserAvatarPreferences

object CacheFactory : () -> UserAvatarPreferences {
  override fun invoke() = UserAvatarPreferences()
}
