/*
 * Serves theme entities by id from a ThemeSource, filling gaps from ThemeHolder's defaults. Each
 * getter builds a fresh MediatorLiveData that re-runs its lookup on every themeData change, but
 * only while that mediator is itself observed.
 */
package app.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.jaldara.cn.services.startup.ThemeEntity

class ThemeRepository(private val themeConfigLoader: ThemeSource) {

    fun getTheme(id: String): LiveData<ThemeEntity> = MediatorLiveData<ThemeEntity>().also { data ->
        data.addSource(themeConfigLoader.themeData) { findThemeEntity(data, id, it) }
    }

    fun getThemes(vararg ids: String): LiveData<List<ThemeEntity>> =
            MediatorLiveData<List<ThemeEntity>>().also { data ->
                data.addSource(themeConfigLoader.themeData) { findThemeEntities(ids, data, it) }
            }

    companion object {
        // Ids missing from the loaded themes fall back to the bundled default theme.
        private fun findThemeEntities(
            ids: Array<out String>,
            data: MediatorLiveData<List<ThemeEntity>>,
            it: List<ThemeEntity>?
        ) {
            // Keeps the order of ids but drops ids found nowhere, so positions may not line up
            // with ids. Asking for "x" and "mop_menu_cart" with neither loaded gives just the
            // default cart entry.
            data.value = ids.mapNotNull { id ->
                it?.firstOrNull { it.id == id } ?: ThemeHolder.defaultTheme.themes?.firstOrNull { it.id == id }
            }
        }

        /**
         * When neither list has the id, no value is set, so observers keep the last entity or get
         * none.
         */
        private fun findThemeEntity(
            data: MediatorLiveData<ThemeEntity>,
            id: String,
            it: List<ThemeEntity>?
        ) {
            (it?.firstOrNull { it.id == id }
                ?: ThemeHolder.defaultTheme.themes?.firstOrNull { it.id == id })?.let { data.value = it }
        }
    }
}
