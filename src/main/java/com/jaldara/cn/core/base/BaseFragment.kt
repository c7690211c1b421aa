/*
 * Base of Dagger-injected support fragments. onAttach injects the fragment before the superclass
 * runs, and the injected dispatcher then serves the child fragments. Both disposable containers
 * are disposed in onDestroy, so Rx subscriptions end with the fragment. It also offers lazy
 * handles to the two application objects and helpers that attach and detach lifecycle observers.
 */
package com.jaldara.cn.core.base

import androidx.lifecycle.LifecycleObserver
import android.content.Context
import androidx.fragment.app.Fragment
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasSupportFragmentInjector, LoggingProvider, GaProvider {
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    val app by lazy { MobileApp.instance() }

    /** The Realm-era application that the older fragments read (their application class). */
    val starbucksApp by lazy { requireActivity().application as com.jaldara.cn.core.StarbucksApplication }
    val disposables = CompositeDisposable()

    /** Work that lasts until the fragment is destroyed. */
    val onDestroyDisposables by lazy { CompositeDisposable() }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the @Inject fields are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added to it later at once, so work
        // added after onDestroy never runs.
        disposables.dispose()
        onDestroyDisposables.dispose()
    }

    fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.addObserver(it) }
    }

    fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.removeObserver(it) }
    }
}
