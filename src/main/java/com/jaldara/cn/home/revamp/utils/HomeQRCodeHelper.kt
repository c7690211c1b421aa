/*
 * Drives a QR code entry on a home screen across four image views, choosing between a default
 * drawable, a single static image and a six-image dynamic mode from the bound QrCodeInfo. bind
 * preloads every image URL, then fades the shown views out, loads the images, fades them back in
 * and finally arms the shake detector and, outside default mode, the orientation sensors. In
 * dynamic mode a main-looper handler re-runs updateRotation every 550 ms, turning the left and
 * centre views toward the latest tilt, while a shake plays GIFs on the centre view until shaking
 * stops. Lifecycle resume and pause start and stop this work, and the flags resumed, shaking and
 * dataDirty gate each step.
 */
package com.jaldara.cn.home.revamp.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.jaldara.cn.home.R
import com.jaldara.cn.baseui.navigation.AnimationImageView
import com.jaldara.cn.provision.model.QrCodeImageInfo
import com.jaldara.cn.provision.model.QrCodeImageType
import com.jaldara.cn.provision.model.QrCodeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.extensions.orZero
import app.gif.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.seismic.ShakeDetector
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.gif.ImageLoader
import app.logging.Logger
import app.home.util.OrientationSensorListener
import app.home.holiday.QrCodeItemImageViews
import kotlin.math.abs

/**
 * Observes the host lifecycle and listens for both shakes and orientation changes, so one instance
 * owns the sensor registrations and the handler loop for these four views.
 */
