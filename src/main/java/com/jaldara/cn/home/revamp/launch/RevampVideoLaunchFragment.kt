/*
 * Plays a launch video from a local file supplied by the activity-scoped RevampLaunchViewModel.
 * When playback ends, it opens RevampMainActivity and finishes the host activity. onViewCreated
 * logs an exposure event, shows a preview bitmap until the first video frame renders, sets the
 * video source and wires tap tracking. onResume attaches the completion listener and starts
 * playback, and onPause removes that listener, so navigation happens only while the fragment is
 * resumed. Lifecycle overrides are wrapped in NBS instrumentation calls around their super calls.
 */
package com.jaldara.cn.home.revamp.launch

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.activityViewModels
import app.home.databinding.FragmentRevampVideoLaunchBinding
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.revamp.RevampMainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class RevampVideoLaunchFragment : Hilt_RevampVideoLaunchFragment() {

    override val commonProperty = CommonProperty(TRACK_PAGE_NAME)

    /**
     * Scoped to the host activity, so launchConfigLive and the launch file are the same state the
     * activity and any sibling fragments see.
     */
    private val viewModel: RevampLaunchViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView; onViewCreated, onResume and onPause all read it, so touching
     * it before view creation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRevampVideoLaunchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment", container)
        binding = FragmentRevampVideoLaunchBinding.inflate(inflater, container, false)
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment")
        return view
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,isVisible)
        super.onPause()
        // With the listener cleared, playback that ends while paused does not open
        // RevampMainActivity or finish the host activity. onResume sets it again.
        binding.video.setOnCompletionListener(null)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment")
        super.onResume()
        // Set here rather than in onViewCreated so that it pairs with the removal in onPause;
        // inside apply, this is the activity, used both as the Intent context and as the receiver
        // of finish.
        binding.video.setOnCompletionListener {
            // If the fragment is already detached, activity is null and completion does nothing.
            activity?.apply {
                this@RevampVideoLaunchFragment.startActivity(Intent(this, RevampMainActivity::class.java))
                finish()
            }
        }
        // Runs on every resume, not only the first, so playback restarts or continues after each
        // pause.
        binding.video.start()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the exposure with the analytics maps from the second element of the config pair; if
        // launchConfigLive has no value yet, both maps are passed as null.
        trackEvent("OperationalPlacement_Expo", viewModel.launchConfigLive.value?.second?.saBase, viewModel.launchConfigLive.value?.second?.saExpo, mapOf("sequence" to 1, "operation_sequence" to 1))

        // Called before setVideoURI so the prepared listener is in place before the VideoView
        // starts preparing the source.
        setupPreview(binding.video, binding.preview)
        binding.video.setVideoURI(Uri.fromFile(viewModel.getLaunchFile()))
        binding.video.requestFocus()
        binding.video.onNoDoubleClick {
            trackEvent(
                "OperationalPlacement_Click",
                viewModel.launchConfigLive.value?.second?.saBase,
                viewModel.launchConfigLive.value?.second?.saEvent,
                mapOf("operation_button_name" to "视频", "sequence" to 1, "operation_sequence" to 1)
            )
            // A tap logs the click with the saEvent map and then asks the view model to update the
            // deeplink; the video keeps playing.
            viewModel.updateDeeplink()
        }
    }

    private fun setupPreview(videoView: VideoView, previewView: ImageView) {
        // When this returns null, the preview keeps its layout visibility and only the video is
        // shown.
        val bitmap = viewModel.generateVideoPreview()
        if (bitmap != null) {
            previewView.visibility = View.VISIBLE
            previewView.setImageBitmap(bitmap)
        }
        videoView.setOnPreparedListener { mp ->
            // Hide the preview image once the first video frame is rendered
            mp.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The isRecycled check keeps a repeated rendering-start event from recycling
                    // the same bitmap twice.
                    bitmap?.apply {
                        if (!isRecycled) {
                            recycle()
                        }
                    }
                    // Hidden in the same callback that recycled its bitmap, so the view does not
                    // stay on screen showing a recycled image.
                    previewView.visibility = View.GONE
                }
                // Reports every info event as handled, including those other than rendering start.
                true
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,"com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.home.revamp.launch.RevampVideoLaunchFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }
    companion object {
        private const val TRACK_PAGE_NAME = "HomePage"
    }
}
