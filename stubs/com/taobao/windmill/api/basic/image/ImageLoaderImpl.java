// Stand-in for the windmill image bridge's picker image loader (not served): bitmap loads of the picker go
// through the host's image service when one is registered, else through the picker's own loader.
package com.taobao.windmill.api.basic.image;

import android.graphics.drawable.Drawable;

import com.taobao.android.pissarro.adaptive.image.ImageLoader;
import com.taobao.android.pissarro.adaptive.image.ImageLoaderListener;
import com.taobao.android.pissarro.adaptive.image.ImageOptions;
import com.taobao.android.pissarro.adaptive.image.ImageResult;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.service.IWMLImageService;

class ImageLoaderImpl extends ImageLoader {
    @Override
    public void display(String uri, ImageOptions options, final ImageLoaderListener listener) {
        IWMLImageService service = WMLServiceManager.getService(IWMLImageService.class);
        if (service == null) {
            super.display(uri, options, listener);
            return;
        }
        listener.onLoadStart();
        service.loadImage(uri, null, new IWMLImageService.ImageListener() {
            @Override
            public void onImageFinish(Drawable drawable) {
                if (drawable == null) {
                    listener.onFailure();
                } else {
                    listener.onDisplayed(new ImageResult(drawable));
                }
            }
        });
    }
}
