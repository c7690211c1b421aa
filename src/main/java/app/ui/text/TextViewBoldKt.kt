package app.ui.text

import android.widget.TextView

/**
 * Bold or normal text, as TextViewUtils.setBold sets it (the combo customization rows call it on
 * their text view).
 */
fun TextView.setBold(bold: Boolean) = TextViewUtils.setBold(this, bold)