class HomeQRCodeHelper(private val lifecycleScope: LifecycleCoroutineScope,
                       private val sensorManager: SensorManager,
                       qrCodeItemImageViews: QrCodeItemImageViews) : LifecycleObserver,
    ShakeDetector.Listener, OrientationSensorListener.OrientationListener {

    /**
     * By use in this class, imageList index 0 goes to top, 1 to left, 2 and 3 to centre depending
     * on tilt sign, and 4 and 5 to centre during a shake.
     */
    private val topImageView: ImageView = qrCodeItemImageViews.qrCodeImageView
    private val leftImageView: ImageView = qrCodeItemImageViews.qrCodeBackgroundView
    private val centerImageView: ImageView = qrCodeItemImageViews.qrCodeForegroundView
    private val rightImageView: ImageView = qrCodeItemImageViews.qrCodeExternalImage

    /**
     * All callbacks and message handling run on the main looper, so the view changes made from
     * them happen on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback(::handleMessage))
    /**
     * Returning true marks every message as consumed, including unknown codes, which are ignored.
     */
    private fun handleMessage(message: Message): Boolean {
        when (message.what) {
            CIRCULAR_ANIMATION_MSG -> {
                updateRotation()
                if (resumed) {
                    // Self-rescheduling tick: the loop keeps running only while resumed, and
                    // hearShake or stopShake remove pending ticks to pause it.
                    message.target.sendEmptyMessageDelayed(CIRCULAR_ANIMATION_MSG, 550)
                }
            }
            // Arrives 1200 ms after the most recent shake, since each shake removes and re-sends
            // it; this ends the shake GIF chain and lets rotation animations run again.
            CIRCULATION_SHAKE_TIMER_END_MSG -> shaking = false
        }
        return true
    }

    /**
     * While true, running rotation animators cancel themselves on their next frame, and the shake
     * GIF chain keeps replaying image 5.
     */
    private var shaking = false
    private var resumed = false
    /**
     * Only ever set to true in this class; it keeps refreshShakeState inert until a bind has
     * reached a final state, then lets every later resume re-arm the sensors.
     */
    private var dataDirty = false
    /**
     * True when pitch or roll is at least 6 degrees; while false, incoming tilt is replaced by
     * INVALID_TILT_ANGLE and the centre shows its static image.
     */
    private var deviceMoving = false
    /**
     * Target rotation in degrees for the left and centre views, read by updateRotation on each 550
     * ms tick.
     */
    private var tiltAngle = 0.0
    /**
     * Run on a shake when not in dynamic mode, after the detector is stopped, so it fires once
     * until refreshShakeState re-arms detection.
     */
    private var pendingAction: (() -> Unit)? = null
    private var shakeDetector: ShakeDetector? = null
    /**
     * Lazy so the orientation listener is only created when a non-default mode first registers
     * sensors or a pause unregisters them.
     */
    private val sensorHelper by lazy { OrientationSensorListener(this) }
    private var externalImage: QrCodeImageInfo? = null
    private var displayMode: QrDisplayMode = QrDisplayMode.DEFAULT
    /**
     * Holds the bound images in server order, including entries whose url is null, so index-based
     * lookups use getOrNull and fall back to an empty URL.
     */
    private val imageList = ArrayList<QrCodeImageInfo>()
    /**
     * When set, bind returns at once and keeps whatever the views currently show.
     */
    private var disabled = false

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * The action is kept until replaced, so passing null disables the non-dynamic shake behaviour.
     */
    fun setPendingAction(action: (() -> Unit)?) {
        pendingAction = action
    }

    /**
     * Called once the shake GIF chain ends: it fetches image 4 as a local file and hands it to
     * ResumeShakeCallback, which restarts the rotation loop.
     */
    private fun endShakeAnimation() {
        lifecycleScope.launch {
            // With fewer than five images the URL is empty; a failed download lands in catch,
            // which restarts the rotation loop directly.
            getImageFile(imageList.getOrNull(4)?.url ?: "")
                .catch { handler.sendEmptyMessage(CIRCULAR_ANIMATION_MSG) }
                .collect { ResumeShakeCallback(this@HomeQRCodeHelper, this).emit(it) }
        }
    }

    /**
     * The block runs from FadeInListener only if the view is still attached when the 500 ms fade
     * ends.
     */
    private fun fadeInView(view: View, block: () -> Unit) {
        ViewCompat.animate(view).alpha(1F).setDuration(500).setListener(FadeInListener(block))
    }

    /**
     * All four views fade in together, but only the left view's fade-in end triggers the block,
     * posted to the handler so it runs after the listener returns.
     */
    private fun fadeInAllViews(block: () -> Unit) {
        fadeInView(topImageView) {}
        fadeInView(centerImageView) {}
        fadeInView(leftImageView) {
            handler.post {
                block.invoke()
            }
        }
        fadeInView(rightImageView) {}
    }

    /**
     * Same 500 ms contract as fadeInView; callers put the image load in the block so swaps happen
     * while the view is invisible.
     */
    private fun fadeOutView(view: View, block: () -> Unit) {
        ViewCompat.animate(view).alpha(0F).setDuration(500).setListener(FadeOutListener(block))
    }

    /**
     * Emits a single file; flowOn moves the blocking Glide wait onto the IO dispatcher while
     * collection stays in the caller's scope.
     */
    private suspend fun getImageFile(imageUrl: String): Flow<File> = flow {
        // get blocks until Glide has the file and throws on failure, which becomes the flow error
        // handled by catch in endShakeAnimation.
        val target = Glide.with(centerImageView).asFile().load(imageUrl).submit()
        emit(target.get())
    }.flowOn(Dispatchers.IO)

    /**
     * Entry point for new data; the chosen mode decides which views are loaded and when the shake
     * and orientation sensors start.
     */
    fun bind(context: Context, item: QrCodeInfo?) {
        if (disabled) return
        imageList.clear()
        // A null item or null image list leaves imageList empty, which resolveDisplayMode then
        // maps to DEFAULT.
        imageList.addAll(item?.images?.filterNotNull() ?: emptyList())
        externalImage = item?.externalImages?.firstOrNull()
        displayMode = item.resolveDisplayMode()
        when (displayMode) {
            QrDisplayMode.DYNAMIC -> {
                val preloadList = ArrayList<QrCodeImageInfo?>(imageList)
                // The external image is preloaded only in dynamic mode and only when its URL is
                // non-empty; static mode never shows the right view.
                if (externalImage?.url.isNullOrEmpty().not()) preloadList.add(externalImage)
                preloadImages(context, preloadList.mapNotNull { it?.url }) {
                    showAllAndRefresh {
                        scheduleRefresh()
                    }
                }
            }
            // Static mode only ever uses the first image, since resolveDisplayMode requires
            // exactly one URL for it.
            QrDisplayMode.STATIC -> {
                preloadImages(context, imageList.mapNotNull { it.url }) {
                    showTopImage(imageList.firstOrNull()) {
                        scheduleRetry()
                    }
                }
            }
            // Default mode loads nothing, so it goes straight to the built-in drawables and arms a
            // plain shake detector.
            QrDisplayMode.DEFAULT -> resetToDefault()
        }
    }

    // Preloads the image file unless the hosting activity is finishing or destroyed.
    private fun Context.bindQrCodeInfo(url: String, callback: LoadCallback?) {
        val activity = this as? Activity
        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
            Glide.with(this).downloadOnly().load(url).into(BitmapFileTarget(callback))
        }
    }

    /**
     * Mode needs both the type and an exact URL count: DYNAMIC requires six non-null URLs and
     * STATIC exactly one, so for example a dynamic item with five usable URLs falls back to
     * DEFAULT.
     */
    private fun QrCodeInfo?.resolveDisplayMode(): QrDisplayMode {
        if (this?.type == QrCodeImageType.DYNAMIC.type) {
            val imageList: List<String> = mutableListOf<String>().apply {
                this@resolveDisplayMode?.images?.filterNotNull()?.forEach {
                    it.url?.let(::add)
                }
            }
            // The count ignores images whose url is null, while imageList keeps them, so indices
            // in imageList can differ from this count.
            if (imageList.size == 6)
                return QrDisplayMode.DYNAMIC
        }
        if (this?.type == QrCodeImageType.STATIC.type) {
            val imageList: List<String> = mutableListOf<String>().apply {
                this@resolveDisplayMode?.images?.filterNotNull()?.forEach {
                    it.url?.let(::add)
                }
            }
            if (imageList.size == 1)
                return QrDisplayMode.STATIC
        }
        return QrDisplayMode.DEFAULT
    }

    /**
     * Only dynamic mode animates; static and default modes leave the views unrotated even though
     * the tick keeps arriving.
     */
    private fun updateRotation() {
        when (displayMode) {
            QrDisplayMode.DYNAMIC -> {
                rotateView(leftImageView, leftImageView.rotation, tiltAngle.toFloat())
                rotateView(centerImageView, centerImageView.rotation, tiltAngle.toFloat())
            }
            else -> return
        }
    }

    /**
     * Picks the centre image by state: a non-animated call with the device level shows image 2 as
     * a static bitmap, otherwise a positive rotation shows image 2 and zero or negative shows
     * image 3.
     */
    private fun refreshCenterView(target: View, recursive: Boolean) {
        val rotation = target.rotation
        if (target == centerImageView) {
            val callback = LoadCallback(onReady = {
                (centerImageView as? AnimationImageView)?.clearMovie()
            })
            if (!recursive && !deviceMoving) {
                // loadStaticImage clears the view tag, so the next loadQrImage call reloads even
                // for the same URL.
                loadStaticImage(imageList.getOrNull(2), centerImageView, callback)
            } else if (rotation > 0F) {
                // Repeated calls on every animation frame are cheap because loadQrImage returns
                // early when the tag already holds this URL.
                loadQrImage(imageList.getOrNull(2), centerImageView, callback = callback)
            } else {
                loadQrImage(imageList.getOrNull(3), centerImageView, callback = callback)
            }
        } else if (target == leftImageView) {
            loadQrImage(imageList.getOrNull(1), leftImageView)
        }
    }

    /**
     * Used only in default mode, where the top view shows the bundled QR drawable over its
     * background.
     */
    private fun setDefaultBackground(imageView: ImageView?) {
        imageView?.setBackgroundResource(R.drawable.baseui_menu_qrcode_background)
        imageView?.setImageResource(R.drawable.baseui_menu_qrcode)
    }

    /**
     * Loads a centre-cropped bitmap with a cross-fade; readiness and failure are reported through
     * BitmapTargetLoader on the handler.
     */
    private fun loadStaticImage(qrCodeImageInfo: QrCodeImageInfo?, imageView: ImageView, callback: LoadCallback? = null) {
        imageView.visibility = View.VISIBLE
        // Resets the dedupe tag so a later loadQrImage for the same URL is not skipped.
        imageView.setTag(R.id.qr_code_anim_id, "")
        Glide.with(imageView).asBitmap().load(qrCodeImageInfo?.url ?: "").centerCrop().transition(BitmapTransitionOptions.withCrossFade())
            .into(BitmapTargetLoader(imageView, this, callback))
    }

    /**
     * loopCount of zero leaves the GIF's own looping; forceReload bypasses the tag check so the
     * same URL can replay, as the shake sequence needs.
     */
    private fun loadQrImage(qrCodeImageInfo: QrCodeImageInfo?, imageView: ImageView, loopCount: Int = 0, forceReload: Boolean = false, callback: LoadCallback? = null) {
        imageView.visibility = View.VISIBLE
        // A null image maps to an empty URL, so two null loads in a row are also deduplicated.
        if (!forceReload && imageView.getTag(R.id.qr_code_anim_id) == (qrCodeImageInfo?.url ?: "")) {
            return
        }
        imageView.setTag(R.id.qr_code_anim_id, qrCodeImageInfo?.url ?: "")

        // Chooses the path by the image type string, not the URL; a null type takes the non-GIF
        // path.
        val isGif = qrCodeImageInfo?.type?.contains("gif") ?: false
        if (isGif) {
            val manager = ImageLoader.with(imageView)
            val request = manager.loadGifUrl(qrCodeImageInfo?.url ?: "")
            request.addDefaultTransformation()
            request.enableCrossFade()
            // onReady is posted after the GIF starts, while onGifFinished fires later from
            // GifEndCallback when the loop count runs out.
            request.load({ drawable ->
                setupGif(loopCount, drawable, callback, imageView)
                handler.post {
                    callback?.onReady?.invoke()
                }
            }) {
                handler.post {
                    callback?.onFailed?.invoke()
                }
            }
        } else {
            val manager = ImageLoader.with(imageView)
            val request = manager.load(qrCodeImageInfo?.url ?: "")
            request.circleCrop()
            request.crossFade()
            // Non-GIF loads never fire onGifFinished, so a shake callback on a static image ends
            // the chain there.
            val result = object : ResultCallback {
                override fun onSuccess() {
                    handler.post {
                        callback?.onReady?.invoke()
                    }
                }

                override fun onError() {
                    handler.post {
                        callback?.onFailed?.invoke()
                    }
                }
            }
            request.intoWithCallback(imageView, result)
        }
    }

    /**
     * Shows all four views, swaps each image while faded out, and fades back in only when the top
     * image is ready.
     */
    private fun showAllAndRefresh(block: () -> Unit) {
        topImageView.visibility = View.VISIBLE
        leftImageView.visibility = View.VISIBLE
        centerImageView.visibility = View.VISIBLE
        rightImageView.visibility = View.VISIBLE
        fadeOutView(topImageView) {
            // The top image gates the whole reveal: success fades all views in, failure drops the
            // helper to default mode.
            loadQrImage(imageList.getOrNull(0), topImageView, forceReload = true, callback = LoadCallback(onReady = {
                topImageView.setBackgroundResource(R.color.transparent)
                fadeInAllViews(block)
            }, onFailed = {
                resetToDefault()
            }))
        }
        // Left and centre have no callbacks, so their failures do not stop the reveal.
        fadeOutView(leftImageView) {
            loadQrImage(imageList.getOrNull(1), leftImageView, forceReload = true)
        }
        fadeOutView(centerImageView) {
            // Loaded as a static bitmap because the device starts level until orientation data
            // says otherwise.
            loadStaticImage(imageList.getOrNull(2), centerImageView)
        }
        // A null external URL is passed as is.
        fadeOutView(rightImageView) {
            ImageLoader.with(rightImageView)
                .load(externalImage?.url)
                .into(rightImageView)
        }
    }

    /**
     * Static-mode reveal with only the top view; no onFailed is given, so a failed load leaves the
     * view faded out and skips the block.
     */
    private fun showTopImage(image: QrCodeImageInfo?, block: () -> Unit) {
        topImageView.visibility = View.VISIBLE
        leftImageView.visibility = View.GONE
        centerImageView.visibility = View.GONE
        rightImageView.visibility = View.GONE
        fadeOutView(topImageView) {
            // On success the background turns transparent so the loaded image replaces the default
            // frame, and the block runs after the fade-in.
            loadQrImage(image, topImageView, forceReload = true, callback = LoadCallback(onReady = {
                topImageView.setBackgroundResource(R.color.transparent)
                fadeInView(topImageView, block)
            }))
        }
    }

    /**
     * Animates over 500 ms toward the target angle, taking the path across the 180 degree seam
     * when the angles sit on opposite sides of it.
     */
    private fun rotateView(view: View, from: Float, to: Float) {
        val animator = when {
            // Across the seam the end value leaves the [-180, 180] range: from 170 to -100
            // animates 170 to 250, and the listener wraps 250 to -110.
            from in 90F..180F && to in -180F..-90F -> ValueAnimator.ofFloat(from, from + to + 180F)
            from in -180F..-90F && to in 90F..180F -> ValueAnimator.ofFloat(from, from + to - 180F)
            // Changes of one degree or less skip animation and only refresh the image with
            // recursive false, which lets the level-device static branch apply.
            abs(to - from) > 1F -> ValueAnimator.ofFloat(from, to)
            else -> {
                refreshCenterView(view, false)
                null
            }
        }
        animator?.apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                if (shaking) {
                    cancel()
                    return@addUpdateListener
                }
                var value = (animation.animatedValue as? Float) ?: 0F
                // Keep the rotation within [-180, 180]
                if (value < -180F) {
                    value += 360F
                } else if (value > 180F) {
                    value -= 360F
                }
                view.rotation = value
                // Each frame re-checks the image choice, so the centre view switches between
                // images 2 and 3 as the rotation crosses zero.
                refreshCenterView(view, true)
            }
            start()
        }
    }

    /**
     * Runs the block only in default mode, letting callers limit actions to that mode.
     */
    fun runIfDefault(block: () -> Unit) {
        if (displayMode == QrDisplayMode.DEFAULT) block()
    }

    private fun setupGif(loopCount: Int, drawable: GifDrawable, callback: LoadCallback?, imageView: ImageView) {
        // Only positive counts override the drawable's looping; the shake chain passes 1 so each
        // GIF plays once and its end callback fires.
        if (loopCount > 0) {
            drawable.setLoopCount(loopCount)
        }
        drawable.registerAnimationCallback(GifEndCallback(callback))
        imageView.setImageDrawable(drawable)
        drawable.start()
    }

    /**
     * Fallback for failed loads and empty data: shows only the top view with default drawables and
     * arms a plain shake detector.
     */
    private fun resetToDefault() {
        dataDirty = true
        if (displayMode != QrDisplayMode.DEFAULT)
            displayMode = QrDisplayMode.DEFAULT
        topImageView.visibility = View.VISIBLE
        leftImageView.visibility = View.GONE
        centerImageView.visibility = View.GONE
        rightImageView.visibility = View.GONE
        setDefaultBackground(topImageView)
        refreshShakeState()
    }

    /**
     * Both this and scheduleRetry mark the data as settled and try to arm the sensors, which only
     * happens while resumed.
     */
    private fun scheduleRefresh() {
        dataDirty = true
        refreshShakeState()
    }

    private fun scheduleRetry() {
        dataDirty = true
        refreshShakeState()
    }

    /**
     * In dynamic mode a shake pauses the rotation loop and restarts the end timer; other modes run
     * the pending action once and drop the detector.
     */
    override fun hearShake() {
        if (!resumed) return
        if (displayMode == QrDisplayMode.DYNAMIC) {
            handler.removeMessages(CIRCULAR_ANIMATION_MSG)
            handler.removeMessages(CIRCULATION_SHAKE_TIMER_END_MSG)
            // Continued shaking keeps pushing this 1200 ms deadline back, so shaking stays true
            // until shakes stop for that long.
            handler.sendEmptyMessageDelayed(CIRCULATION_SHAKE_TIMER_END_MSG, 1200)
            if (!shaking) {
                shaking = true
                // Only the first shake of a burst starts the sequence, 100 ms later; later shakes
                // only extend the timer.
                handler.postDelayed({ startShakeSequence() }, 100)
            }
        } else {
            shakeDetector?.stop()
            shakeDetector = null
            pendingAction?.invoke()
        }
    }

    /**
     * Needs both resumed and dataDirty, so it does nothing before the first bind settles and is
     * called again on each resume.
     */
    private fun refreshShakeState() {
        if (!resumed || !dataDirty) return
        if (shakeDetector == null)
            shakeDetector = ShakeDetector(this)
        when (displayMode) {
            QrDisplayMode.DEFAULT -> {
                // Default mode uses shake detection only, without orientation sensors or the
                // rotation loop.
                shakeDetector?.start(sensorManager) ?: return
            }
            else -> {
                shakeDetector?.start(sensorManager)
                sensorHelper.registerSensors(sensorManager)
                // Clearing first keeps a single tick chain running even when this is called
                // several times.
                handler.removeMessages(CIRCULAR_ANIMATION_MSG)
                handler.sendEmptyMessage(CIRCULAR_ANIMATION_MSG)
            }
        }
    }

    /**
     * Reports the level-device angle while deviceMoving is false, which rotateView treats as a
     * small or zero target.
     */
    override fun onAzimuthChanged(tiltAngle: Double) {
        this.tiltAngle = if (!deviceMoving) INVALID_TILT_ANGLE else tiltAngle
    }

    /**
     * Resets rotation and shows the centre over the top view, then plays image 4 once before
     * chaining the secondary shake GIF.
     */
    private fun startShakeSequence() {
        topImageView.visibility = View.VISIBLE
        leftImageView.visibility = View.GONE
        centerImageView.visibility = View.VISIBLE
        topImageView.rotation = 0F
        leftImageView.rotation = 0F
        centerImageView.rotation = 0F

        // The trailing lambda fills LoadCallback's last parameter, onGifFinished, so the chain
        // moves on only when the GIF ends, never for non-GIF images.
        loadQrImage(imageList.getOrNull(4), centerImageView, 1, true, LoadCallback {
            handler.post {
                if (shaking) startSecondaryShake()
                else endShakeAnimation()
            }
        })
    }

    /**
     * Only pitch and roll matter here; the azimuth is ignored.
     */
    override fun onOrientationChanged(azimuth: Float, pitch: Float, roll: Float) {
        val pitchAngle = Math.toDegrees(pitch.toDouble())
        val rollAngle = Math.toDegrees(roll.toDouble())
        // Converts radians to degrees, so a pitch of 0.1 rad is about 5.7 degrees and stays below
        // the 6 degree threshold.
        deviceMoving = abs(pitchAngle) >= INVALID_TILT_ANGLE_THRESHOLD || abs(rollAngle) >= INVALID_TILT_ANGLE_THRESHOLD
    }

    /**
     * Replays image 5 after each play-through while shaking is true, then ends via
     * endShakeAnimation once the timer clears shaking.
     */
    private fun startSecondaryShake() {
        loadQrImage(imageList.getOrNull(5), centerImageView, 1, true, LoadCallback {
            handler.post {
                if (shaking) startSecondaryShake()
                else endShakeAnimation()
            }
        })
    }

    /**
     * The shake end timer message is not removed here, so a pending one can still clear shaking
     * after a pause.
     */
    private fun stopShake() {
        shakeDetector?.stop()
        shakeDetector = null
        sensorHelper.unregisterSensors(sensorManager)
        handler.removeMessages(CIRCULAR_ANIMATION_MSG)
    }

    /**
     * Tied to ON_RESUME through the annotation, so the helper must be added as a lifecycle
     * observer for sensors to start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        resumed = true
        refreshShakeState()
    }

    /**
     * Drops the detector and sensors; start on the next resume rebuilds them through
     * refreshShakeState.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        resumed = false
        stopShake()
    }

    /**
     * Runs the block once every URL has loaded; an empty list or a finishing activity means no
     * load runs and the block never does.
     */
    private fun preloadImages(context: Context, urlList: List<String>, block: () -> Unit) {
        var count = 0
        for (url in urlList) {
            // Any failed URL resets to default mode, and each further failure resets again.
            context.bindQrCodeInfo(url, LoadCallback(onReady = {
                count++
                if (count == urlList.size)
                    handler.post {
                        block.invoke()
                    }
            }, onFailed = {
                resetToDefault()
            }))
        }
    }

    /**
     * Collects the downloaded shake file and restarts rotation after it plays, or at once if the
     * centre view is not an AnimationImageView.
     */
    private class ResumeShakeCallback(
        private val helper: HomeQRCodeHelper,
        private val scope: CoroutineScope
    ) : FlowCollector<File> {
        override suspend fun emit(value: File) {
            (helper.centerImageView as? AnimationImageView)?.let {
                // Clears the current drawable before handing the file path to the view so the old
                // GIF does not stay shown.
                helper.centerImageView.setImageDrawable(null)
                it.setReserveGifFile(value.absolutePath)
                it.onAnimationEndCallback = {
                    helper.handler.sendEmptyMessage(CIRCULAR_ANIMATION_MSG)
                }
            } ?: helper.handler.sendEmptyMessage(CIRCULAR_ANIMATION_MSG)
        }
    }

    /**
     * Guards the block with an attachment check so callbacks do not touch views removed during the
     * fade.
     */
    private class FadeInListener(
        private val block: () -> Unit
    ): ViewPropertyAnimatorListenerAdapter() {
        override fun onAnimationEnd(view: View?) {
            if (view != null && view.isAttachedToWindow) block()
        }
    }

    /**
     * Same attachment guard as FadeInListener, applied to the load started after a fade-out.
     */
    private class FadeOutListener(
        private val block: () -> Unit
    ): ViewPropertyAnimatorListenerAdapter() {
        override fun onAnimationEnd(view: View?) {
            if (view != null && view.isAttachedToWindow) block()
        }
    }

    /**
     * Sets the bitmap directly and posts the callbacks to the helper's handler so they run on the
     * main looper.
     */
    private class BitmapTargetLoader(
        private val view: ImageView,
        private val helper: HomeQRCodeHelper,
        private val callback: LoadCallback?
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            helper.apply {
                view.setImageBitmap(bitmap)
            }
            helper.handler.post {
                callback?.onReady?.invoke()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            Logger.baseInfo("onLoadCleared")
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            helper.handler.post {
                callback?.onFailed?.invoke()
            }
        }
    }

    /**
     * Used only for preloading; it calls the callback straight from Glide without posting it to
     * the handler.
     */
    private class BitmapFileTarget(
        private val callback: LoadCallback?
    ) : CustomTarget<File>() {
        /**
         * The file itself is discarded; success only counts toward preloadImages finishing.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            callback?.onReady?.invoke()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            Logger.baseInfo("onLoadCleared")
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback?.onFailed?.invoke()
        }
    }

    /**
     * Forwards the end of GIF playback to onGifFinished, which drives the shake chain.
     */
    private class GifEndCallback(private val callback: LoadCallback?) : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            callback?.onGifFinished?.invoke()
        }
    }

    enum class QrDisplayMode {
        DEFAULT, STATIC, DYNAMIC
    }

    /**
     * Every hook is optional, so callers set only the events they need, and missing hooks are
     * skipped by safe calls.
     */
    data class LoadCallback(
        val onReady: (() -> Unit)? = null,
        val onFailed: (() -> Unit)? = null,
        val onGifFinished: (() -> Unit)? = null
    )

    companion object {
        private const val CIRCULAR_ANIMATION_MSG = 1
        private const val CIRCULATION_SHAKE_TIMER_END_MSG = 2
        /**
         * Tilt value used while the device is level, and the pitch or roll in degrees at which the
         * device counts as moving.
         */
        private const val INVALID_TILT_ANGLE = 0.0
        private const val INVALID_TILT_ANGLE_THRESHOLD = 6.0
    }
}
