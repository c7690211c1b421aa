/*
 * Base for dialog fragments whose window layout comes from a mutable BaseDialogAttributes.
 * Subclasses set dialogAttributes, and onStart copies its outside-touch rule, gravity, size,
 * animation and background color onto the dialog window. The class also offers LiveData observers
 * scoped to the view lifecycle and lazy access to the application singleton. Two showDialog
 * overloads open a PopupDialog, one from resource ids and one from ready strings.
 */
package com.jaldara.cn.drarovan.base.fragment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.lifecycle.LiveData
import app.cart.dialog.BaseDialogAttributes
import app.core.MainApplication
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
// Aliased so the call resolves to the extension rather than LiveData's own observe
import app.util2.observe as observeLiveData
import app.util2.observeNonNull
import com.jaldara.cn.drarovan.R

abstract class BaseDialogFragment: com.jaldara.cn.baselib.base.BaseDialogFragment() {
    /**
     * This is resolved on first access, not when the fragment is constructed.
     */
    val app: MainApplication by lazy { MainApplication.getInstance() }

    /**
     * It is read only in onStart, so a change made after the dialog has started applies at the
     * next onStart.
     */
    var dialogAttributes = BaseDialogAttributes()

    /**
     * Both observers use viewLifecycleOwner and must be registered after onCreateView; they stop
     * when the view is destroyed.
     */
    fun <T> observe(data: LiveData<T>, block: (T) -> Unit) {
        data.observeLiveData(viewLifecycleOwner, block)
    }

    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
        data.observeNonNull(viewLifecycleOwner, block)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(dialogAttributes.canCanceledOnTouchOutside)
        dialog?.window?.apply {
            val attr = attributes
            attr.gravity = dialogAttributes.gravity
            attr.width = dialogAttributes.width
            attr.height = dialogAttributes.height
            // Assigning the attributes back is what applies gravity, width and height to the
            // window.
            attributes = attr
            setWindowAnimations(dialogAttributes.animationStyleRes)
            // ColorDrawable takes backgroundColor as an ARGB color int, not a resource id.
            setBackgroundDrawable(ColorDrawable(dialogAttributes.backgroundColor))
        }
    }

    fun showDialog(
        activity: Activity?,
        titleRes: Int? = null,
        messageRes: Int? = null,
        negativeRes: Int? = R.string.common_got_it,
        positiveRes: Int? = null
    ) {
        // A null activity means no dialog is shown.
        activity?.let {
            PopupDialog(it)
                .apply {
                    setTitle(titleRes?.getLocalizedString())
                    setMessage(messageRes?.getLocalizedString())
                    setNegativeText(negativeRes?.getLocalizedString())
                    setPositiveText(positiveRes?.getLocalizedString())
                    setTitleGravity(Gravity.START)
                }
                .show()
        }
    }

    /**
     * The default negative text is localized when the default is evaluated, at each call without
     * that argument.
     */
    fun showDialog(
        activity: Activity?,
        title: String? = null,
        message: String? = null,
        negativeText: String? = R.string.common_got_it.getLocalizedString(),
        positiveText: String? = null
    ) {
        activity?.let {
            PopupDialog(it)
                .apply {
                    setTitle(title)
                    setMessage(message)
                    setNegativeText(negativeText)
                    setPositiveText(positiveText)
                    setTitleGravity(Gravity.START)
                }
                .show()
        }
    }
}
