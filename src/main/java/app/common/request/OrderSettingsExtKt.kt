/*
 * Returns the order-settings map from the store imported under an alias; @Synchronized makes
 * concurrent callers wait in turn.
 */
package app.common.request

import app.cache.adapter.OrderSettings as OrderSettingsStore
import app.core.MainApplication

@Synchronized
fun MainApplication.orderSettingsOf(
): HashMap<String, HashMap<String, String>> {
    return OrderSettingsStore.orderSettings
}
