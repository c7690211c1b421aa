/*
 * Checks a password against four rules: at least 8 characters, an uppercase ASCII letter, a
 * lowercase ASCII letter, and a digit or listed symbol. Each result is paired with a localized
 * label. The order of criteria must match the indexes used by getCriterionLabel and by the
 * CriteriaResult accessors.
 */
package app.account.profile

import android.content.Context
import com.jaldara.cn.account.R

object PasswordCriteriaChecker {

    private val lengthCriterion: (String) -> Boolean = { it.length >= 8 }
    private val uppercaseCriterion: (String) -> Boolean = { "[A-Z]+".toRegex().find(it) != null }
    private val lowercaseCriterion: (String) -> Boolean = { "[a-z]+".toRegex().find(it) != null }
    /**
     * The hyphen sits last in the class, so it is matched literally rather than as a range.
     */
    private val numberOrSpecialCharacterCriterion: (String) -> Boolean = {
        "[0-9\\[\\]{}|\\\\/~!@#$%^&*()_+=-]+".toRegex().find(it) != null
    }
    /**
     * Reordering this list silently swaps labels and accessor results, because both read by
     * position.
     */
    private val criteria = listOf(lengthCriterion, uppercaseCriterion, lowercaseCriterion, numberOrSpecialCharacterCriterion)

    /**
     * Any index above 3 throws, so a criterion added without a label makes checkPassword fail.
     */
    private fun getCriterionLabel(index: Int, context: Context) = when (index) {
        0 -> context.getString(R.string.password_criteria_new_length)
        1 -> context.getString(R.string.password_criteria_new_uppercase)
        2 -> context.getString(R.string.password_criteria_new_lowercase)
        3 -> context.getString(R.string.password_criteria_new_special)
        else -> throw IllegalArgumentException()
    }

    // Returns a CriteriaResult that contains both the criteria checks and the password string.
    fun checkPassword(password: String, context: Context) = CriteriaResult(
        password, criteria.mapIndexed { index, criterion -> getCriterionLabel(index, context) to criterion(password) }
    )

    /**
     * For example, "password" yields length true, uppercase false, lowercase true and special
     * false, so allPassed is false. "Passw0rd" passes all four.
     */
    class CriteriaResult(
        val password: String,
        criteria: List<Pair<String, Boolean>>
    ) {
        private val criteriaResults = criteria

        fun getCriteriaResults() = criteriaResults

        // Checks if all criteria of the password passed.
        fun allPassed() = criteriaResults.filter { (_, ok) -> !ok }.isEmpty()

        // Checks if this validation result matched another validation result.
        fun isConfirmedBy(other: CriteriaResult) = other.allPassed() && this.password.equals(other.password)

        fun isLengthMet(): Boolean {
            return criteriaResults[0].second //0 index of criterion is always the length requirement
        }

        fun hasMinLength() = isLengthMet()
        fun hasUppercase() = criteriaResults[1].second
        fun hasLowercase() = criteriaResults[2].second
        fun hasSpecialChar() = criteriaResults[3].second
    }

    fun validatePassword(input: String, ctx: Context): CriteriaResult =
        checkPassword(input, ctx)

}
