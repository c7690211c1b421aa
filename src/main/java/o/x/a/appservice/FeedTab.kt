/*
 * Feed tabs with integer codes 0 to 3; goToPromotionDetails takes one.
 */
package o.x.a.appservice

enum class FeedTab(val code:Int) {
    FEED(0),
    JOIN(1),
    PROMOTION(2),
    ELSE(3)
}
