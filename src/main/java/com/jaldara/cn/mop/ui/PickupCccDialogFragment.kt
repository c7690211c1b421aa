/*
 * Shows a pickup dialog whose three texts each close it and then act. The title only closes it.
 * The subtitle opens online chat through goToOnlineChat from AppNavigator when app.isLoggedIn() is
 * true, and otherwise shows a tip popup. The cancel text shows a Yes/No popup. Callers build the
 * dialog with newInstance, which puts from, order_id and the confirm-button flag in the arguments
 * and sets phone and the pickup callback as fields. onCreateView inflates the binding and
 * onViewCreated then calls initViews, so the clicks are wired only once the binding exists.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.mop.R
import dagger.hilt.android.AndroidEntryPoint
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.pickup.databinding.FragmentPickupCccDialogBinding
import app.pickup.navigation.AppNavigator
import app.shoppingbag.viewmodel.PopupDialog

@AndroidEntryPoint
class PickupCccDialogFragment : Hilt_PickupCccDialogFragment(), AppNavigator {

    companion object {
        /**
         * from, orderId (possibly null) and the flag go into the arguments, while phone and
         * onClickPickup are plain fields set on the new instance.
         */
        fun newInstance(
            from: String,
            phone: String,
            orderId: String?,
            showCccPickupBtn: Boolean,
            onClickPickup: () -> Unit
        ) = PickupCccDialogFragment().apply {
            this.onClickPickup = onClickPickup
            arguments = Bundle().apply {
                putString("from", from)
                putString("order_id", orderId)
                putBoolean("show_ccc_pickup_btn", showCccPickupBtn)
            }
            this.phone = phone
        }
    }

    lateinit var binding: FragmentPickupCccDialogBinding

    lateinit var phone: String

    /**
     * The value is null when there are no arguments and false when the key is absent. NONE skips
     * locking, which suits reads from the main thread.
     */
    val showCccPickupBtn by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean("show_ccc_pickup_btn").toBooleanOrFalse() }
    private var onClickPickup: () -> Unit = {}

    fun initViews() {
        binding.run {
            showConfirmButton = showCccPickupBtn
            showCloseButton = false
            titleText.setOnClickListener {
                dismissAllowingStateLoss()
            }
            subtitleText.setOnClickListener {
                // Without from or an attached activity the click does nothing, and the dialog
                // stays open.
                val from = requireArguments().getString("from") ?: return@setOnClickListener
                val activityCompat = activity ?: return@setOnClickListener

                dismissAllowingStateLoss()

                // Signed-out users get a tip popup instead (as in the delivery CCC dialog).
                if (app.isLoggedIn()) {
                    goToOnlineChat(activityCompat, from, requireArguments().getString("order_id"))
                } else {
                    PopupDialog(activityCompat).run {
                        setTitle(getLocalizedString(R.string.ccc_online_chat_tip))
                        setPositiveText(getLocalizedString(R.string.got_it))
                        setTitleGravity(Gravity.START)
                        show()
                    }
                }
            }
            cancelText.setOnClickListener {
                val activityCompat = activity ?: return@setOnClickListener
                dismissAllowingStateLoss()

                PopupDialog(activityCompat).run {
                    setMessage(getLocalizedString(R.string.picked_wrong_store_dialog_content))
                    setPositiveText(getLocalizedString(R.string.Yes))
                    setNegativeText(getLocalizedString(R.string.No))
                    // The pickup callback runs on No, not on Yes.
                    setNegativeAction {
                        onClickPickup()
                        dismissAllowingStateLoss()
                    }
                    setTitleGravity(Gravity.START)
                    show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false because the dialog attaches the root itself.
        binding = FragmentPickupCccDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
