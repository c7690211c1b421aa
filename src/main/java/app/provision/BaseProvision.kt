/*
 * Single-item variant of the list provision: the value T is stored as a one-element list in
 * cacheDao, with a CategoryInfo row keyed by name holding version and dates. updateCache inserts
 * the new item and category row without deleting earlier rows, and cache returns only the first
 * stored item. Type resolution reads the subclass's generic superclass, so only direct subclasses
 * with a type argument work.
 */
package app.provision

import app.core.MainApplication as MobileApp
import app.provision.dao.CacheDao
import app.provision.dao.CategoryInfoDao
import app.provision2.ProvisionGsonHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.provision.ConfigModel
import com.jaldara.cn.baselib.provision.ProvisionProvider
import com.jaldara.cn.services.provision.model.CategoryInfo
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@NBSInstrumented
abstract class BaseProvision<T> : ProvisionProvider<T> {
    val gson: Gson by lazy { ProvisionGsonHolder.gsonProvider.gson }

    abstract val cacheDao: CacheDao<T>
    abstract val categoryInfoDao: CategoryInfoDao

    override val default: T? get() = null

    // ConfigModel<T>, with T taken from the subclass's type argument.
    override val type: Type
        get() {
            val superclass = javaClass.genericSuperclass
            val argument = (superclass as ParameterizedType).actualTypeArguments[0]
            // For a class declared as BaseProvision<AppVersionConfigItem> this gives
            // ConfigModel<AppVersionConfigItem>, the type a response is parsed into.
            val parameterized = TypeToken.getParameterized(ConfigModel::class.java, argument)

            return parameterized.type
        }

    override fun updateCache(model: ConfigModel<T>) {

        if (model?.useDefault == true) {
            resetProvisionWithDefaultData()
        } else {
            model?.let {
                // Rows are inserted alongside any existing ones; provisionConfig.increment is not
                // read here, so old items are removed only by a reset.
                it.data?.let { data -> cacheDao.insertAll(listOf(data)) }
                model.version?.let { v -> CategoryInfo(name, v, model.startTime, model.endTime) }
                    ?.let { info -> categoryInfoDao.insert(info) }
            }
        }

    }

    override fun init() {
        if (cacheDao.getAll().isNullOrEmpty()) {
            resetProvisionWithDefaultData()
        }
    }

    override fun cleanCache() {
        resetProvisionWithDefaultData()
    }

    override val cache: ConfigModel<T>? get() {
        var model: ConfigModel<T>? = null
        val data: T? = cacheDao.getAll()?.let {
            if (it.isNotEmpty()) {
                // Only the first row is used; an empty table yields null data, but still a model
                // if category info exists.
                it[0]
            } else null
        }
        val c: CategoryInfo? = categoryInfoDao.findByName(name)
        c?.let {
            model = ConfigModel(it.startDate, it.endDate, it.version, data = data)
        }

        return model
    }

    open fun loadDataFromAssert(assertPath: String): T =
        MobileApp.instance.assets.open(assertPath).reader().use {
            // Unlike type, this parses T itself, so the asset must hold a single JSON object; a
            // missing file throws from open.
            val type: Type = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            if (gson is Gson) NBSGsonInstrumentation.fromJson<T>(gson, it, type) else gson.fromJson<T>(it, type)
        }

    // Clears the cache and category info, then stores the default item if the config has one.
    private fun resetProvisionWithDefaultData() {
        cacheDao.deleteAll()
        categoryInfoDao.deleteByName(name)
        if (provisionConfig.hasDefault) {
            default?.let {
                cacheDao.insertAll(listOf(it))
            }
        }
    }
}
