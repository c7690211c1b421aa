/*
 * Reads and writes one boolean application preference through a settings object fetched lazily
 * from the application instance on first use.
 */
package app.pay

import app.core.MainApplication
import app.prefs.AppPreferences

object FeatureToggle {
  val service: AppPreferences by lazy {
    MainApplication.getInstance().settings
  }
  fun isEnabled(): Boolean {
    return service.isNewCatalogNeedCheckAtBN
  }
  fun setEnabled(enabled:Boolean){
    service.isNewCatalogNeedCheckAtBN = enabled
  }

}
