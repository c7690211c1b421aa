/*
 * Base for sign-in fragments that need terms agreement: subclasses report it through
 * isTermsAgreed, and validateTerms shows a snackbar when it is missing, placed above anchorView
 * when one is set.
 */
package com.jaldara.cn.ui.signIn

import android.view.View

import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseFragment

import app.ui.showSnackbar

abstract class SignInWithBaseFragment : BaseFragment() {
    var anchorView: View? = null

    /** The view that this screen's snackbars sit above, when the host has set one. */
    fun snackbarAnchor(): View? = anchorView

    abstract fun isTermsAgreed(): Boolean

     fun validateTerms(): Boolean {
        try {
            val pass = isTermsAgreed()
            if (!pass) {
                val msg = getString(R.string.login_please_agree_terms)
                view?.let { it.showSnackbar(msg, anchorView) }
            }
            return pass
        } catch (t: Exception) {
            return false
        }
    }
}
