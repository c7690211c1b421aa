/*
 * A dark toolbar that shows the delivery address, the number of items in the bag and the subtotal,
 * and forwards taps to one OnUserClickListener. popUp first calls cancelAnimators, which removes
 * any pending dismiss, closes the current popup and ends the bag animation. It then pulses the bag
 * icon, vibrates for 200 ms and shows an ItemPopup with the product image above the bag icon. If
 * autoDismiss is on, a posted Runnable closes the popup after autoDismissTime, and detaching from
 * the window runs the same cancellation.
 */
package com.jaldara.cn.core.custom.delivery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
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
import com.jaldara.cn.common.util.getPriceStringWithSymbol
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.UiUtil
import kotlinx.android.synthetic.main.layout_order_toolbar.view.*

class OrderToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    // Null until setOnUserClick is called, so taps before then do nothing.
    private var mListener: OnUserClickListener? = null
    private val mPopUp = ItemPopup()
    // Holds the running bag pulse, or null once it has ended or been cancelled.
    private var mBagAnimator: Animator? = null
    var autoDismiss: Boolean = true
    // Delay in milliseconds; this and autoDismiss are read at each popUp, so a change applies to
    // the next popup.
    var autoDismissTime = 3000L

    init {
        inflate(context, R.layout.layout_order_toolbar, this)
        setBackgroundColor(Color.parseColor("#2D2926"))

        val paddingHorizontal = UiUtil.dpToPx(16)
        val paddingVertical = UiUtil.dpToPx(8)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        ViewCompat.setElevation(this, UiUtil.dpToPx(8).toFloat())

        deliverToTextView.setOnClickListener { mListener?.onAddressClicked() }
        addressTextView.setOnClickListener { mListener?.onAddressClicked() }
        addressDetailTextView.setOnClickListener { mListener?.onAddressClicked() }
        dropDownImageView.setOnClickListener { mListener?.onAddressClicked() }
        shopBagImageView.setOnClickListener { mListener?.onShoppingBagClicked() }
        numTextView.setOnClickListener { mListener?.onShoppingBagClicked() }
    }

    fun setAddress(address: String, detail: String?) {
        addressTextView.text = address
        if (detail.isNullOrEmpty()) {
            addressDetailTextView.isVisible(false)
        } else {
            addressDetailTextView.text = detail
            addressDetailTextView.isVisible(true)
        }
    }

    fun updateProductNum(num: Int) {
        // Only zero shows the empty bag and hides the count; any other value, negative ones
        // included, shows the full bag with the number.
        if (num == 0) {
            shopBagImageView.setImageResource(R.drawable.ic_shopping_bag_empty)
            numTextView.visibility = View.GONE
        } else {
            shopBagImageView.setImageResource(R.drawable.ic_shopping_bag_full)
            numTextView.visibility = View.VISIBLE
            numTextView.text = num.toString()
        }
    }

    // The struck-through original price shows only when there is a discount, and the price and fee
    // tip hide when the subtotal is zero; INVISIBLE keeps their space in the layout. For example,
    // subtotal 1000 with discount 200 shows 1000 crossed out next to 800.
    fun updatePrice(subtotal: Int, subtotalDiscount: Int) {
        originalPriceTextView.visibility = if (subtotalDiscount == 0) View.INVISIBLE else View.VISIBLE
        originalPriceTextView.text = getPriceStringWithSymbol(subtotal)
        originalPriceTextView.paint.flags = originalPriceTextView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        priceTextView.visibility = if (subtotal == 0) View.INVISIBLE else View.VISIBLE
        priceTextView.text = getPriceStringWithSymbol(subtotal - subtotalDiscount)
        deliveryFeeTipTextView.visibility = if (subtotal == 0) View.INVISIBLE else View.VISIBLE
    }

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

    @Suppress("DEPRECATION")
    private fun vibrate() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.let {
            // Below API 26 the millisecond overload is used; from API 26 a one-shot effect of the
            // same 200 ms runs at default amplitude.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                it.vibrate(200)
            } else {
                val vibrationEffect = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
                it.vibrate(vibrationEffect)
            }
        }
    }

    fun setOnUserClick(listener: OnUserClickListener) {
        mListener = listener
    }

    private val mDismissRunnable: Runnable = Runnable { dismissPopup() }

    // Lets repeated popUp calls restart cleanly: the pending auto-dismiss is dropped so it cannot
    // close the new popup early, and end() snaps the bag back to its final scale of 1.
    private fun cancelAnimators() {
        removeCallbacks(mDismissRunnable)
        mPopUp.cancel()
        mBagAnimator?.end()
        mBagAnimator = null
    }

    private fun dismissPopup() {
        mPopUp.dismiss()
    }

    interface OnUserClickListener {
        fun onAddressClicked()
        fun onShoppingBagClicked()
    }

    private fun startBagAnimation() {
        val view = shoppingBag
        val animator = getBagAnimator(view)
        animator.duration = 400L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Clears the field once the pulse finishes. When cancelAnimators ends an old
                // pulse, this runs before the new animator is stored, so it does not clear the new
                // one.
                mBagAnimator = null
            }
        })
        animator.start()
        mBagAnimator = animator
    }

    private fun getBagAnimator(view: View): Animator {
        // Scale goes from 1 to 1.2 and back to 1 over the 400 ms set by startBagAnimation, giving
        // a single pulse.
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1F, 1.2F, 1F)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F, 1.2F, 1F)
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    inner class ItemPopup : PopupWindow() {

        private val mProductImageView: ImageView

        init {
            val content = LayoutInflater.from(context).inflate(R.layout.layout_shopping_bag_popup, null)
            contentView = content
            height = UiUtil.dpToPx(88)
            width = UiUtil.dpToPx(68)

            mProductImageView = contentView.findViewById(R.id.productImageView)

            animationStyle = R.style.order_tool_bar_pop_up
        }

        fun showProduct(image: Bitmap, callback: OnDismissListener? = null) {
            mProductImageView.setImageBitmap(image)
            setOnDismissListener(callback)
            showSelf()
        }

        fun showProduct(imageResId: Int, callback: OnDismissListener? = null) {
            mProductImageView.setImageResource(imageResId)
            setOnDismissListener(callback)
            showSelf()
        }

        fun showProduct(imageDrawable: Drawable, callback: OnDismissListener? = null) {
            mProductImageView.setImageDrawable(imageDrawable)
            setOnDismissListener(callback)
            showSelf()
        }

        fun showProduct(imageUrl: String, callback: OnDismissListener? = null) {
            // Picasso loads asynchronously, so the popup can appear before the image arrives.
            Picasso.with(context).load(imageUrl).into(mProductImageView)
            setOnDismissListener(callback)
            showSelf()
        }

        // Places the popup centred above the shopping bag icon
        private fun showSelf() {
            val loc = IntArray(2)
            shopBagImageView.getLocationOnScreen(loc)
            // Example: with the bag at x 500 and width 48, a popup 136 px wide and dpToPx(2) = 4,
            // x is 500 + 24 - 68 - 4 = 452. With the bag at y 300, a 176 px popup and dpToPx(16) =
            // 32, y is 300 - 176 + 32 = 156, so the popup's bottom overlaps the icon's top by 32
            // px.
            val expectX = loc[0] + shopBagImageView.width / 2 - width / 2 - UiUtil.dpToPx(2)
            val expectY = loc[1] - height + UiUtil.dpToPx(16)
            showAtLocation(this@OrderToolBar, Gravity.TOP or Gravity.START, expectX, expectY)
        }

        /**
         * Clears the listener before closing, so a cancelled popup never reports a dismissal.
         * dismiss instead runs the listener and then clears it, so the listener fires at most
         * once.
         */
        fun cancel() {
            setOnDismissListener(null)
            dismiss()
        }

        override fun dismiss() {
            super.dismiss()
            setOnDismissListener(null)
        }

    }

}
