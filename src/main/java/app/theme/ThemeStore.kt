/*
 * Keeps one shared theme list behind a single enum instance. The list changes in two ways. A
 * ThemeResponse set on theme is mapped to its themes while themeData is observed, or updateTheme
 * sets the list directly and leaves theme as it was.
 */
package app.theme

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jaldara.cn.services.startup.ThemeEntity
import com.jaldara.cn.services.startup.ThemeResponse

enum class ThemeStore : ThemeSource {
    INSTANCE;

    val theme = MutableLiveData<ThemeResponse>()

    override val themeData: LiveData<List<ThemeEntity>> = Transformations.map(theme, ThemeListMapper) as LiveData<List<ThemeEntity>>

    override fun updateTheme(themeResponse: ThemeResponse) {
        // The mapped data is itself mutable; the themes are set on it directly.
        (themeData as MutableLiveData<List<ThemeEntity>?>).value = themeResponse.themes
    }

    /**
     * A null response maps to a null list.
     */
    private object ThemeListMapper : Function<ThemeResponse?, List<ThemeEntity>?> {
        override fun apply(input: ThemeResponse?): List<ThemeEntity>? {
            return input?.themes
        }

    }

}
