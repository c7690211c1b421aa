package com.jaldara.cn.account.invoice.history

import androidx.databinding.ObservableField
import com.jaldara.cn.account.invoice.base.BaseViewModel

/**
 * View model of the invoice history screen as its bindings use it: the date filter texts and the
 * clicks of the app bar and the filter, passed on to the screen through listener.
 */
class HistoryInvoiceViewModel : BaseViewModel() {

    interface Listener {
        fun close()
        fun onShowDateMenu()
        fun onPickStartDate()
        fun onPickEndDate()
    }

    var listener: Listener? = null

    val startDateFilter = ObservableField<String>()
    val endDateFilter = ObservableField<String>()

    fun closePage() {
        listener?.close()
    }

    fun showDateMenuPicker() {
        listener?.onShowDateMenu()
    }

    fun showStartDatePicker() {
        listener?.onPickStartDate()
    }

    fun showEndDatePicker() {
        listener?.onPickEndDate()
    }
}
