package com.jaldara.cn.core.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment(), HasSupportFragmentInjector, LoggingProvider, GaProvider {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    val app by lazy { MobileApp.instance() }

    // Callers of a later shape ask for the application as a function.
    @JvmName("currentApp")
    fun getApp() = app
    val disposables = CompositeDisposable()

    private val mLifecycleRegistry by lazy { super.getLifecycle() as LifecycleRegistry }
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (!canSlide()) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun getLifecycle() = mLifecycleRegistry

    open fun canSlide() = true
    open fun getBottomSheetHeight(): Int = 0

    var onDismissListener: () -> Unit = {}

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this@BaseBottomSheetDialogFragment)
        super.onAttach(context)
    }

    protected fun makeTransparentBG() {
        val window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.dimAmount = 0f
        window.attributes = windowParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.run {
            if (isStateSaved) return@run
            if (findFragmentByTag(tag) != null) {
                return@run
            }
            super.show(this, tag)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onStart() {
        super.onStart()
        // Applies the peek height and slide lock to the parent's BottomSheetBehavior
        view?.post {
            (view?.parent as View).layoutParams?.let {
                if (it is CoordinatorLayout.LayoutParams) {
                    bottomSheetBehavior = it.behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior?.apply {
                        if (getBottomSheetHeight() != 0) peekHeight = getBottomSheetHeight()
                        if (canSlide().not()) setBottomSheetCallback(bottomSheetCallback)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        d("BottomSheetFragment@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        System.gc()
        d("BottomSheetFragment$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$")
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach {
            lifecycle.addObserver(it)
        }
    }

    fun removeLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach {
            lifecycle.removeObserver(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
    }
}
