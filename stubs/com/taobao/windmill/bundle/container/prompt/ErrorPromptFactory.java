// Stand-in for the windmill container's error-prompt factory (not served): the container's error
// view (PromptFactory).
package com.taobao.windmill.bundle.container.prompt;

import android.content.Context;

public class ErrorPromptFactory {
    public static ErrorPrompt createErrorPrompt(Context context) {
        return PromptFactory.createErrorPrompt(context);
    }
}
