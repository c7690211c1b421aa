package com.jaldara.cn.giftcard.ui.pay

import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.giftcard.common.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the gift-card pay screens (catalog, manage, transactions): the Hilt-style activity base
 * they share. Once a context is available it hands the screen to its own typed injector (the
 * interface that the activity component implements for the screen's class) and gives the screen
 * the component's view-model factory.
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
        inject(generatedComponent())
    }

    /** Hands this screen to its own typed injector, which the activity component implements. */
    protected abstract fun inject(component: Any)

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
