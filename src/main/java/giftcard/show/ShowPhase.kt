/*
 * Marks whether code runs before or after a show.
 */
package giftcard.show

enum class ShowPhase {
    PRE_SHOW,
    POST_SHOW;
}
