/*
 * Gson-mapped model of a margin floor; each DSL builder replaces its section with a fresh all-null
 * instance and then runs the block on it.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import com.google.gson.annotations.SerializedName

data class SimpleMargin(
    @SerializedName("theme")
    var theme: Theme?,
    @SerializedName("layout")
    var layout: Layout?
) {
    inline fun layout(init: Layout.() -> Unit) {
        layout = Layout(null)
        layout?.init()
    }

    inline fun theme(init: Theme.() -> Unit) {
        theme = Theme(null)
        theme?.init()
    }
}
