// Stand-in for the windmill container's loading-prompt factory (not served): every frame type gets
// the container's loading view (PriAppLoadingView).
package com.taobao.windmill.bundle.container.prompt;

import android.content.Context;

import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.loading.PriAppLoadingView;

public class LoadingPromptFactory {
    public static IWMLAppLoadingPrompt create(Context context, FrameType.Type type) {
        return new PriAppLoadingView(context);
    }
}
