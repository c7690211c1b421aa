/*
 * Holds a coffee-card page for the cart menu, derives display data from it and sends menu events.
 * setCardPage writes cardPage; personCard follows it with the page's own card, and
 * backgroundColors follows personCard with parsed colour ints. clear and selectCard post to the
 * one events stream the view observes; each write sets value, so calls belong on the main thread.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CoffeeCardCartMenuViewModel : ViewModel() {
    private val mutableEvents = MutableLiveData<CartMenuEvent>()
    val events: LiveData<CartMenuEvent> = mutableEvents
    val cardPage = MutableLiveData<CoffeeCardPage>()

    val personCard: LiveData<PersonCoffeeCard?> = map(cardPage) { it?.myCoffeeCard }

    init {
        // The mapped result is not kept
        map(cardPage) { it?.isExistCard() ?: false }
    }

    /**
     * A null card or null list gives null, not an empty list; ["#FF0000", "x"] becomes [-65536,
     * 0].
     */
    val backgroundColors = map(personCard) { it?.backgroundColors?.map { colorString -> parseColor(colorString) }?.let { list -> ArrayList(list) } }

    fun setCardPage(page: CoffeeCardPage?) {
        cardPage.value = page
    }

    // Malformed colour strings fall back to 0
    private fun parseColor(colorString: String): Int {
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            0
        }
    }

    fun clear() = this.run {
        mutableEvents.value = CartMenuEvent.ClearEvent
    }

    fun selectCard(coffeeCard: CoffeeCard) = this.run {
        mutableEvents.value = CartMenuEvent.CardSelectedEvent(coffeeCard)
    }

    sealed class CartMenuEvent {
        object ClearEvent : CartMenuEvent()
        class CardSelectedEvent(val coffeeCard: CoffeeCard) : CartMenuEvent()
    }
}
