/*
 * Keeps one named provision list in a local database: cacheDao holds the items and categoryInfoDao
 * holds a row keyed by name with version and start and end dates. init seeds the table from
 * default when it is empty, updateCache either resets to defaults or writes the downloaded list
 * plus a CategoryInfo row, and cache reads both back into a ConfigModel. Reflection on the
 * subclass's type argument gives Gson the item type, so a concrete subclass must extend this class
 * directly with a real type argument.
 */
package app.provision

import app.core.MainApplication as MobileApp
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import app.provision2.ProvisionGsonHolder
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.provision.ConfigModel
import com.jaldara.cn.baselib.provision.ProvisionProvider
import com.jaldara.cn.services.provision.model.CategoryInfo
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@NBSInstrumented
abstract class BaseListProvision<T> : ProvisionProvider<List<T>> {

    /**
     * Resolved on first use, so the holder's provider is read only when a list is parsed from
     * assets.
     */
    private val gson: Gson by lazy {
        ProvisionGsonHolder.gsonProvider.gson
    }

    abstract val cacheDao: CacheDao<T>

    abstract val categoryInfoDao: CategoryInfoDao

    override val default: List<T>? get() = null

    // Clears the cache and category info, then stores the default data if the config has one.
    private fun resetProvisionWithDefaultData() {
        cacheDao.deleteAll()
        categoryInfoDao.deleteByName(name)
        // Defaults go back only when the config allows them; with hasDefault false the table stays
        // empty after a reset.
        if (provisionConfig.hasDefault) {
            default?.let {
                cacheDao.insertAll(it)
            }
        }
    }

    // ConfigModel<List<T>>, with T taken from the subclass's type argument.
    override val type: Type
        get() {
            val superclass = javaClass.genericSuperclass
            val argument = (superclass as ParameterizedType).actualTypeArguments[0]
            return `$Gson$Types`.newParameterizedTypeWithOwner(
                null,
                ConfigModel::class.java,
                `$Gson$Types`.newParameterizedTypeWithOwner(null, List::class.java, argument)
            )
        }

    override fun init() {
        // Seeds only an empty table, so rows written by an earlier updateCache survive restarts.
        if (cacheDao.getAll().isNullOrEmpty()) {
            resetProvisionWithDefaultData()
        }
    }

    override fun cleanCache() {
        resetProvisionWithDefaultData()
    }

    override val cache: ConfigModel<List<T>>? get() {
        val dataList = cacheDao.getAll()
        val categoryInfo = categoryInfoDao.findByName(name)
        // Without a CategoryInfo row for name this returns null even when items exist, which is
        // the state right after a reset with defaults.
        return categoryInfo?.let { ConfigModel(it.startDate, it.endDate, it.version, data = dataList) }
    }

    fun loadDataFromAssert(assertPath: String): List<T> =
        MobileApp.instance.assets.open(assertPath).reader().use {
            val modelType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            // List<T> type for Gson, built from the subclass's item type
            val type = object : ParameterizedType {
                override fun getActualTypeArguments(): Array<Type> = arrayOf(modelType)

                override fun getOwnerType(): Type? = null

                override fun getRawType(): Type = List::class.java
            }
            if (gson is Gson) NBSGsonInstrumentation.fromJson<List<T>>(gson, it, type) else gson.fromJson<List<T>>(it, type)
        }

    override fun updateCache(model: ConfigModel<List<T>>) {
        if (model?.useDefault == true) {
            resetProvisionWithDefaultData()
        } else {
            model?.let {
                val provisionConfig = provisionConfig
                // Non-increment configs wipe both tables first; cleanCache reinserts the defaults
                // when hasDefault is set, so the downloaded list is added to them.
                if (!provisionConfig.increment) {
                    cleanCache()
                }
                model.data?.let {
                    cacheDao.insertAll(it)
                }
                // A model without a version writes no CategoryInfo row, and since that row may
                // have been deleted above, cache then returns null.
                model.version?.let { version ->
                    CategoryInfo(
                        name,
                        version,
                        model.startTime,
                        model.endTime
                    )
                }?.let { info ->
                    categoryInfoDao.insert(info)
                }
            }
        }
    }
}
