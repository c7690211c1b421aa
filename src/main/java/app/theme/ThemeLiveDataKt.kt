package app.theme

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jaldara.cn.services.startup.ThemeEntity

/**
 * Null emissions are skipped. LiveData removes the observer when the owner is destroyed.
 */
fun LiveData<List<ThemeEntity>>.bindThemeWatcher(mutableThemeWatcher: MutableThemeWatcher, lifecycleOwner: LifecycleOwner) {
    observe(lifecycleOwner) { themes ->
        themes?.let { mutableThemeWatcher.setTheme(it) }
    }
}

inline fun List<ThemeEntity>.findThemeOrElse(
    id: String,
    isNull: () -> Unit = {},
    block: (entity: ThemeEntity) -> Unit
) {
    // Exactly one lambda runs: block on a match, isNull otherwise.
    firstOrNull { it.id == id }?.let(block) ?: isNull()
}

/**
 * Runs block with the theme of that id, else with the bundled default theme's entry of that id,
 * as ThemeRepository falls back; with neither, nothing runs.
 */
inline fun List<ThemeEntity>.bindThemeOrDefault(id: String, block: (entity: ThemeEntity) -> Unit) {
    (firstOrNull { it.id == id } ?: ThemeHolder.defaultTheme.themes?.firstOrNull { it.id == id })?.let(block)
}
