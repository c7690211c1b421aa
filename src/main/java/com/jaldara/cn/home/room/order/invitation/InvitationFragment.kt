/*
 * Shows a poster string in a dimmed dialog with a transparent background. The user can share the
 * poster as an image when a specific package is installed, or save it through a permission
 * request. The string reaches the fragment through arguments set by newInstance, is read in
 * onAttach and is bound into the layout in onCreateView. Hosts plug in tracking through three
 * receiver lambdas, which fire before share, before save and after the view is set up. Tracing
 * calls wrap the lifecycle methods.
 */
package com.jaldara.cn.home.room.order.invitation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import app.home.databinding.InvitationDialogBinding
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.util2.isPackageInstalled
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.home.R
import app.share4.ShareImageSaver
import core.common.app.share.ui.showMessage
import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage

@NBSInstrumented
class InvitationFragment : BaseDialogFragment() {

    /**
     * Set in onAttach from the arguments and read by onCreateView and the click handlers; onAttach
     * always runs before both.
     */
    private lateinit var posterUrl: String
    /**
     * Assigned in onCreateView; initEvents reads it, so initEvents must run after inflation.
     */
    private lateinit var binding: InvitationDialogBinding

    /**
     * The defaults do nothing. The share and save callbacks run before their actions start, so
     * they fire whatever the outcome.
     */
    var onSaveCallback: AnalyticsContext.() -> Unit = {}
    var onShareCallback: AnalyticsContext.() -> Unit = {}
    var onCreatedCallback: AnalyticsContext.() -> Unit = {}

    override val commonProperty: CommonProperty
        get() = CommonProperty("1971InvitationPage")

    /**
     * Page tracking runs after the dismissal, including a dismissal triggered by tapping the root
     * view.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        trackPage("1971InvitationPage")
    }

    companion object InvitationFactory {
        /**
         * Stores the poster under key_poster in the arguments, which are kept when the fragment is
         * recreated.
         */
        fun newInstance(poster: String): InvitationFragment {
            return InvitationFragment().apply {
                arguments = bundleOf(
                        "key_poster" to poster
                )
            }
        }
    }

    private fun initEvents() {
        binding.shareView.onNoDoubleClick {
            onShareCallback()
            // With no context, only the share callback runs. When the package is missing, a
            // message is shown instead of sharing.
            context?.let { context ->
                if (context.isPackageInstalled("com.tencent.mm"))
                    ShareImageSaver.shareImage(posterUrl)
                else
                    showMessage(
                            binding.root,
                            context.resources.getString(R.string.room_share_wechat_not_install)
                    )
            }
        }
        binding.saveView.onNoDoubleClick {
            onSaveCallback()
            // Saving goes through a permission request, and each outcome shows its own short
            // toast.
            ImageSaver.saveWithPermission(
                    requireContext(), ImageInfo(posterUrl),
                    successCallback = {
                        Toast.makeText(context, R.string.share_poster_saved, Toast.LENGTH_SHORT).show()
                    },
                    failureCallback = {
                        Toast.makeText(context, R.string.share_poster_saved_failure, Toast.LENGTH_SHORT).show()
                    }
            )
        }
        binding.root.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument becomes an empty string, so the lateinit field is always assigned.
        posterUrl = arguments?.getString("key_poster") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The begin and end tracing calls bracket inflation and binding.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment", container)
        binding = InvitationDialogBinding.inflate(layoutInflater, container, false)
        binding.invitationText = posterUrl
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This step is skipped when there is no dialog. Otherwise the window gets a transparent
        // background and an 80% dim behind it.
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(requireContext().resources.getColor(R.color.transparent, null)))
            window?.setDimAmount(0.8f)
        }
        initEvents()
        // onCreatedCallback runs only after all listeners are attached.
        onCreatedCallback()
    }

    // NBS埋点自动生成代码
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the measured
        // span.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    // NBS埋点自动生成代码
    override fun onPause() {
        // The pause is reported with the current visibility before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible)
        super.onPause()
    }

    // NBS埋点自动生成代码
    override fun onResume() {
        // The begin and end calls bracket super.onResume to time it.
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment")
    }

    // NBS埋点自动生成代码
    override fun onStart() {
        // The start is reported on both sides of super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.home.room.order.invitation.InvitationFragment")
    }

    // NBS埋点自动生成代码
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is reported before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
