/*
 * Persists the last successfully fetched degrade config as a JSON string.
 */
package degrade

import app.prefs.base2.AppPreferences

object DegradePreferences : AppPreferences() {
  /**
   * 缓存降级配置
   */
  var degradeConfig: String? by default(string("key_degrade_preference"), null)
}
