/*
 * Keeps an error message on screen until hideError() is called explicitly. The field msg tracks
 * the shown string resource, and MSG_NO_ERROR means no error is showing.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import androidx.annotation.StringRes
import android.util.AttributeSet
import com.jaldara.cn.R
import com.jaldara.uikit.widget.SBTextInputLayout

class SBNewTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.sbTextInputLayoutStyle) : SBTextInputLayout(context, attrs, defStyleAttr) {

    internal var msg = MSG_NO_ERROR

    /**
     * Left empty so that base-class calls cannot clear the error. Only hideError() reaches the
     * real super implementation.
     */
    override fun hideErrorView() {
        // prevent base class from hiding error

    }

    fun hideError() {
        msg = MSG_NO_ERROR
        super.hideErrorView()
        setRightDecorationDrawable(0)
    }

    fun showError(@StringRes msg: Int) {
        // Showing the same resource again returns early, so the error is not re-shown.
        if (this.msg == msg) {
            return
        } else if (this.msg != MSG_NO_ERROR) {
            super.hideErrorView()
            setRightDecorationDrawable(0)
        }
        this.msg = msg
        super.showErrorView(context.getString(msg))
    }

    companion object {

        const val MSG_NO_ERROR = -1
    }
}
