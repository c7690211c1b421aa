/*
 * Wraps a context with the BaseUI switch button theme; createSwitchButtonContext only delegates to
 * the wrapper function.
 */
package app.ui.theme

import android.content.Context
import android.view.ContextThemeWrapper
import com.jaldara.cn.baseui.R

fun createSwitchButtonContext(context: Context?): ContextThemeWrapper {
    return createSwitchButtonContextWrapper(context)
}

fun createSwitchButtonContextWrapper(context: Context?) =
    ContextThemeWrapper(context, R.style.BaseUI_Widget_SwitchButton)
