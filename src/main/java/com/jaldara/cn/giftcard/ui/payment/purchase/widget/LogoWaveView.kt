/*
 * Shows the app logo wrapped in a LogoWaveDrawable and ties the drawable's animation to
 * visibility. The animation starts when the view becomes visible and stops for any other
 * visibility.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.giftcard.terms.LogoWaveDrawable
import com.jaldara.cn.services.R

class LogoWaveView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {
    private lateinit var logoWave: LogoWaveDrawable

    init {
        setupLogoWave()
    }

    /**
     * Public, so it can be called again, and each call replaces the drawable with a new one.
     */
    fun setupLogoWave() {
        logoWave = LogoWaveDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fresh_new_logo
            )
        )
        setImageDrawable(logoWave)
    }

    /**
     * The visibility argument belongs to changedView, which may be this view or one of its
     * ancestors.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            logoWave.isAnimating = true
            logoWave.start()
        } else {
            logoWave.stop()
        }
    }
}
