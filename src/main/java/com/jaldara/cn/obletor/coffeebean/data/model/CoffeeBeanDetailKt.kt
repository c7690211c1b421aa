/*
 * Turns a brewing taste type into its localized display name, read from the given Context's string
 * resources.
 */
@file:JvmName("CoffeeBeanDetailKt")

package com.jaldara.cn.obletor.coffeebean.data.model

import android.content.Context
import com.jaldara.cn.obletor.R

fun TasteType?.tasteName(context: Context): String {
    return context.getString(
        when (this) {
            TasteType.HAND_BREWED -> R.string.obletor_hand_brewed
            TasteType.SIPHON -> R.string.obletor_siphon
            TasteType.FRENCH_PRESSED -> R.string.obletor_french_pressed
            TasteType.ITALIAN_ENRICHMENT -> R.string.obletor_italian_enrichment
            TasteType.ELEGANT_HAND_BREWED -> R.string.obletor_elegant_hand_brewed
            TasteType.COLD_BREW -> R.string.obletor_cold_brew
            else -> R.string.obletor_fresh_extraction_filter
        }
    )
}
