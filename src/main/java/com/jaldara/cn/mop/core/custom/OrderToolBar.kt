/*
 * Shows the store name, address, item count and price in a dark bar, and plays a confirmation when
 * a product is added. popUp resets any previous confirmation, bounces the shopping bag view,
 * vibrates and shows a small popup with the product image above the bag icon. Unless autoDismiss
 * is off, a delayed runnable then closes the popup. The pending runnable, the running bag animator
 * and the single popup instance are shared state that cancelAnimators clears before each new popUp
 * and when the view is detached. Taps on the address or bag views go to the one registered
 * OnUserClickListener.
 */
package com.jaldara.cn.mop.core.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import com.squareup.picasso.Picasso
import com.jaldara.cn.R

import kotlinx.android.synthetic.main.layout_pickup_order_toolbar.view.*

class OrderToolBar : ConstraintLayout {

    // One popup is reused for every popUp call; it is built as the view is constructed, so its
    // layout inflation uses this view's context.
    private val mPopUp = ItemPopup()
    private var mListener: OnUserClickListener? = null

    // Holds the running bounce so a new popUp or detaching can end it; it is null when no bounce
    // is running.
    private var mBagAnimator: Animator? = null

    // Kept as a single instance so removeCallbacks in cancelAnimators can find and remove the
    // pending auto-dismiss.
    private val mDismissRunnable = Runnable { dismissPopup() }

    var autoDismiss = true
    // Delay in milliseconds, read each time a popup is shown, so changes apply from the next
    // popUp.
    var autoDismissTime = 3000L

