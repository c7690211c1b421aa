// Stand-in for the pissarro picker's result callback (not served).
package com.taobao.android.pissarro.external;

import java.util.List;

public interface ResultListener {
    void onComplete(List<Image> images);

    void onCancel();
}
