/*
 * Wraps a CardFeed with a language flag and computes, once at construction, the texts and
 * visibility flags a card view reads. Colors are parsed each time they are asked for, from the
 * card's color strings, and fall back to a default the caller passes in. Equality and hashing look
 * only at the card and the language flag, so two instances built from equal cards compare equal
 * whatever their derived fields hold.
 */
package app.home.revamp.cardfeed

import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import app.util3.LanguageManager
import com.jaldara.cn.home.revamp.cardfeed.CardFeed

class CardFeedPresentation(
    val cardFeed: CardFeed,
    val isChinese: Boolean = LanguageManager.isChineseDefault(),
) {

    val hasLogoUrl: Boolean
    val hasLogoText: Boolean
    val logoUrl: String?
    val logoText: String?
    val titleText: String?
    val subTitleText: String?
    val buttonText: String?

    val hasButtonText: Boolean

    init {
        val cardFeedLogo = cardFeed.logo
        hasLogoUrl = cardFeedLogo?.url.isNotEmptyString()
        // Logo text counts only when there is no logo URL; when a card has both, only hasLogoUrl
        // is true.
        hasLogoText = !hasLogoUrl && cardFeedLogo?.getDisplayText().isNotEmptyString()
        logoUrl = cardFeedLogo?.url
        logoText = cardFeedLogo?.getDisplayText()
        titleText = cardFeed.title?.getDisplayText()
        subTitleText = cardFeed.subTitle?.getDisplayText()
        buttonText = cardFeed.button?.text?.getDisplayText()
        hasButtonText = buttonText.isNotEmptyString()
    }

    fun getButtonColor(defaultColor: Int): Int {
        return parseColorOrNull(cardFeed.button?.color) ?: defaultColor
    }

    fun getButtonTextColor(defaultColor: Int): Int {
        return parseColorOrNull(cardFeed.button?.text?.color) ?: defaultColor
    }

    fun getLogoColor(defaultColor: Int): Int {
        return cardFeed.logo?.color?.let { parseColorOrNull(it) } ?: defaultColor
    }

    fun getSubTitleColor(defaultColor: Int): Int {
        return parseColorOrNull(cardFeed.subTitle?.color) ?: defaultColor
    }

    fun getTitleColor(defaultColor: Int): Int {
        return parseColorOrNull(cardFeed.title?.color) ?: defaultColor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardFeedPresentation) return false

        if (cardFeed != other.cardFeed) return false
        if (isChinese != other.isChinese) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardFeed.hashCode()
        // This combines the same two fields that equals compares, so equal objects always get
        // equal hashes.
        result = 31 * result + if (isChinese) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CardFeedPresentation(cardFeed=$cardFeed, isChinese=$isChinese)"
    }

}
