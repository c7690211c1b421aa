package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

/**
 * The coffee-card edit page's content (getCoffeeCardEditPage): the user's cards and slogan, the
 * page's titles and colours, the offered slogans and their quotes colour, and the texts of the unsaved-slogan confirm dialog. The fields are the
 * ones the edit screen, its view model and its binding read.
 */
data class CoffeeCardEditPage(
        @SerializedName("background_color")
        val backgroundColor: List<String>?,
        @SerializedName("coffee_cards")
        val coffeeCards: List<CoffeeCard>?,
        @SerializedName("coffee_slogan")
        val coffeeSlogan: String?,
        @SerializedName("my_coffee_slogan_length")
        val myCoffeeSloganLength: Int?,
        @SerializedName("my_coffee_slogan_title")
        val myCoffeeSloganTitle: String?,
        @SerializedName("recommend_coffee_slogan_title")
        val recommendCoffeeSloganTitle: String?,
        @SerializedName("my_coffee_card_placeholder")
        val myCoffeeCardPlaceholder: String?,
        @SerializedName("edit_coffee_code_title")
        val editCoffeeCodeTitle: String?,
        @SerializedName("edit_coffee_code_sub_title")
        val editCoffeeCodeSubTitle: String?,
        @SerializedName("unsaved_slogan_confirm_modal")
        val unSavedSloganConfirmModal: UnSavedSloganConfirmModal?,
        @SerializedName("slogans")
        val slogans: List<Slogan>? = null,
        @SerializedName("slogan_quotes_color")
        val sloganQuotesColor: String? = null
)
