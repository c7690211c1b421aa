// Stand-in for the pissarro picker's launcher (not served): stores the config and the listener
// in PissarroSdk and opens the picker's screens (the album, camera and clip activities of
// com.taobao.android.pissarro, named by class name); they answer through the stored listener.
package com.taobao.android.pissarro.external;

import android.content.Context;
import android.content.Intent;

import com.taobao.android.pissarro.PissarroSdk;

public class PissarroService implements PissarroLauncher {
    private static final String PKG = "com.taobao.android.pissarro.album.";
    private Context context;

    public PissarroService(Context context) {
        this.context = context;
    }

    public static void openCamera(Context context) {
        start(context, PKG + "ImageMixtureActivity", null);
    }

    public static void openGallery(Context context) {
        start(context, PKG + "ImageGalleryActivity", null);
    }

    private static void start(Context context, String activity, String path) {
        Intent intent = new Intent();
        intent.setClassName(context, activity);
        if (path != null) {
            intent.putExtra("IMAGE_PATH", path);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void prepare(PissarroConfig config, ResultListener listener) {
        PissarroSdk.getInstance().setConfig(config);
        PissarroSdk.getInstance().setResultListener(listener);
    }

    @Override
    public void openCamera(PissarroConfig config, ResultListener listener) {
        prepare(config, listener);
        openCamera(context);
    }

    @Override
    public void openAlbum(PissarroConfig config, ResultListener listener) {
        prepare(config, listener);
        openGallery(context);
    }

    @Override
    public void openCameraOrAlbum(PissarroConfig config, ResultListener listener) {
        prepare(config, listener);
        start(context, "com.taobao.android.pissarro.ImageChoiceActivity", null);
    }

    @Override
    public void editPicture(PissarroConfig config, String path, ResultListener listener) {
        prepare(config, listener);
        start(context, PKG + "ImageClipActivity", path);
    }

    @Override
    public void destroy() {
        PissarroSdk.getInstance().setResultListener(null);
        context = null;
    }
}
