/*
 * Holds the process-wide list of widget providers and, on the first getInstance, runs a generated
 * registration class by reflection to fill it. The list lives in the companion, so providers added
 * before or after the singleton exists are kept.
 */
package app.dynamicui.widget

import app.logging.Logger

class DynamicUiProviderLoader private constructor() {

    private val logger = Logger

    companion object {
        @Volatile
        private var instance: DynamicUiProviderLoader? = null

        private val providers = arrayListOf<WidgetProvider<*>>()

        @JvmStatic
        fun addProvider(provider: WidgetProvider<*>) {
            providers.add(provider)
        }

        /**
         * Double-checked locking on the volatile field means the init block, and so the reflective
         * registration, runs once.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: DynamicUiProviderLoader().also { instance = it }
        }
    }

    init {
        // Generated class registers all annotated providers through addProvider
        try {
            val cls = Class.forName("com.jaldara.nuwa.router.generated.DynamicUiProviderLoaderInit")
            val method = cls.getMethod("init")
            method.invoke(null)
            logger.step("[DynamicUiProviderLoader] init class invoked")
        } catch (e: Exception) {
            logger.step("[DynamicUiProviderLoader] init class invoked with exception ${e.message}")
        }
    }

    /**
     * Returns a copy, so callers get a snapshot that later additions do not change.
     */
    val providerList: List<WidgetProvider<*>>
        get() = providers.toList()
}
