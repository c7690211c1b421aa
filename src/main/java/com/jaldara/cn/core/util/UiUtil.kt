/*
 * Collects helpers that screens call for dialogs, sizes, styled text and click handling. The
 * MaterialDialog builders all start from getMdBuilder, so they share its fonts, button colors and
 * selectors, and the cancel-order variants add their own text and callbacks on top. The size
 * helpers turn dp, sp and px into each other, mostly from the system display metrics rather than a
 * given context. The text helpers build spans from annotation tags in string resources, or from
 * image resources placed at fixed positions. The only shared state is the two cached screen
 * dimensions; the extension functions at the end throttle clicks on a view.
 */
package com.jaldara.cn.core.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.widget.AppCompatImageView
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView

import com.afollestad.materialdialogs.DialogAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider

import java.text.DecimalFormat
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object UiUtil {

    /** A short toast with the message (the older screens' hints). */
    @JvmStatic
    fun toast(context: Context, message: CharSequence) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

  /**
   * Check if there is dynamic soft key bar.
   */
  fun hasSoftKeys(c: Context, windowManager: WindowManager): Boolean {
    val res = c.resources
    val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
    val hasMenuKey = ViewConfiguration.get(c).hasPermanentMenuKey()
    KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
    val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    // Reports soft keys when the platform's config_showNavigationBar resource exists and is true,
    // or when the device has neither a permanent menu key nor a back key; getIdentifier returns 0
    // when that resource is missing, so the first test is then skipped.
    if (resourceId > 0 && c.resources.getBoolean(resourceId) || !hasMenuKey && !hasBackKey) {
      return true
    }
    return false
  }


  fun  getCardWidth(ba:BaseActivity):Int{
    val windowManager = ba.windowManager

    val display = windowManager.defaultDisplay // 获取屏幕分辨率对象
    val size = Point()
    display.getSize(size) // 取得屏幕分辨率放入size

    val screenWidth = size.x
    val margin = 32
    // Subtracts half of the 32 dp margin, converted with the activity's density, from the full
    // display width; at 1080 px wide and density 3, that is 1080 - 48 = 1032.
    return screenWidth - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        (margin / 2).toFloat(), ba.resources.displayMetrics))
  }

  fun getMdBuilder(ctx: Context): MaterialDialog.Builder {
    // Gives the shared look for the dialogs built below; callers add their own title, content,
    // buttons and callbacks before showing it.
    return MaterialDialog.Builder(ctx)
        .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
        .negativeColor(ContextCompat.getColor(ctx, R.color.apron_green))
        .positiveColor(ContextCompat.getColor(ctx, R.color.white_100))
        .btnSelector(R.drawable.md_positive_btn_selector, DialogAction.POSITIVE)
        .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.NEGATIVE)
  }

  /**
   * The warning before a sign-out that a forgotten passcode leads to: the caller adds the button
   * that signs out.
   */
  fun getMdBuilderForLogout(ctx: Context): MaterialDialog.Builder {
    return getMdBuilder(ctx)
        .title(R.string.Forgot_Pass_code_q_mark)
        .content(R.string.You_can_sign_out_to_set_a_nw_passcode)
  }

  fun getDeliveryCancelOrderMdBuilder(ctx: Context, gaProvider: GaProvider, onPositiveCb: () -> Unit = {}): MaterialDialog.Builder {
    // The screen name is sent when the builder is made, not when the dialog is shown, so building
    // without showing still reports it.
    gaProvider.sendGaScreenName("Cancel order confirmation")
    return getMdBuilder(ctx)
        .title(R.string.delivery_order_cancel_confirmation_cancel_order)
        .content(R.string.delivery_order_cancel_confirmation_are_you)
        .negativeText(R.string.delivery_order_cancel_button_wait)
        .positiveText(R.string.delivery_order_cancel_button_cancel)
        .onNegative(DeliveryCancelOrderNegativeCallback(gaProvider))
        .onPositive(DeliveryCancelOrderPositiveCallback(gaProvider, onPositiveCb))
  }

  fun getPickupCancelOrderMdBuilder(ctx: Context, gaProvider: GaProvider, onPositiveCb: () -> Unit = {}): MaterialDialog.Builder {
    gaProvider.sendGaScreenName("Pickup - Cancel order confirmation")
    return getMdBuilder(ctx)
        .title(R.string.delivery_order_cancel_confirmation_cancel_order)
        .content(R.string.pickup_order_cancel_confirmation_are_you)
        .negativeText(R.string.delivery_order_cancel_button_wait)
        .positiveText(R.string.delivery_order_cancel_button_cancel)
        .onNegative(PickupCancelOrderNegativeCallback)
        .onPositive(PickupCancelOrderPositiveCallback(onPositiveCb))
  }

  // Every tab keeps its label and none shifts when selected (the older store screen's bottom bar).
  fun disableBottomNavShiftMode(view: BottomNavigationView) {
    view.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
    view.isItemHorizontalTranslationEnabled = false
  }

  fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Uses the system density and truncates; at density 2.75, 15 dp gives 41.25, which becomes 41.
    return (dp * density).toInt()
  }

  fun pxToDp(px: Int): Int {
    // Divides by the size of one dp in pixels and truncates; at density 2.75, 100 px gives 36.36,
    // which becomes 36.
    return (px / TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f,
        Resources.getSystem().displayMetrics)).toInt()
  }

  fun spToPx(sp: Float, context: Context): Int {
    // Unlike dpToPx, this follows the given context's metrics, so the user's font scale is
    // included, and the result is truncated.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
        context.resources.displayMetrics).toInt()
  }

  /**
   * Zero means the height has not been read yet; after the first read, the stored value is
   * returned on every later call.
   */
  private var screenHeight = 0

  fun getScreenHeight(c: Context): Int {
    if (screenHeight == 0) {
      val wm = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)
      screenHeight = size.y
    }
    return screenHeight
  }

  private var screenWidth = 0

  fun getScreenWidth(c: Context): Int {
    if (screenWidth == 0) {
      val wm = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)
      screenWidth = size.x
    }
    return screenWidth
  }

  /**
   * For a show, alpha starts at 0 and fades to toAlpha; for a hide, it fades to 0. The view is
   * made visible first so that either fade can be seen, and the requested visibility is applied
   * only once the animation ends.
   */
  fun animateView(view: View, toVisibility: Int,
                          toAlpha: Float, duration: Int) {
    val show = toVisibility == View.VISIBLE
    if (show) {
      view.alpha = 0f
    }
    view.visibility = View.VISIBLE
    view.animate()
        .setDuration(duration.toLong())
        .alpha(if (show) toAlpha else 0f)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            view.visibility = toVisibility
          }
        })
  }

  fun getScreenDensity(): Float {
    return Resources.getSystem().displayMetrics.density
  }

  fun getStyledString(stringRes: Int, context: Context, onclick:() -> Unit = {}): SpannableString {
    val text = context.getText(stringRes)
    // Only a SpannedString can carry annotation spans from the resource; plain text is wrapped as
    // it is, with no styling.
    if (text !is SpannedString) {
      return SpannableString(text)

    }
    val annotations = text.getSpans(0, text.length, Annotation::class.java)
    val newText = SpannableString(text)

    // Positions are read from the original text and set on the copy. An annotation whose value
    // matches none of the cases below is left unstyled, and the keys are never checked.
    for (annotation in annotations) {
      when (annotation.getValue()) {
        "large" -> setSpanBoldAnswer(newText, text, annotation, context)
        "bold-green" -> setSpanBoldGreen(newText, text, annotation, context)
        "a" -> setSpanLink(newText, text, annotation, context, onclick)
        "bold" -> setSpanBold(newText, text, annotation)
      }
    }
    return newText
  }

  private fun setSpanBoldAnswer(newText: SpannableString, text: SpannedString,
      annotation: Annotation, context: Context) {
    newText.setSpan(TextAppearanceSpan(context, R.style.commitment_size),
        text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  private fun setSpanBoldGreen(newText: SpannableString, text: SpannedString,
      annotation: Annotation, context: Context) {
    newText.setSpan(StyleSpan(Typeface.BOLD), text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    newText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alter_green)),
        text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  private fun setSpanLink(newText: SpannableString, text: SpannedString,
      annotation: Annotation, context: Context, onclick:() -> Unit = {}) {
    newText.setSpan(StyleSpan(Typeface.BOLD), text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The same range gets bold text and a click span, and the onclick callback is passed through
    // to that span.
    newText.setSpan(StyledStringClickSpan(newText, text, context, onclick),
        text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


  }

  private fun setSpanBold(newText: SpannableString, text: SpannedString,
      annotation: Annotation) {
    newText.setSpan(StyleSpan(Typeface.BOLD), text.getSpanStart(annotation),
        text.getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  /**
   * Replace the first and the last character of the string with image spans
   * and set the result on the text view.
   *
   * @param context
   * @param textView
   * @param imageResId1   image for the first character
   * @param stringResId
   * @param imageResId2   image for the last character
   */
  fun setDeliveryOnTimeText(context: Context, textView: TextView, imageResId1: Int, stringResId: Int, imageResId2: Int) {
    val string = context.getString(stringResId)
    val span = SpannableString(string)
    // The first character is covered by a 14 dp tall image and the last by a 10 dp one. The string
    // must not be empty, since the last range would then start at -1 and setSpan would reject it;
    // with a single character, both spans cover the same character.
    span.setSpan(getImageSpan(context, imageResId1, 14),
        0 /* start of string */,
        1, /* only one character*/
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(getImageSpan(context, imageResId2, 10),
        string.length - 1,
        string.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = span
  }

  private fun getImageSpan(context: Context, imageResId: Int, height: Int): ImageSpan {
    val drawable = context.resources.getDrawable(imageResId)
    // Keeps the drawable's aspect ratio in whole dp using integer division; an intrinsic size of
    // 48x24 at height 14 gives a width of 48*14/24 = 28 dp.
    val width = dpToPx(drawable.intrinsicWidth * height / drawable.intrinsicHeight)
    drawable.setBounds(0, 0, width, dpToPx(height))
    return CenterImageSpan(drawable)
  }

  /**
   * Tint the drawable with the given color state list through DrawableCompat.
   */
  fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTintList(wrappedDrawable, colors)
    return wrappedDrawable
  }

  fun formatPointNumber(point: Float): String {
    val intPoint = point.toInt()
    // Values within 0.1 of their truncated integer print as that integer, so 3.04 gives "3".
    // Everything else goes through "#.#", so 4.6 gives "4.6", while 4.96 is more than 0.1 above 4
    // and rounds to "5".
    return if (intPoint - point < 0.1f && intPoint - point > -0.1f) {
      intPoint.toString()
    } else {
      DecimalFormat("#.#").format(point.toDouble())
    }
  }

  fun getNextLevelDescription(context: Context, description: String, @DrawableRes res: Int, star: Int): SpannableString{
    // The count is formatted into the text, and the image span is placed on the two characters
    // that follow the first occurrence of that number. With "Earn %d more" and 3, those are the
    // space and "m" after "3".
    val content = String.format(description, star)
    val remainStarIndex = content.indexOf(star.toString())
    val drawable = ContextCompat.getDrawable(context, res)
    // Sets 12x12 dp bounds; if the drawable cannot be loaded, this is skipped and the null
    // drawable is still passed to the ImageSpan.
    drawable?.setBounds(0 ,0, dpToPx(12), dpToPx(12))
    val ss = SpannableString(content)
    val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
    ss.setSpan(imageSpan, remainStarIndex + star.toString().length, remainStarIndex + star.toString().length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ss
  }

  fun showVerifyFrequentlyDialog(activity: Activity?): MaterialDialog? {
    // Returns null and shows nothing when there is no activity. The dialog cannot be cancelled
    // with back or an outside touch, and pressing a button does not close it on its own.
    return activity?.let {
      UiUtil.getMdBuilder(it)
          .cancelable(false)
          .autoDismiss(false)
          .customView(R.layout.dialog_verify_frequently, true)
          .negativeText(R.string.got_it)
          .onNegative(VerifyFrequentlyNegativeCallback)
          .show()
    }
  }

  class FingerprintDialogViewHodler(view: View) {
    /**
     * Each view is looked up on first access and the result is kept for later reads.
     */
    val textTitle by lazy {
      view.findViewById<TextView>(R.id.text_title)
    }
    val textDesc by lazy {
      view.findViewById<TextView>(R.id.text_desc)
    }
    val ImageFp by lazy {
      view.findViewById<AppCompatImageView>(R.id.image_fp)
    }
    val textState by lazy {
      view.findViewById<TextView>(R.id.text_state)
    }
  }
}

fun TextView.bold() {
    // Draws the text with synthetic bolding on the current paint, without changing the typeface.
    paint.isFakeBoldText = true
}

/**
 * 防抖动的点击绑定
 */
fun View.onNoDoubleClick(ms: Long = 1000, callback: () -> Unit) {
    // After a click passes, throttleFirst drops any further clicks for ms milliseconds, and
    // FastActionGuard is asked once more before callback runs. The subscription is not kept here,
    // so it lasts as long as the view emits clicks.
    RxView.clicks(this)
            .throttleFirst(ms, TimeUnit.MILLISECONDS)
            .subscribe {
                if (!FastActionGuard.isActionTooFast(ms)) {
                    callback()
                }


            }
}

fun View.onNoDoubleClick(disposable: CompositeDisposable, ms: Long = 1000, callback: () -> Unit) {
    // Adding the subscription to the caller's CompositeDisposable lets the caller stop listening
    // by clearing or disposing it. The throttle window is timed on the io scheduler.
    disposable.add(RxView.clicks(this)
            .map(VoidToUnit)
            .throttleFirst(ms, TimeUnit.MILLISECONDS,Schedulers.io())
            .subscribe {
                if (!FastActionGuard.isActionTooFast(ms)) {
                    callback()
                }
            })
}
