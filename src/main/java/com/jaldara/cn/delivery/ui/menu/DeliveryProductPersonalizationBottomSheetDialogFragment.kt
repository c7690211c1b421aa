/*
 * A bottom-sheet dialog fragment that inflates the product personalization layout and forces the
 * sheet fully open each time its dialog is shown. onCreateView attaches the show listener to the
 * fragment's dialog, so that dialog must already exist by then. Apart from that, every lifecycle
 * override reports begin and end events, keyed by the class name, to a performance-tracing agent
 * around the superclass call.
 */
package com.jaldara.cn.delivery.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mod.R as ModR

@NBSInstrumented
class DeliveryProductPersonalizationBottomSheetDialogFragment : Hilt_DeliveryProductPersonalizationBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            this.javaClass.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment",
            container
        )
        // The layout is inflated with attachToRoot false, so the fragment returns the view and
        // does not add it to container itself.
        return inflater.inflate(
            ModR.layout.fragment_delivery_product_personalization_bottom_sheet,
            container,
            false
        ).also {
            // dialog!! throws if the fragment has no dialog at this point, for example when it is
            // used as a plain embedded fragment.
            dialog!!.apply {
                // Fully expand the bottom sheet once the dialog is shown.
                setOnShowListener {
                    // The sheet container is looked up only on show, once the dialog's content is
                    // in place. Both !! throw if the dialog or the Material container view is
                    // missing.
                    val bottomSheet = this@DeliveryProductPersonalizationBottomSheetDialogFragment.dialog!!
                        .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
                    // Setting STATE_EXPANDED skips the collapsed peek height, so the whole layout
                    // is visible at once.
                    BottomSheetBehavior.from(bottomSheet).run {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

        }.apply {
            // apply returns the same inflated view, so the end event is recorded without changing
            // what onCreateView returns.
            NBSFragmentSession.fragmentOnCreateViewEnd(
                this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
                "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment"
            )
        }
    }

    override fun onPause() {
        // The pause event records whether the fragment is visible at the moment it pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.isVisible
        )
        super.onPause()
    }


    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment"
        )
    }


    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            this@DeliveryProductPersonalizationBottomSheetDialogFragment.javaClass.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationBottomSheetDialogFragment"
        )
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // A visibility change is reported before the superclass updates its own hint.
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            this.javaClass.name
        )
        super.setUserVisibleHint(isVisibleToUser)
    }

}
