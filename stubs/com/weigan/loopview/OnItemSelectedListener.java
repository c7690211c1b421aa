// Stand-in for LoopView (com.weigan:loopview, not served on Maven Central): told the index of the
// item that settles in the middle after a drag.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
