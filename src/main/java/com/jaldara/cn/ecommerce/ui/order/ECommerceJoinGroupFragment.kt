/*
 * A bottom sheet that shows a group-chat invitation from an ECommerceGroupChatInfo in its
 * arguments: an image, a title, a button label and an optional list of text lines. Callers build
 * it through newInstance, which stores the info under a private key that onViewCreated reads back.
 * The action button passes the info to launchMiniProgram on whatever activity the tracker reports
 * as current, and the close icon dismisses the sheet. The window is stretched to full size with a
 * tinted background, and lifecycle callbacks report to a tracing agent around the framework calls.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ProductListBinding
import app.ecommerce.order.adapter.JoinGroupAdapter
import app.ecommerce.util2.launchMiniProgram
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupChatInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class ECommerceJoinGroupFragment : BottomSheetDialogFragment() {
    lateinit var binding: ProductListBinding

    /**
     * The dialog window exists by this point, so its background and size can be set here; a
     * full-size layout with the black10 drawable tints the whole screen behind the sheet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black10)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so the
        // transparent sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
     }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment", container)
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_group, container, false)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was created without newInstance; then the content stays empty and
        // only the close icon is wired.
        val arguments = arguments?.getParcelable<ECommerceGroupChatInfo>(EXTENSION_TAG_DATA)
        if (arguments != null) {
            // bg_bear is shown while the image loads and again if the load fails.
            Glide.with(binding.imageLeft.context).load(arguments.imageUrl).placeholder(R.drawable.bg_bear)
                .error(R.drawable.bg_bear).into(binding.imageLeft)
            // The title goes into priceText, while titleText acts as the action button and carries
            // buttonInfo.
            binding.priceText.text = arguments.title
            binding.titleText.run {
                text = arguments.buttonInfo
                onNoDoubleClick {
                    // The launch uses the tracker's current activity rather than this fragment's
                    // host; if there is none, the tap does nothing and the sheet stays open.
                    ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let { activity ->
                        activity.launchMiniProgram(arguments)
                    }
                }
            }
            // Without textArray the list gets no adapter and shows no rows.
            arguments.textArray?.let {
                binding.list.adapter = JoinGroupAdapter(it)
            }

        }
        binding.ivClose.onNoDoubleClick {
            // Allowing state loss avoids an exception when the tap arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * newInstance and onViewCreated must both use this same key.
         */
        private const val EXTENSION_TAG_DATA = "data"
        /**
         * Passing the info as arguments lets it survive when the fragment manager recreates the
         * fragment.
         */
        fun newInstance(chatInfo: ECommerceGroupChatInfo): ECommerceJoinGroupFragment {
            val fragment = ECommerceJoinGroupFragment()
            val args = Bundle()
            args.putParcelable(EXTENSION_TAG_DATA, chatInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPause() {
        // The pause is reported with the current visibility before the framework pause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.jaldara.cn.ecommerce.ui.order.ECommerceJoinGroupFragment")
    }

    /**
     * The hint is forwarded to the agent before the default handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
