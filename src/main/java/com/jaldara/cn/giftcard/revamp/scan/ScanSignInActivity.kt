/*
 * Runs a full-screen camera screen with two modes, QR scan and AR, and switches between them from
 * tab taps or intent extras. In AR mode, accelerometer readings are sampled at most every 1.5 s;
 * when the device has moved little, a 640x480 picture is taken and uploaded through the view
 * model. A 5 s timer runs alongside each upload and gives up if no answer arrives. The answer
 * comes back through LiveData: it stops the timer, logs a tracking event, may play a cached GIF,
 * then may close the screen and open a deep link. Session id, start times and the one-shot
 * tracking flag are shared across these steps.
 */
package com.jaldara.cn.giftcard.revamp.scan

import android.content.Context
import android.graphics.Color
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import app.core.MainApplication
import app.account.navigation2.DeepLinkManager
import app.network.http.HttpClients
import app.util2.toLongOrZero
import app.pay.view.ViewVisibilityUtils
import app.giftcard.navigation.ScanMode
import giftcard.scan.login.ArscanGifCacher
import giftcard.scan.login.ScanLoginRepository
import giftcard.scan.login.ScanSignInPresenter
import app.giftcard.download.FileDownloader.ensureFile
import app.giftcard.download.FileDownloader.getFileName
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import o.x.a.s0.config.ProvisionType
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.PostScanResponse
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel
import com.jaldara.cn.giftcard.revamp.scan.widgets.CustomDecoratedBarcodeView
import com.jaldara.cn.services.provision.model.ToggleConfig
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.Call
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Activity that hosts the scanner and drives the AR capture loop as an accelerometer listener,
 * with Hilt field injection and tracing hooks around the lifecycle callbacks.
 */
@NBSInstrumented
@AndroidEntryPoint
class ScanSignInActivity : Hilt_ScanSignInActivity(), SensorEventListener {

    /**
     * Set once in onCreate and sent as AR_SESSION_ID with both tracking events, so every upload
     * from one screen instance shares it.
     */
    private var sessionId: String? = null

    private var cameraParameters: Camera.Parameters? = null

    /**
     * Start of the current steady period in AR mode. It is set on the first switch to AR and reset
     * after each response, and is used to compute AR_STABLE_DURATION.
     */
    private var arStableStart: Long? = null

    /**
     * Non-null while a no-result timer is pending, which keeps startScanTimer from stacking a
     * second timer.
     */
    private var timerObservable: Observable<Long>? = null

    private var timerDisposable: Disposable? = null

    /**
     * Set when a picture is handed to the upload and used for AR_SCAN_DURATION. If it is null,
     * toLongOrZero makes the duration the raw current time.
     */
    private var requestStart: Long? = null

    private var toast: Toast? = null

    @Inject
    lateinit var scanLoginManager: ScanLoginRepository

    private var scanCaptureHandler: ScanSignInPresenter? = null

    private var decoratedBarcodeView: CustomDecoratedBarcodeView? = null

    private var laserImage: ImageView? = null

    private var scanTextView: TextView? = null

    private var arTextView: TextView? = null

    private var scanButtonImage: ImageView? = null

    private var arButtonImage: ImageView? = null

    private var scanOrArContainer: View? = null

    /**
     * Keeps the star-view event to once per start. onStart clears it and onShakeDetected sets it.
     */
    private var arTrackingReported: Boolean = false

    /**
     * Time of the last processed accelerometer sample. Together with the three stored axis values,
     * it gives the baseline for the next delta.
     */
    private var lastSensorTime = 0L

    private var lastAccelX = 0f

    private var lastAccelY = 0f

    private var lastAccelZ = 0f

    private var closeButton: AppCompatImageView? = null

    /**
     * Category used for the GIF cache file name. It falls back to "star" when the intent gives
     * none, and categoryDefaulted then records that fallback.
     */
    private var categoryId: String? = null

    private var categoryDefaulted: Boolean = false

