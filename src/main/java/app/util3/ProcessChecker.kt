/*
 * True when the current process name equals the package name, ignoring case.
 */
package app.util3

import android.app.Application
import android.content.Context

object ProcessChecker {
    fun isMainProcess(context: Context) = context.packageName.equals(Application.getProcessName(), true)
}
