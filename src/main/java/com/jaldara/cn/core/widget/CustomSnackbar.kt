/*
 * Shows a transient bottom bar built on the support library's BaseTransientBottomBar, using the
 * custom_snackbar layout. make inflates the layout, wraps it with a callback that scales the
 * content vertically in and out, and sets the display duration. The setters look up views inside
 * the bar's view and return the same instance, so calls can be chained after make. setAction shows
 * the action button, and a click runs the listener and then dismisses the bar.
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

class CustomSnackbar(val parent: ViewGroup, val content: View, val callback: BaseTransientBottomBar.ContentViewCallback) : BaseTransientBottomBar<CustomSnackbar>(parent, content, callback) {
    companion object Static {
        fun make(parent: ViewGroup, duration: Int): CustomSnackbar {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false: the parent supplies only layout params, and the base class
            // adds the view itself.
            val content = inflater.inflate(R.layout.custom_snackbar, parent, false)

            // apply configures the new instance and still returns it from make.
            return CustomSnackbar(parent, content, ContentViewCallback(content)).apply {
                setDuration(duration)
            }
        }

        /**
         * The two animations mirror each other, each resetting scaleY to its start value so the
         * animation begins from a known state.
         */
        private class ContentViewCallback(val content: View) : BaseTransientBottomBar.ContentViewCallback {
            override fun animateContentOut(delay: Int, duration: Int) {
                ViewCompat.setScaleY(content, 1f)
                // The chain ends by assigning startDelay; the view animator starts on its own, so
                // no start call is needed.
                ViewCompat.animate(content)
                        .scaleY(0f)
                        .setDuration(duration.toLong())
                        .startDelay = delay.toLong()
            }

            override fun animateContentIn(delay: Int, duration: Int) {
                ViewCompat.setScaleY(content, 0f)
                ViewCompat.animate(content)
                        .scaleY(1f)
                        .setDuration(duration.toLong())
                        .startDelay = delay.toLong()
            }
        }
    }

    fun setText(text: CharSequence): CustomSnackbar {
        // The cast throws if the layout has no TextView with this id.
        val textView = view.findViewById(R.id.custom_snackbar_text) as TextView
        textView.text = text

        return this
    }

    fun setTextColor(color: Int): CustomSnackbar {
        val textView = view.findViewById(R.id.custom_snackbar_text) as TextView
        textView.setTextColor(color)

        return this
    }

    fun setBackgroundColor(color: Int): CustomSnackbar {
        // Colors the bar's outer view returned by view, not just the inflated text.
        view.setBackgroundColor(color)

        return this
    }

    fun setAction(text: CharSequence, listener: () -> Unit): CustomSnackbar {
        val button = view.findViewById(R.id.custom_snackbar_action) as Button
        button.text = text
        // The button becomes visible only here, so a bar without an action keeps the layout's own
        // visibility for it.
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            listener.invoke()
            // The listener runs first, then the bar is dismissed, so each click closes the bar.
            dismiss()
        }

        return this
    }
}
