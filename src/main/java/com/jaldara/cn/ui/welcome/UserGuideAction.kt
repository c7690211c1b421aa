package com.jaldara.cn.ui.welcome

import io.reactivex.functions.Action

/**
 * Completes the timer started when the user guide is shown; it does nothing when the timer ends.
 */
object UserGuideAction : Action {
    override fun run() = Unit
}
