package app.shared.service.locator

import app.logging.Logger
import app.router.instance.RouterRegistry

/**
 * Router runtime: finds the services registered in [RouterRegistry]. The registrations are made
 * once, on first use, by the generated com.jaldara.nuwa.router.generated.ServiceLoaderInit.init().
 * A lookup that finds nothing returns null (a list lookup an empty list).
 */
object ServiceLocator {

    private const val SERVICE_LOADER_INIT = "com.jaldara.nuwa.router.generated.ServiceLoaderInit"

    @Volatile
    private var initialized = false

    private var initStarted = false

    private fun ensureInit() {
        if (initialized) return
        synchronized(this) {
            if (initStarted) return
            initStarted = true
            try {
                Class.forName(SERVICE_LOADER_INIT).getMethod("init").invoke(null)
            } catch (e: ClassNotFoundException) {
                // no generated registrations in this build
            } catch (e: ReflectiveOperationException) {
                // a registrar failed: the registrations made before it stay
                Logger.error("[ServiceLocator] ServiceLoaderInit failed: ${e.cause ?: e}")
            } finally {
                initialized = true
            }
        }
    }

    @JvmStatic
    fun <T> getService(clazz: Class<T>, key: String?): T {
        ensureInit()
        @Suppress("UNCHECKED_CAST")
        return RouterRegistry.getService(clazz, key) as T
    }

    /** The first implementation registered for [clazz]. */
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return getAllServices(clazz).firstOrNull() as T
    }

    @JvmStatic
    operator fun <T> get(clazz: Class<T>, key: String?): T = getService(clazz, key)

    @JvmStatic
    operator fun <T> get(clazz: Class<T>): List<T> = getAllServices(clazz)

    @JvmStatic
    fun <T> findService(clazz: Class<T>, key: String?): T = getService(clazz, key)

    @JvmStatic
    fun <T> getByName(clazz: Class<T>, key: String?): T = getService(clazz, key)

    @JvmStatic
    fun <T> getServices(clazz: Class<T>): List<T> = getAllServices(clazz)

    @JvmStatic
    fun <T> getAllServices(clazz: Class<T>): List<T> {
        ensureInit()
        return RouterRegistry.getAllServices(clazz)
    }
}
