// Stand-in for the windmill container's frame factory (not served): every frame type gets the
// default navigation-bar frame here.
package com.taobao.windmill.bundle.container.frame;

import android.content.Context;

public class PageFrameFactory {
    public static PageFrame create(Context context, FrameType.Type type) {
        return new DefaultPageFrame(context);
    }

    public static PageFrame createFrame(Context context, FrameType.Type type) {
        return create(context, type);
    }
}
