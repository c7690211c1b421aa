package com.jaldara.cn.giftcard.revamp.scan.widgets

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.util.AttributeSet
import android.widget.FrameLayout
import app.giftcard.navigation.ScanMode
import com.google.zxing.client.android.DecodeFormatManager
import com.google.zxing.client.android.DecodeHintManager
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraManager

/**
 * The scan screen's camera view (layout id custom_barcode_scanner): the camera preview with the
 * viewfinder drawn over it, switched between QR scanning and AR capture.
 */
class CustomDecoratedBarcodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val barcodeView: CustomCameraPreview = CustomCameraPreview(context, attrs)

    val viewfinderView: CustomViewfinderView = CustomViewfinderView(context, attrs)

    init {
        addView(barcodeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(viewfinderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewfinderView.setCameraPreview(barcodeView)
    }

    /** The open camera's manager; null before the preview has started. */
    val cameraManager: CameraManager?
        get() = barcodeView.cameraInstance?.cameraManager

    /** The parameters of the open camera; null while no camera is open. */
    val cameraParams: Camera.Parameters?
        get() = cameraManager?.camera?.parameters

    fun setScanOrAr(mode: ScanMode) {
        barcodeView.scanMode = mode
        viewfinderView.setMode(mode)
    }

    /** Reads the formats, hints and character set of a zxing SCAN intent, as the library view does. */
    fun initializeFromIntent(intent: Intent) {
        val formats = DecodeFormatManager.parseDecodeFormats(intent)
        val hints = DecodeHintManager.parseDecodeHints(intent)
        val characterSet = intent.getStringExtra(Intents.Scan.CHARACTER_SET)
        barcodeView.decoderFactory = DefaultDecoderFactory(formats, hints, characterSet, 0)
    }

    /** Decodes until the view is paused; each result goes to the callback. */
    fun decode(callback: BarcodeCallback) = barcodeView.decodeContinuous(callback)

    fun pause() = barcodeView.pause()

    fun resume() = barcodeView.resume()
}
