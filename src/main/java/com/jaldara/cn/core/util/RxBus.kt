package com.jaldara.cn.core.util

import app.account.profile.EventBus
import io.reactivex.subjects.Subject

/**
 * The older screens' event bus: the program's EventBus, so an event that either side posts reaches
 * the subscribers of both.
 */
class RxBus private constructor(private val events: EventBus) {

    val bus: Subject<Any>
        get() = events.subject_

    fun post(event: Any) {
        events.post(event)
    }

    companion object {
        private val INSTANCE = RxBus(EventBus.instance)

        @JvmStatic
        fun get(): RxBus = INSTANCE
    }
}