    /**
     * Raw intent category kept apart from the defaulted one. If it is blank, tab choice comes from
     * the AR toggle, and only then does showResult follow the deep link.
     */
    private var intentCategoryId: String? = null

    private var intentParam: String? = null

    private var scanImage: ImageView? = null

    private val viewModel: RevampQrcodeViewModel by viewModels()

    private val arToggleName = "app_ar_entry_toggle"
    private val starViewEvent = "STARTASK_AR_STAR_VIEW"
    private val resultViewEvent = "STARTASK_AR_RESULT_VIEW"
    /**
     * Its map is added after the event fields, so with Kotlin's Map.plus any same-named key in it
     * replaces the event's own value, and the pre-screen properties added last replace both.
     */
    override val commonProperty: CommonProperty = CommonProperty(
        "ARSCAN",
        otherProperties = preScreenProperties
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ScanSignInActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sign_in)
        scanImage = findViewById(R.id.scan_imag)
        scanOrArContainer = findViewById(R.id.scan_or_ar_con)
        decoratedBarcodeView = findViewById<View>(R.id.custom_barcode_scanner) as CustomDecoratedBarcodeView
        closeButton = findViewById<View>(R.id.close) as AppCompatImageView
        closeButton?.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        laserImage = findViewById(R.id.iv_laser)
        arTextView = findViewById<View>(R.id.ar_text) as TextView
        scanTextView = findViewById<View>(R.id.Scan_text) as TextView
        arButtonImage = findViewById<View>(R.id.ar_button_imag) as ImageView
        scanButtonImage = findViewById<View>(R.id.scan_button_imag) as ImageView

        arTextView?.setOnClickListener {
            switchToAr()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        arButtonImage?.setOnClickListener {
            switchToAr()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        scanTextView?.setOnClickListener {
            switchToScan(savedInstanceState)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        scanButtonImage?.setOnClickListener {
            switchToScan(savedInstanceState)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A fresh id for each created activity, including a recreation after a configuration
        // change.
        sessionId = UUID.randomUUID().toString()
        // Must run before the cacheGif call below, because categoryId is only filled in here.
        setupWindowAndIntent(savedInstanceState)
        // The barcode view must exist in the layout, since the presenter gets it through a
        // non-null assertion.
        scanCaptureHandler = ScanSignInPresenter(this, decoratedBarcodeView!!, scanLoginManager)
        scanCaptureHandler?.onCreate(intent, savedInstanceState)
        scanCaptureHandler?.startCapture()

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Observes with this activity as lifecycle owner, so scan responses reach onScanResponse
        // only while the screen is started.
        initObserver()
        ArscanGifCacher().cacheGif(baseContext, categoryId)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanCaptureHandler?.onDestroy()
        // Pairs with the registration in onResume so the listener does not outlive the screen, and
        // disposes a pending no-result timer.
        sensorManager?.unregisterListener(this)
        timerDisposable?.dispose()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ScanSignInActivity::class.java.name)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        scanCaptureHandler?.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ScanSignInActivity::class.java.name)
        super.onResume()
        scanCaptureHandler?.onResume()
        // The accelerometer is listened to only between onResume and onPause, at game rate.
        // onSensorChanged then throttles the samples itself.
        sensorManager?.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the presenter store its own state in the same bundle it later gets back through
        // onCreate.
        scanCaptureHandler?.onSaveInstanceState(outState)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor
        val values = event?.values
        if (sensor?.type == Sensor.TYPE_ACCELEROMETER && values != null) {
            val now = System.currentTimeMillis()
            // Only samples more than 1500 ms after the last processed one are used, and the
            // baseline is updated only then. Each delta therefore spans at least 1.5 s.
            if (now - lastSensorTime > 1500) {
                val deltaX = values[0] - lastAccelX
                val deltaY = values[1] - lastAccelY
                val deltaZ = values[2] - lastAccelZ
                // The change vector's length is scaled by 10000. Deltas of (0.1, 0.1, 0.1) give
                // sqrt(0.03) ≈ 0.173, so 1732, which passes the under-3000 check in
                // onShakeDetected. Deltas of (0.1, 0.2, 0.2) give exactly 3000 and are rejected.
                val acceleration = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) * 10000
                onShakeDetected(acceleration)
                lastSensorTime = now
                lastAccelX = values[0]
                lastAccelY = values[1]
                lastAccelZ = values[2]
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ScanSignInActivity::class.java.name)
        super.onStart()
        // Allows the star-view event to be sent again each time the screen comes back to the
        // foreground.
        arTrackingReported = false
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ScanSignInActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ScanSignInActivity::class.java.name)
        super.onStop()
    }

