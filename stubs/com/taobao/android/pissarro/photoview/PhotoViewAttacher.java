// Stand-in for the pissarro picker's photo view helper (not served): the tap callback of the
// preview pages.
package com.taobao.android.pissarro.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
