// Stand-in for the pissarro SDK's vendored DiscreteScrollView scale transformer (not served): the centred
// item is full size, items shrink linearly to the minimum scale one item width away.
package com.taobao.android.pissarro.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f;
    private float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.abs(position);
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
