package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

/**
 * Stateless singleton, so one instance serves every subscription.
 */
object AvatarErrorConsumer : Consumer<Throwable>  {

    // Failures while loading the profile for the avatar are ignored
    override fun accept(it: Throwable) {

    }

}
