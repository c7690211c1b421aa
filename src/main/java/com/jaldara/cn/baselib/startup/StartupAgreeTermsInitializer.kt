/*
 * An androidx.startup initializer with no dependencies that builds an AfterTermsInitializer and
 * calls its runAfterTerms before returning it to the startup framework.
 */
package com.jaldara.cn.baselib.startup

import android.content.Context
import androidx.startup.Initializer
import app.startup.AfterTermsInitializer

class StartupAgreeTermsInitializer : Initializer<AfterTermsInitializer> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): AfterTermsInitializer {
        return AfterTermsInitializer()
            .apply {
                this.runAfterTerms()
            }
    }
}
