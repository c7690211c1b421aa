/*
 * Shows a transient bottom bar with a message and up to two action buttons, built on
 * BaseTransientBottomBar with the custom_twin_action_snackbar layout. make inflates that layout,
 * attaches a callback that scales the content vertically in and out, and sets the duration. The
 * chainable setters find their views inside the bar's view. Each action setter makes its button
 * visible, and a click on that button runs its listener and then dismisses the bar. The left and
 * right setters are independent, so either, both or neither button can be shown.
 */
package com.jaldara.cn.core.widget

import android.support.design.widget.BaseTransientBottomBar
import android.support.v4.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.jaldara.cn.R

class CustomTwinActionSnackbar(val parent: ViewGroup, val content: View, val callback: BaseTransientBottomBar.ContentViewCallback) : BaseTransientBottomBar<CustomTwinActionSnackbar>(parent, content, callback) {
    companion object Static {
        fun make(parent: ViewGroup, duration: Int): CustomTwinActionSnackbar {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is used only for layout params; the base class attaches the inflated
            // view.
            val content = inflater.inflate(R.layout.custom_twin_action_snackbar, parent, false)

            // apply sets the duration on the new bar and returns that same bar.
            return CustomTwinActionSnackbar(parent, content, ContentViewCallback(content)).apply {
                setDuration(duration)
            }
        }

        private class ContentViewCallback(val content: View) : BaseTransientBottomBar.ContentViewCallback {
            /**
             * Resets scaleY to 1 and then shrinks it to 0 after delay ms, over duration ms.
             */
            override fun animateContentOut(delay: Int, duration: Int) {
                ViewCompat.setScaleY(content, 1f)
                ViewCompat.animate(content)
                        .scaleY(0f)
                        .setDuration(duration.toLong())
                        .startDelay = delay.toLong()
            }

            /**
             * Starts flat at scaleY 0 and grows to full height, the reverse of animateContentOut.
             */
            override fun animateContentIn(delay: Int, duration: Int) {
                ViewCompat.setScaleY(content, 0f)
                ViewCompat.animate(content)
                        .scaleY(1f)
                        .setDuration(duration.toLong())
                        .startDelay = delay.toLong()
            }
        }
    }

    fun setText(text: CharSequence): CustomTwinActionSnackbar {
        // The cast throws if the layout lacks a TextView with this id.
        val textView = view.findViewById(R.id.custom_twin_action_snackbar_text) as TextView
        textView.text = text

        return this
    }

    fun setBackgroundColor(color: Int): CustomTwinActionSnackbar {
        // Colors the outer bar view, which holds the inflated content.
        view.setBackgroundColor(color)

        return this
    }

    fun setRightAction(text: CharSequence, listener: () -> Unit): CustomTwinActionSnackbar {
        val button = view.findViewById(R.id.custom_twin_action_snackbar_right_action) as Button
        button.text = text
        // The right button is shown only once this setter is called.
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            listener.invoke()
            // Dismissal follows the listener, so the bar always closes after the right action
            // runs.
            dismiss()
        }

        return this
    }

    fun setLeftAction(text: CharSequence, listener: () -> Unit): CustomTwinActionSnackbar {
        // The lookup uses the left button's id; otherwise this mirrors setRightAction.
        val button = view.findViewById(R.id.custom_twin_action_snackbar_left_action) as Button
        button.text = text
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            listener.invoke()
            // As with the right button, the listener runs before the bar is dismissed.
            dismiss()
        }

        return this
    }
}
