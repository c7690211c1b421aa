/*
 * Receiver for theme lists, which bindThemeWatcher pushes to it on each non-null LiveData change.
 */
package app.theme

import com.jaldara.cn.services.startup.ThemeEntity

interface MutableThemeWatcher {
    fun setTheme(themes: List<ThemeEntity>): Unit

}
