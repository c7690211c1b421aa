package com.jaldara.cn.core.composite

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

/** Sign-in, sign-up and other events of the older screens, reported to Answers. */
interface FabricProvider {

    fun sendFabricCustomEvent(event: CustomEvent) {
        Answers.getInstance().logCustom(event)
    }

    fun sendFabricLoginEvent() = sendFabricCustomEvent(CustomEvent("Login"))

    fun sendFabricSignUpEvent() = sendFabricCustomEvent(CustomEvent("Sign up"))
}
