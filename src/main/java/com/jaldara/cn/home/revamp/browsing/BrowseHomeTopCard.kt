/*
 * Header card that inflates its data-bound layout straight into itself and forwards title-text
 * taps to a callback that callers can replace.
 */
package com.jaldara.cn.home.revamp.browsing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.home.R
import app.home.databinding.RoomOrderLayoutBinding
import app.home.revamp.browsing.di.EmptyAction

class BrowseHomeTopCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        DataBindingUtil.inflate<RoomOrderLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.home_browse_top_layout,
            this,
            true
        )

    /**
     * Initializers run in declaration order, so binding already exists here; the callback declared
     * below is read only when a tap happens.
     */
    init {
        bindClickListener()
    }

    /**
     * Assign a handler any time after construction; the click listener reads this property on each
     * tap.
     */
    var onCLickLoginButton: () -> Unit = EmptyAction

    fun bindClickListener() {
        binding.titleText.setOnClickListener {
            onCLickLoginButton()
        }
    }
}
