/*
 * Contract for supplying the list of cache directories from a context.
 */
package app.shoppingbag.viewmodel

import android.content.Context
import java.io.File

abstract class CacheDirsProvider {
    abstract fun getCacheDirs(context: Context): List<File>
}
