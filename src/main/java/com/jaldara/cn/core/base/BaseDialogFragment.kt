package com.jaldara.cn.core.base

import androidx.lifecycle.LifecycleObserver
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseDialogFragment : AppCompatDialogFragment(), HasSupportFragmentInjector, LoggingProvider, GaProvider {
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    val app by lazy { MobileApp.instance() }
    val disposables = CompositeDisposable()

    /** Work that lasts until the dialog is destroyed. */
    val onDestroyDisposables by lazy { CompositeDisposable() }

    /**
     * A dialog that asks for permissions registers one with its BaseActivity
     * (addPermissionHandlers); the activity hands each result to the handlers first and stops at
     * the first that returns true.
     */
    interface RequestPermissionsResultHandler {
        fun onRequestPermissionsResultForDialog(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean
    }

    /**
     * A full-screen dialog window with no title; call before the dialog's content is set
     * (requestWindowFeature is refused after).
     */
    fun enableFullScreenBeforeContent(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun show(manager: FragmentManager, tag: String?) {
        manager.run {
            if (isStateSaved) return@run
            if (findFragmentByTag(tag) != null) return@run
            super.show(this, tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        onDestroyDisposables.dispose()
    }

    fun addLifecycleObservers(vararg observers: LifecycleObserver) {
        observers.forEach { lifecycle.addObserver(it) }
    }
}