    private fun setupWindowAndIntent(savedInstanceState: Bundle?) {
        val attributes = window.attributes
        // Adds translucent navigation to the existing flags with a bitwise or, so flags set
        // elsewhere are kept.
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        window.attributes = attributes
        window.statusBarColor = Color.TRANSPARENT

        categoryId = intent.getStringExtra("categoryid")
        intentCategoryId = intent.getStringExtra("categoryid")
        // Null and blank values both fall back to "star". The upload later sends an empty category
        // in that case instead of "star".
        if (categoryId.isNullOrBlank()) {
            categoryId = "star"
            categoryDefaulted = true
        }
        intentParam = intent.getStringExtra("param")
        val provision = ProvisionManager.INSTANCE.getProvision(ProvisionType.TOGGLE.value) as List<ToggleConfig>?
        val toggleConfig = provision?.firstOrNull { it.name == arToggleName }
        // The AR tab is offered only when the toggle list holds an entry with this name and its
        // status is true. A missing list or entry counts as false.
        val showAr = toggleConfig?.status ?: false
        val tab = intent.getStringExtra("tab")
        scanOrArContainer?.let { ViewVisibilityUtils.setVisible(it, showAr) }
        // Without an intent category, AR opens when the toggle allows it. With one, the "tab"
        // extra decides, and "1" means AR even when the container is hidden.
        if (intentCategoryId.isNullOrBlank()) {
            applyTabFromFlag(showAr, savedInstanceState)
        } else {
            applyTabFromString(tab, savedInstanceState)
        }
    }

    private fun switchToAr() {
        // Only the first switch sets the stable start. Later switches keep the earlier time until
        // a response resets it.
        if (arStableStart == null) {
            arStableStart = System.currentTimeMillis()
        }
        scanTextView?.setTextColor(resources.getColor(R.color.white_50, null))
        scanButtonImage?.setImageResource(R.drawable.icon_scan_white)
        arTextView?.setTextColor(resources.getColor(R.color.address_green, null))
        arButtonImage?.setImageResource(R.drawable.icon_ar)
        // Pushes the next accelerometer check at least 1.5 s past the switch, so a picture is not
        // taken right after the tap.
        lastSensorTime = System.currentTimeMillis()
        laserImage?.setImageResource(R.drawable.scan_laser_none)
        decoratedBarcodeView?.setScanOrAr(ScanMode.AR)
    }

    private fun switchToScan(savedInstanceState: Bundle?) {
        scanTextView?.setTextColor(resources.getColor(R.color.address_green, null))
        scanButtonImage?.setImageResource(R.drawable.icon_scan)
        arTextView?.setTextColor(resources.getColor(R.color.white_50, null))
        arButtonImage?.setImageResource(R.drawable.icon_ar_white)
        laserImage?.setImageResource(R.drawable.scan_laser)
        decoratedBarcodeView?.setScanOrAr(ScanMode.Scan)
        // Scan mode gets a newly built presenter that is started with the original saved state.
        scanCaptureHandler = ScanSignInPresenter(this, decoratedBarcodeView!!, scanLoginManager)
        scanCaptureHandler?.onCreate(intent, savedInstanceState)
        scanCaptureHandler?.startCapture()
    }

    private fun applyTabFromFlag(showAr: Boolean, savedInstanceState: Bundle?) {
        if (showAr) {
            switchToAr()
        } else {
            switchToScan(savedInstanceState)
        }
    }

