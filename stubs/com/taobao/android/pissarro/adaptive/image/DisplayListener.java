// Stand-in for the pissarro picker's display callback (not served).
package com.taobao.android.pissarro.adaptive.image;

public interface DisplayListener {
    void onSuccess(DisplayResult result);

    void onFailure();
}
