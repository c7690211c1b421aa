package com.jaldara.cn.giftcard.ui.pay

import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.giftcard.common.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the gift-card pay screens (catalog, manage, transactions): the Hilt-style activity base
 * they share. Once a context is available it hands the screen to its own injector (the inject
 * method that the activity component declares for the screen's class) and gives the screen the
 * component's view-model factory.
 */
abstract class RevampGiftCardBaseActivity : BaseActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent()
        component.javaClass.methods
            .first { it.name == "inject" && it.parameterTypes.singleOrNull() == javaClass }
            .invoke(component, this)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
