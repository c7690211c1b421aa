/*
 * Weekday order, Monday first, used to pick a store's business hours.
 */
package o.x.a.h0.geo

internal enum class Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;
}
