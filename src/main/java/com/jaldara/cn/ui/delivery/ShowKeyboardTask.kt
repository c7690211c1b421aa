/*
 * Once a Timer runs it, asks the input method manager, on the timer's thread, to show the keyboard
 * for the EditText.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.util.TimerTask

class ShowKeyboardTask(private val editText: EditText, private val activity: DeliveryAddressActivity):TimerTask() {
    override fun run() {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            editText,
            0
        )
    }
}
