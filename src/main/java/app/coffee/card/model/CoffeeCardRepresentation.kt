/*
 * Turns person coffee-card data into list rows for a data-binding screen: a plain title row, the
 * user's own card, and friends' cards. The own and friend variants work out display flags, a
 * fallback colour and one product row per cup once, when they are built. They pass their callbacks
 * down so that taps on product rows reach the screen. Friend cards also hold an observable expand
 * flag that toggleExpand changes, and shareEntry sends a tracking event before it opens the share
 * activity.
 */
package app.coffee.card.model

import android.app.Activity
import android.view.View
import app.util2.isNotBlank
import app.core.MainApplication
import app.di.BR
import app.util2.getColorValue
import app.util2.parseColorOrNull
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardShareActivity
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.databinding.ObservableBoolean

sealed class CoffeeCardRepresentation         {

    data class CoffeeCardTitleRepresentation(val title: String) : CoffeeCardRepresentation()

    class MyCoffeeCardRepresentation(
        val title: String?,
        val data: PersonCoffeeCard?,
        val editMyCoffeeCard: (aliasPrompt: String?) -> Unit,
        val shareMyCoffeeCard: () -> Unit,
        private val buySameCoffee: (CoffeeCard, isOneself: Boolean) -> Unit,
        private val shareMyCoffee: (view: View, cardId: String?, memberName: String?) -> Unit
    ) : CoffeeCardRepresentation() {

        /**
         * Equality also compares the callbacks, and ordinary lambdas compare by identity, so two
         * instances match only when they were built with the same callback objects, not just the
         * same data.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MyCoffeeCardRepresentation

            if (title != other.title) return false
            if (data != other.data) return false
            if (editMyCoffeeCard != other.editMyCoffeeCard) return false
            if (shareMyCoffeeCard != other.shareMyCoffeeCard) return false
            if (buySameCoffee != other.buySameCoffee) return false
            if (shareMyCoffee != other.shareMyCoffee) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + editMyCoffeeCard.hashCode()
            result = 31 * result + shareMyCoffeeCard.hashCode()
            result = 31 * result + buySameCoffee.hashCode()
            result = 31 * result + shareMyCoffee.hashCode()
            return result
        }

        override fun toString(): String {
            return "MyCoffeeCardRepresentation(title=$title, data=$data, editMyCoffeeCard=$editMyCoffeeCard, " +
                "shareMyCoffeeCard=$shareMyCoffeeCard, buySameCoffee=$buySameCoffee, shareMyCoffee=$shareMyCoffee)"
        }

        /**
         * These flags are computed once at construction; with null data, hasCoffeeCards is false
         * and showEmptyPrompt is true.
         */
        val hasCoffeeCards: Boolean = !data?.coffeeCards.isNullOrEmpty()
        val showEmptyPrompt: Boolean = data?.coffeeCards.isNullOrEmpty() && data?.coffeeSlogan.isNullOrEmpty()
        /**
         * The slogan takes the place of the card list: it shows only when there are no cards, so a
         * user with both cards and a slogan sees the cards.
         */
        val showSlogan: Boolean = !hasCoffeeCards && data?.coffeeSlogan.isNotBlank()
        val hasShareMpInfo: Boolean = data?.shareInfo?.shareMpInfo != null
        val aliasPrompt: String? = data?.addProductAliasPrompt
        val hasAliasPrompt: Boolean = aliasPrompt.isNullOrBlank().not()
        /**
         * This stays null, not empty, when data or its card list is null. Each cup becomes an
         * own-card row with isOneself true and the share callback attached. Its colour is the
         * parsed slogan colour, or core_green as a fallback, and its member name is empty when
         * none is set.
         */
        val products = data?.coffeeCards?.map {
            FriendCoffeeCardProductRepresentation(
                isOneself = true,
                data = it,
                aliasColor = parseColorOrNull(data.sloganColor)
                    ?: getColorValue(R.color.core_green),
                memberName = data.memberName ?: "",
                buySameCoffee = buySameCoffee,
                shareMyCoffee = shareMyCoffee
            )
        }

    }

    class FriendCoffeeCardRepresentation(
        val data: PersonCoffeeCard,
        val buySameCoffee: (CoffeeCard, isOneself: Boolean) -> Unit,
    ) : CoffeeCardRepresentation() {

        /**
         * As with the own-card variant, callbacks count toward equality, so rebuilding with a new
         * lambda gives an unequal item.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FriendCoffeeCardRepresentation) return false
            if (data != other.data) {
                return false
            }
            if (buySameCoffee != other.buySameCoffee) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + buySameCoffee.hashCode()
            return result
        }

        override fun toString(): String {
            return "FriendCoffeeCardRepresentation(data=$data, buySameCoffee=$buySameCoffee)"
        }

        /**
         * Binds each product row to the layout's model variable in the
         * item_pickup_friends_coffee_card_product layout.
         */
        val itemBinding = ItemBinding.of<FriendCoffeeCardProductRepresentation>(BR.model, R.layout.item_pickup_friends_coffee_card_product)

        val hasCoffeeSlogan: Boolean = !data.coffeeSlogan.isNullOrBlank()

        val sloganColor = parseColorOrNull(data.sloganColor) ?: getColorValue(R.color.core_green)

        /**
         * orEmpty keeps this list non-null; friend rows get no share callback, so their
         * shareMyCoffee does nothing.
         */
        val products: List<FriendCoffeeCardProductRepresentation> = data.coffeeCards?.map {
            FriendCoffeeCardProductRepresentation(
                isOneself = false,
                data = it,
                aliasColor = sloganColor,
                memberName = data.memberName ?: "",
                buySameCoffee = buySameCoffee
            )
        }.orEmpty()

        val hasProducts: Boolean = products.isNotEmpty()

        val hasShareMpInfo: Boolean = data?.shareInfo?.shareMpInfo != null
        /**
         * These are the first and second products, or null when the card has fewer; for example,
         * one cup leaves secondProduct null.
         */
        var firstProduct: FriendCoffeeCardProductRepresentation? = products.getOrNull(0)
        var secondProduct: FriendCoffeeCardProductRepresentation? = products.getOrNull(1)

        // expand == 1 opens the card initially, but only when it has products
        val expandState = ObservableBoolean(data?.expand == 1 && products.isNotEmpty())

        /**
         * Sends the share-entry event first, then opens the share screen with this card only when
         * the view's context is an Activity; otherwise only the event is sent.
         */
        fun shareEntry(view: View) {
            MainApplication.instance.trackingHub
                .trackEvent("coffeecard_KOL_shareentry_click", mapOf(
                    "screen_name" to "coffee_card",
                    "member_nickname" to (data?.memberName ?: "")
                ))
            view?.context?.let {
                (it as? Activity)?.apply {
                    PickupCoffeeCardShareActivity.start(this, data)
                }
            }
        }

        /**
         * With no products the card is forced closed; otherwise each call flips the state, so a
         * collapsed card expands and a second tap collapses it again.
         */
        fun toggleExpand(view: View) {
            // only KOL cards report the click
            if (data?.isKol == 1) {
                MainApplication.instance.trackingHub
                    .trackEvent("coffeecard_KOL_click", mapOf(
                        "screen_name" to "coffee_card",
                        "member_nickname" to (data?.memberName ?: "")
                    ))
            }
            if (!hasProducts) {
                expandState.set(false)
            } else {
                expandState.set(!expandState.get())
            }
        }

    }

}
