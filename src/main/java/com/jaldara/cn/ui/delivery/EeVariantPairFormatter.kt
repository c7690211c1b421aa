/*
 * Formats a pair as "first: second", so ("Size", "Large") becomes "Size: Large".
 */
package com.jaldara.cn.ui.delivery

private object EeVariantPairFormatter : Function1<Pair<String, String>, String> {
    override fun invoke(p1: Pair<String, String>): String {
        return with(p1) {
            "$first: $second"
        }
    }
}
