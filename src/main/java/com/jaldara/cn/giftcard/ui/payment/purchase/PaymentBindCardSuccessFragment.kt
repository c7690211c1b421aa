/*
 * Shows the bind-card success screen and forwards closing to an optional CloseListener; the close
 * button and the got-it button both end in close(), so the two taps behave the same.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.giftcard.common.base.BaseFragment

import app.giftcard.databinding.PaymentBindCardSuccessBinding

@NBSInstrumented
class PaymentBindCardSuccessFragment : BaseFragment() {

    /**
     * Held in a plain field rather than in arguments, so after system recreation it is null and
     * close() does nothing.
     */
    private var closeListener: CloseListener? = null

    fun setCloseListener(listener: CloseListener?) {
        this.closeListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PaymentBindCardSuccessBinding.inflate(inflater, container, false)

        binding.closeButton.setOnClickListener {
            onPrimaryClick()
        }
        binding.gotItButton.setOnClickListener {
            onSecondaryClick()
        }

        return binding.root
    }

    private fun onPrimaryClick() {
        close()
    }

    private fun onSecondaryClick() {
        close()
    }

    fun close() {
        closeListener?.onClose()
    }

    interface CloseListener {
        fun onClose()
    }

    companion object {
        val logTag: String = PaymentBindCardSuccessFragment::class.java.simpleName

        /**
         * Accepts a null listener, in which case closing does nothing until setCloseListener is
         * called.
         */
        fun newInstance(closeListener: CloseListener?): PaymentBindCardSuccessFragment {
            val fragment = PaymentBindCardSuccessFragment()
            fragment.setCloseListener(listener = closeListener)
            return fragment
        }
    }
}
