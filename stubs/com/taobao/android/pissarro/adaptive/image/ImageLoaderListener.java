// Stand-in for the pissarro picker's load callback (not served).
package com.taobao.android.pissarro.adaptive.image;

public interface ImageLoaderListener {
    void onLoadStart();

    void onDisplayed(ImageResult result);

    default void onFailure() {
    }
}
