package app.login.util

import java.time.LocalDate
import java.time.Period

/** Age from a birthday entered on the register profile (month 1-12). */
object AgeUtils {
    fun calculateAge(year: Int, month: Int, day: Int): Int =
        runCatching { Period.between(LocalDate.of(year, month, day), LocalDate.now()).years }.getOrDefault(-1)

    /** A birthday in the future or more than 120 years back is refused. */
    fun isAgeValid(age: Int): Boolean = age in 0..120
}
