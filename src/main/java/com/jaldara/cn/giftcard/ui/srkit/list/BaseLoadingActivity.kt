package com.jaldara.cn.giftcard.ui.srkit.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.giftcard.revamp.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the reward-kit list screen: a gift-card activity whose view models come from the
 * activity component's view-model factory, with observeNonNull(liveData) { } bound to itself.
 */
abstract class BaseLoadingActivity : BaseActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /** Calls block with each value that is not null. */
    @JvmName("observeNonNullOf")
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(this) { if (it != null) block(it) }
    }
}
