/*
 * Enumerates business types, each carrying an identical string name in type.
 */
package app.giftcard.recharge

enum class BusinessType(val type: String) {
    MOD("MOD"),
    MOP("MOP"),
    EC_MOD("EC_MOD"),
    EC_MOP("EC_MOP"),
    SVC("SVC"),
    POS("POS"),
    OTHER("OTHER");

    companion object
}
