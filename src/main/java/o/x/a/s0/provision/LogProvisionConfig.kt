/*
 * Supplies LogConfig's logging limits from runtime provisioning data held by ProvisionManager.
 * Each property getter looks up its entry by name through getLogProvisionConfig on every access,
 * with no caching, and falls back to 1 when the entry is missing or cannot be parsed.
 */
package o.x.a.s0.provision

import app.logging.LogConfig
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class LogProvisionConfig: LogConfig {
    companion object {
        const val PROVISION_LOG_FILE_MAX_DAYS_KEY = "logFileMaxDays"
        const val PROVISION_LOG_SIZE_KEY = "logFileMaxSize"
        const val DEFAULT_LOG_DAY = 1L
        const val DEFAULT_LOG_SIZE = 1L
    }

    // Reads a numeric runtime provision entry by name, falling back to the default when absent or invalid.
    private fun getLogProvisionConfig(keyName: String, defaultValue: Long): Long {
        // The cast checks only that the provision is a List or null; element types are checked
        // when firstOrNull reads them, inside the try.
        val runtimeConfig = ProvisionManager.INSTANCE.getProvision(ProvisionType.RUNTIME.value) as List<RuntimeConfigItem>?
        return try {
            // The first item with a matching name wins; for example, a value of "7" yields 7,
            // while "7.5", "abc" or a null value yields the default.
            runtimeConfig?.firstOrNull { it.name == keyName }?.value?.toLongOrNull() ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override val logFileMaxSize: Long
        get() = getLogProvisionConfig(PROVISION_LOG_SIZE_KEY, DEFAULT_LOG_SIZE)

    override val logFileMaxDay: Long
        get() = getLogProvisionConfig(PROVISION_LOG_FILE_MAX_DAYS_KEY, DEFAULT_LOG_DAY)
}
