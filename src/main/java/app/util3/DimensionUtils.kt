package app.util3

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp/sp sizes to pixels and reads the screen size, from the system display metrics
 * (no Context needed). Int results round to the nearest pixel.
 */
object DimensionUtils {

    /** This object; some callers reach the helpers through it. */
    @JvmStatic
    val instance: DimensionUtils get() = this

    /** This object; some callers reach the helpers through it. */
    @JvmStatic
    val app: DimensionUtils get() = this

    /** Screen size helpers (`screen.width()`, `screen.height()`). */
    @JvmStatic
    val screen: Screen get() = Screen

    /** Scaled (sp) sizes (`scale.toPx(11f)`). */
    @JvmStatic
    val scale: Scale get() = Scale

    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun density(): Float = metrics.density

    @JvmStatic
    fun dpToPixels(dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dpToPixels(dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dpToPixels(dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dpIntToPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun toPixels(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)

    @JvmStatic
    fun screenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = screenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight()

    /** Height of the system status bar in pixels, 0 where the system defines none. */
    @JvmStatic
    val statusBarHeight: Int
        get() {
            val res = Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    object Screen {
        fun width(): Int = screenWidth()
        fun height(): Int = screenHeight()
    }

    object Scale {
        fun toPx(sp: Float): Float = spToPx(sp)
    }
}