    private fun applyTabFromString(tab: String?, savedInstanceState: Bundle?) {
        // Any value other than exactly "1", including null, selects scan mode.
        if ("1" == tab) {
            switchToAr()
        } else {
            switchToScan(savedInstanceState)
        }
    }

    // Takes an AR picture once the change in acceleration shows the device is held still.
    private fun onShakeDetected(acceleration: Double) {
        // Lower values mean less motion between samples, so a result of 3000 or more is treated as
        // movement and skipped.
        if (acceleration >= 3000) {
            return
        }
        if (decoratedBarcodeView?.cameraParams == null) {
            return
        }
        // Skips while the viewfinder reports a capture in progress, while the result image is
        // shown, or when the mode is not AR.
        if (decoratedBarcodeView!!.viewfinderView.running) {
            return
        }
        if (scanImage!!.visibility == View.VISIBLE) {
            return
        }
        if (decoratedBarcodeView!!.barcodeView.scanMode != ScanMode.AR) {
            return
        }
        decoratedBarcodeView?.viewfinderView?.setIsStart(true)
        if (cameraParameters == null) {
            cameraParameters = decoratedBarcodeView?.cameraParams
        }
        // Started before the picture is taken, so the 5 s limit covers capture plus upload.
        startScanTimer()
        val params = decoratedBarcodeView?.cameraParams
        val heightMatch = params?.pictureSize?.height == 480
        val widthMatch = params?.pictureSize?.width == 640
        // Picture size and focus mode are written only when the size is not already 640x480.
        if (!heightMatch || !widthMatch) {
            params?.focusMode = "auto"
            params?.setPictureSize(640, 480)
        }
        decoratedBarcodeView?.cameraManager?.let { camera ->
            params?.setRotation(camera.cameraRotation)
            camera.camera.parameters = params
            camera.camera.takePicture(null, null, pictureCallback)
        }
        // Time from the stable start to this capture. With a null start it equals the current
        // epoch time.
        val duration = System.currentTimeMillis() - arStableStart.toLongOrZero()
        if (!arTrackingReported) {
            MainApplication.get().trackingHub
                .trackEvent(
                    starViewEvent,
                    hashMapOf<String, Any>(
                        "AR_CATEGORY_ID" to (intentCategoryId ?: ""),
                        "AR_SESSION_ID" to (sessionId ?: ""),
                        "AR_STABLE_DURATION" to duration
                    ) + commonProperty.toMap() + MainApplication.get().trackingHub.getPreScreenProperties()
                )
            arTrackingReported = true
        }
    }

    private val pictureCallback = Camera.PictureCallback { data, _ ->
        requestStart = System.currentTimeMillis()
        // The upload is tagged "AR", and an empty category is sent when the intent gave none.
        viewModel.uploadQrCode(baseContext, "AR", data, if (categoryDefaulted) "" else categoryId, intentParam)
    }

