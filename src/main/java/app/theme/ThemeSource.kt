/*
 * Contract for holding the live theme list: consumers observe themeData, and updateTheme replaces
 * its contents.
 */
package app.theme

import androidx.lifecycle.LiveData
import com.jaldara.cn.services.startup.ThemeEntity
import com.jaldara.cn.services.startup.ThemeResponse

interface ThemeSource {
    val themeData: LiveData<List<ThemeEntity>>
    fun updateTheme(themeResponse: ThemeResponse): Unit
}
