/*
 * Turns a DialogFragment into a full-width sheet anchored to the bottom of the screen.
 * onCreateView removes the title bar before the view is built. onStart runs once the dialog window
 * exists, then pins that window to the bottom, stretches it, clears its background and sets the
 * bottom-sheet animation. Subclasses also get a helper that opens a PopupDialog from resource ids
 * and a LiveData observer tied to the view lifecycle.
 */
package com.jaldara.cn.drarovan.base.fragment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.drarovan.R
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.observeNonNull

@NBSInstrumented
open class BaseBottomDialogFragment: DialogFragment() {

    fun showDialog(
        activity: Activity?,
        titleRes: Int? = null,
        messageRes: Int? = null,
        negativeRes: Int? = R.string.common_got_it,
        positiveRes: Int? = null
    ) {
        // A null activity shows nothing. Each null id becomes a null string, so passing only
        // messageRes shows the message with the default "got it" negative text.
        activity?.let {
            PopupDialog(it).apply {
                setTitle(titleRes?.getLocalizedString())
                setMessage(messageRes?.getLocalizedString())
                setNegativeText(negativeRes?.getLocalizedString())
                setPositiveText(positiveRes?.getLocalizedString())
                setTitleGravity(Gravity.START)
            }.show()
        }
    }

    /**
     * This binds to viewLifecycleOwner, so call it only once the view exists; the observer ends
     * with the view, not with the fragment.
     */
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
        data.observeNonNull(viewLifecycleOwner, block)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the window content is set, so it happens
        // here and not in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted in onStart because the dialog and its window exist by then.
        dialog?.window?.apply {
            val attr = attributes.apply {
                gravity = Gravity.BOTTOM
            }
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning attributes back pushes the changed params to the window.
            attributes = attr
            setBackgroundDrawable(ColorDrawable(getColorValue(android.R.color.transparent)))
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }
}