    private fun startScanTimer() {
        // Only one timer can be pending. After 5 s, if no response has stopped it and AR is still
        // active with no result image, the preview restarts, a toast shows, queued AR calls are
        // dropped and the fetch is cancelled.
        if (timerObservable == null) {
            setTimerObservable(Observable.timer(5, TimeUnit.SECONDS))
            timerDisposable = timerObservable!!
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    if (scanImage!!.visibility != View.VISIBLE && decoratedBarcodeView!!.barcodeView.scanMode == ScanMode.AR) {
                        restartPreview()
                        showNoResultToast()
                        cancelArRequests()
                        viewModel.cancelFetch()
                    }
                    // Cleared in every case, so the next capture can start a new timer.
                    setTimerObservable(null)
                }
        }
    }

    private fun stopScanTimer() {
        // Called when a response arrives. It marks the viewfinder idle, disposes the subscription
        // so the no-result branch cannot fire, and clears the guard.
        decoratedBarcodeView?.viewfinderView?.setIsStart(false)
        timerDisposable?.dispose()
        timerDisposable = null
        setTimerObservable(null)
    }

    private fun setTimerObservable(observable: Observable<Long>?) {
        this.timerObservable = observable
    }

    private fun restartPreview() {
        try {
            // takePicture stops the camera preview, so it is restarted here after a result or a
            // timeout.
            decoratedBarcodeView?.barcodeView?.cameraInstance?.cameraManager?.camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            // If startPreview throws, it is tried once more, created with 1 and TimeUnit.SECONDS.
            // An error in that second attempt is only logged.
            disposables.add(Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                decoratedBarcodeView?.barcodeView?.cameraInstance?.cameraManager?.camera?.startPreview()
            }, { it.printStackTrace() }))
        }
    }

    private fun showNoResultToast() {
        // Cancels any toast still on screen so repeated failures do not queue up toasts.
        toast?.cancel()
        toast = Toast.makeText(this, R.string.giftcard_ar_toast_no, Toast.LENGTH_SHORT)
        toast?.show()
    }

    private fun onScanResponse(response: PostScanResponse) {
        decoratedBarcodeView?.viewfinderView?.setIsStart(false)
        // Stops the no-result timer before anything else, so a late timeout cannot also toast for
        // a request that has already answered.
        stopScanTimer()
        val responseDuration = System.currentTimeMillis() - requestStart.toLongOrZero()
        // Resets the stable start so the next capture's AR_STABLE_DURATION counts from this
        // response.
        arStableStart = System.currentTimeMillis()
        MainApplication.get().trackingHub
            .trackEvent(
                resultViewEvent,
                hashMapOf<String, Any>(
                    "AR_CATEGORY_ID" to (response.Category.orEmpty()),
                    "AR_SCAN_RESULT" to (response.trust.orEmpty()),
                    "AR_SESSION_ID" to (sessionId.orEmpty()),
                    "AR_SCAN_DURATION" to responseDuration
                ) + commonProperty.toMap() + MainApplication.get().trackingHub.getPreScreenProperties()
            )
        restartPreview()
        // Only a trust value of exactly "1" counts as success. Anything else, including null,
        // shows the no-result toast.
        if ("1" == response.trust) {
            Toast.makeText(baseContext, R.string.giftcard_ar_toast_ok, Toast.LENGTH_SHORT).show()
            val cacheFile = File(ensureFile(baseContext.cacheDir.path + "/" + categoryId + ".gif"),getFileName("/" + categoryId + ".gif"))

            // With a cached, non-empty GIF, the image is shown at once, the GIF loads after 200 ms
            // and the result follows 5 s later. Without one, the result follows at once.
            if (cacheFile.length() > 0) {
                scanImage?.visibility = View.VISIBLE
                disposables.add(Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        Glide.with(baseContext).asGif().load(cacheFile).into(scanImage!!)
                    })
                disposables.add(Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { showResult(response) })

            } else {
                showResult(response)
            }
        } else {
            showNoResultToast()
        }
    }

    private fun showResult(response: PostScanResponse) {
        val h5Url = response.info?.h5Url
        // A missing or blank link hides the result image and keeps the screen open, so scanning
        // can go on.
        if (h5Url.isNullOrBlank()) {
            scanImage?.visibility = View.GONE
            return
        }
        // The screen closes first. A deep link is opened only when no category came in the intent.
        this.finish()
        if (intentCategoryId.isNullOrBlank()) {
            DeepLinkManager.handleDeepLink(this, response.info?.h5Url ?: "")
        }
    }

    private fun initObserver() {
        viewModel.postScanLive.observe(this) { response ->
            onScanResponse(response)
        }
    }

    private fun cancelArRequests() {
        // Only calls still waiting in the dispatcher queue are checked. Calls already running are
        // left alone.
        val calls: List<Call> = HttpClients.bffApiHttpClient.dispatcher.queuedCalls()
        for (call in calls) {
            val url1 = call.request().url.toUrl().toString()
            // A call is cancelled only when its URL contains the AR scan path or the token path.
            // All other queued calls are skipped.
            if (!url1.contains("/app-bff-api/auth/ar/scan") && !call.request().url.toUrl().toString().contains("/app-bff-api/auth/material/getToken")) {
                continue
            }
            try {
                call.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
