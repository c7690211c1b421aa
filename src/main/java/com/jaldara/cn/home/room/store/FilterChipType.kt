/*
 * Lists the store filter categories and turns each into its display title from string resources.
 * filterNameOf needs a Context because it reads those strings.
 */
package com.jaldara.cn.home.room.store

import android.content.Context
import com.jaldara.cn.home.R

enum class FilterChipType {
    AREA,
    PERSON_NUMBER,
    STORE_FEATURE,
    DRINK_AND_FOOD,
    INFRASTRUCTURE;
    companion object {
        /**
         * The when is exhaustive over all five entries with no else branch, so adding an entry
         * will not compile until it gets a string here.
         */
        fun filterNameOf(context: Context, type: FilterChipType): String {
            return when(type){
                AREA -> context.getString(R.string.room_store_filter_area)
                PERSON_NUMBER -> context.getString(R.string.room_store_filter_people_number)
                STORE_FEATURE -> context.getString(R.string.room_store_features)
                DRINK_AND_FOOD -> context.getString(R.string.room_featured_products)
                INFRASTRUCTURE -> context.getString(R.string.room_store_settings)
            }
        }
    }
}
