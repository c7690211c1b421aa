package com.jaldara.cn.giftcard.revamp.scan.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;

import app.giftcard.navigation.ScanMode;
import giftcard.scan.injection.ApiClientHolder;

/**
 * The scan screen's camera preview: the library's decoding preview that also holds the screen's
 * mode (QR scan or AR capture) and opens its camera through ApiClientHolder, whose camera manager
 * the AR capture takes pictures with.
 */
public class CustomCameraPreview extends BarcodeView {
    public ScanMode scanMode = ScanMode.Scan;

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    @Override
    protected CameraInstance createCameraInstance() {
        ApiClientHolder instance = new ApiClientHolder(getContext());
        instance.setCameraSettings(getCameraSettings());
        return instance;
    }

    @Override
    public ApiClientHolder getCameraInstance() {
        return (ApiClientHolder) super.getCameraInstance();
    }
}
