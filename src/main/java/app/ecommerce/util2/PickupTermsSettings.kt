package app.ecommerce.util2

import app.prefs.base2.AppPreferences

/**
 * Values are persisted preferences, so they keep their values across app restarts.
 */
object PickupTermsSettings : AppPreferences() {
    var isShowPickupTerm by default(boolean("PICKUPTERM"), false)
    var isShowDeliveryTerm by default(boolean("DELIVERYTERM"), false)
    /**
     * Defaults to -1 until a sequence is stored, so a stored -1 reads the same as never stored.
     */
    var deliverySettlementTermsUpdateSequence by default(
        int("DELIVERYSETTLEMENTTERM"),
        -1
    )
    var pickupSettlementTermsUpdateSequence by default(
        int("PICKUPSETTLEMENTTERM"),
        -1
    )
    
    var hasShownPickupTerm by default(boolean("HASSHOWNPICKUPTERM"), false)
    var hasShownDeliveryTerm by default(boolean("HASSHOWNDELIVERYTERM"), false)

    // The pickup settlement asks for the terms while a new terms sequence has not been agreed to.
    fun needAgreeTerms() = isShowPickupTerm
}
