// Stand-in for the pissarro SDK's vendored DiscreteScrollView item transformer (not served): position is
// -1..1, the item's offset from the centre in item widths.
package com.taobao.android.pissarro.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
