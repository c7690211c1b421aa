/*
 * Alignment choices for a notification: CENTER and END, plus DISABLE.
 */
package app.soldelio.style

enum class NotificationAlignment {
    CENTER, END, DISABLE;
}