    init {
        ConstraintLayout.inflate(context, R.layout.layout_pickup_order_toolbar, this)
        setBackgroundColor(Color.parseColor("#2D2926"))
        dpToPx(16).let { dp16 ->
            dpToPx(8).let { dp8 ->
                setPadding(dp16, dp8, dp16, dp8)
            }
        }
        ViewCompat.setElevation(this, dpToPx(8).toFloat())

        // Four views lead to the address callback and two to the bag callback; before
        // setOnUserClick is called, taps do nothing.
        deliverToTextView.setOnClickListener {
            mListener?.onAddressClicked()
        }
        addressTextView.setOnClickListener {
            mListener?.onAddressClicked()
        }
        dropDownImageView.setOnClickListener {
            mListener?.onAddressClicked()
        }
        addressTextView2.setOnClickListener {
            mListener?.onAddressClicked()
        }
        shopBagImageView.setOnClickListener {
            mListener?.onShoppingBagClicked()
        }
        numTextView.setOnClickListener {
            mListener?.onShoppingBagClicked()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setAddress(store: String, address: String) {
        addressTextView.text = store
        addressTextView2.text = address
    }

    // Zero shows the empty bag and hides the count; any other value, including a negative one,
    // shows the full bag and the number as given.
    fun updateProductNum(num: Int) {
        if (num == 0) {
            shopBagImageView.setImageResource(R.drawable.ic_shopping_bag_empty)
            numTextView.visibility = View.GONE
        } else {
            shopBagImageView.setImageResource(R.drawable.ic_shopping_bag_full)
            numTextView.visibility = View.VISIBLE
            numTextView.text = num.toString()
        }
    }

    // A price of zero hides the label entirely rather than showing a zero amount.
    fun updatePrice(price: Int) {
        if (price == 0) {
            priceTextView.visibility = View.GONE
        } else {
            priceTextView.visibility = View.VISIBLE
            priceTextView.text = getPriceStringWithSymbol(price)
        }
    }

    // Only the subtotal is written to the label; the label's visibility is left as it is.
    fun updatePrice(subtotal: Int, subtotalDiscount: Int) {
        priceTextView.text = getPriceStringWithSymbol(subtotal)
    }

    // Input is in cents: 1250 becomes 12.5 and gives "¥12.50", while 1200 becomes 12.0 and gives
    // "¥12".
    private fun getPriceStringWithSymbol(priceInCent: Int): String {
        return "¥" + getPriceString(priceInCent / 100f)
    }

    private fun getPriceString(price: Float): String {
        return if (0.0 == price % 1.0) {
            String.format("%.0f", price)
        } else {
            String.format("%.2f", price)
        }
    }

    // Ending the old animation and popup first means quick repeated calls restart the bounce from
    // scale 1 instead of stacking animators or dismiss timers.
    fun popUp(imageResId: Int) {
        cancelAnimators()
        startBagAnimation()
        showPopUp(imageResId)
    }

    fun popUp(imageUrl: String) {
        cancelAnimators()
        startBagAnimation()
        showPopUp(imageUrl)
    }

    private fun showPopUp(imageResId: Int) {
        vibrate()
        mPopUp.showProduct(imageResId, null)
        if (autoDismiss) {
            postDelayed(mDismissRunnable, autoDismissTime)
        }
    }

    private fun showPopUp(imageUrl: String) {
        vibrate()
        mPopUp.showProduct(imageUrl, null)
        if (autoDismiss) {
            postDelayed(mDismissRunnable, autoDismissTime)
        }
    }

    // Vibrates for 200 ms, using the VibrationEffect API from Android O and the plain duration
    // overload before it.
    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (null != vibrator) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibrator.vibrate(200)
            } else {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }

    fun setOnUserClick(listener: OnUserClickListener) {
        mListener = listener
    }

    // end() jumps the bag to its final scale of 1 and fires onAnimationEnd. cancel() dismisses the
    // popup without calling any dismiss listener.
    private fun cancelAnimators() {
        removeCallbacks(mDismissRunnable)
        mPopUp.cancel()
        mBagAnimator?.end()
        mBagAnimator = null
    }

    private fun dismissPopup() {
        mPopUp.dismiss()
    }

    private fun startBagAnimation() {
        val animator = getBagAnimator(shoppingBag)
        animator.duration = 400
        // Clears the field when the bounce finishes by itself, so a later cancel does not act on a
        // finished animator.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                mBagAnimator = null
            }
        })
        animator.start()
        mBagAnimator = animator
    }

    // Scales both axes 1 → 1.2 → 1, so the view grows by 20% and returns to normal size.
    private fun getBagAnimator(view: View): Animator {
        val holder1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f)
        val holder2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(view, holder1, holder2)
    }

    // Removes the pending dismiss and closes the popup, so neither outlives the detached toolbar.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    // Uses the system display density and truncates the result. For example, at density 2.625, 68
    // dp gives 178.5 and becomes 178 px.
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    inner class ItemPopup : PopupWindow() {

        private val mProductImageView: ImageView

        init {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_pickup_shopping_bag_popup, null)
            height = dpToPx(88)
            width = dpToPx(68)
            mProductImageView = contentView.findViewById(R.id.productImageView)
            animationStyle = R.style.order_tool_bar_pop_up
        }

        fun showProduct(image: Bitmap, callback: PopupWindow.OnDismissListener?) {
            mProductImageView.setImageBitmap(image)
            setOnDismissListener(callback)
            showSelf()
        }

        fun showProduct(imageResId: Int, callback: PopupWindow.OnDismissListener?) {
            mProductImageView.setImageResource(imageResId)
            setOnDismissListener(callback)
            showSelf()
        }

        fun showProduct(imageDrawable: Drawable, callback: PopupWindow.OnDismissListener?) {
            mProductImageView.setImageDrawable(imageDrawable)
            setOnDismissListener(callback)
            showSelf()
        }

        // Picasso loads the image asynchronously, so the popup can appear before the image is in
        // place.
        fun showProduct(imageUrl: String, callback: PopupWindow.OnDismissListener?) {
            Picasso.with(context)
                .load(imageUrl)
                .into(mProductImageView)
            setOnDismissListener(callback)
            showSelf()
        }

        // Shows the popup centered just above the shopping bag icon.
        private fun showSelf() {
            val location = IntArray(2)
            shopBagImageView.getLocationOnScreen(location)
            // Here width and height are the popup's own size. With the icon at x = 500, an icon
            // width of 48 and a popup width of 136 at density 2, x = 500 + 24 − 68 − 4 = 452.
            val x = location[0] + shopBagImageView.width / 2 - width / 2 - dpToPx(2)
            // Moves the popup up by its height and back down by 16 dp, so it overlaps the top of
            // the icon.
            val y = location[1] - height + dpToPx(16)
            showAtLocation(this@OrderToolBar, Gravity.START or Gravity.TOP, x, y)
        }

        // The listener is removed before dismissing, so a programmatic cancel never calls the
        // caller's callback.
        fun cancel() {
            setOnDismissListener(null)
            dismiss()
        }

        // The listener is cleared after the dismiss, so a callback passed to showProduct runs at
        // most once.
        override fun dismiss() {
            super.dismiss()
            setOnDismissListener(null)
        }
    }

    interface OnUserClickListener {
        fun onShoppingBagClicked()
        fun onAddressClicked()
    }
}
