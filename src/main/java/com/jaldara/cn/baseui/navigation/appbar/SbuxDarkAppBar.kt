/*
 * Dark variant that inflates its content layout into itself, passes the bar to that binding and
 * wires the shared icon clicks.
 */
package com.jaldara.cn.baseui.navigation.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import app.baseui.binding.DarkAppBarContentBinding

class SbuxDarkAppBar(
        context: Context,
        attrs: AttributeSet?
) : SbuxAppBarLayout(context, attrs) {

    /**
     * Initialized after the super constructor but before the init block, so the lazy views and
     * bindClicks can rely on it.
     */
    private val binding: DarkAppBarContentBinding = DarkAppBarContentBinding.inflate(LayoutInflater.from(context), this, true)

    private val backIvLazy = lazy { binding.navIcon }
    override val backIv: ImageView get() = backIvLazy.value

    private val primaryIvLazy = lazy { binding.primaryIcon }
    override val primaryIv: ImageView get() = primaryIvLazy.value

    private val secondaryIvLazy = lazy { binding.secondaryIcon }
    override val secondaryIv: ImageView get() = secondaryIvLazy.value

    init {
        binding.setAppBar(this)
        bindClicks()
    }

}
