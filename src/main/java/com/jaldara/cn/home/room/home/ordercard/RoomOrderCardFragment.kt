/*
 * Shows one order card and opens the order detail screen for that card's reservation when the card
 * is tapped. newInstance puts the OrderCard into the arguments bundle under a private key.
 * onCreateView inflates the data binding, and onViewCreated reads the card back out and binds it.
 * A card therefore only appears when the fragment is built through newInstance. The other
 * lifecycle overrides wrap the superclass call with performance-session hooks, reporting before
 * and after it.
 */
package com.jaldara.cn.home.room.home.ordercard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.home.databinding.RoomOrderCardBinding
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.base.BaseFragment
import com.jaldara.cn.home.room.data.models.OrderCard
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity

@NBSInstrumented
class RoomOrderCardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException; onViewCreated is safe because the fragment lifecycle
     * runs it after onCreateView.
     */
    lateinit var binding: RoomOrderCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment",
            container
        )
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RoomOrderCardBinding.inflate(inflater, container, false)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment"
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields null when there are no arguments or the key is absent, for example when the
        // fragment is built with the plain constructor; the layout then binds a null card.
        val orderCard = arguments?.getParcelable<OrderCard>(ARGUMENT_ORDER_CARD)
        binding.orderCard = orderCard
        binding.root.setOnClickListener { clickedView ->
            context?.let {
                // With no card or no reservation, the detail screen still opens, with an empty
                // reservation code. If the fragment is detached, context is null and nothing
                // opens, but the click is still tracked below.
                RoomOrderDetailActivity.start(it, orderCard?.reservation?.reservationCode ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RoomOrderCardFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RoomOrderCardFragment::class.java.name)
    }

    override fun onPause() {
        // The current visibility is passed so the session can tell a visible pause from a hidden
        // one.
        NBSFragmentSession.getInstance().fragmentSessionPause(RoomOrderCardFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RoomOrderCardFragment::class.java.name,
            "com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is reported before super updates the fragment's own visibility state.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RoomOrderCardFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        private const val ARGUMENT_ORDER_CARD = "order_card"

        /**
         * A null orderCard is stored as a null value under the key, so onViewCreated reads it back
         * as null.
         */
        fun newInstance(orderCard: OrderCard?) = RoomOrderCardFragment().apply {
            arguments = bundleOf(
                ARGUMENT_ORDER_CARD to orderCard
            )
        }
    }
}
