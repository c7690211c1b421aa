// Stand-in for the windmill container's prompt factory (not served): error prompts are the
// container's WMLErrorView.
package com.taobao.windmill.bundle.container.prompt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.taobao.windmill.bundle.container.widget.WMLErrorView;
import com.taobao.windmill.bundle.container.widget.error.ErrorInfo;

public class PromptFactory {
    public static ErrorPrompt createErrorPrompt(Context context) {
        final WMLErrorView view = new WMLErrorView(context);
        return new ErrorPrompt() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void showError(String title, String desc, String code, String message, String logo) {
                ErrorInfo info = new ErrorInfo();
                info.errorCode = code;
                info.errorMsg = message;
                view.setError(info);
                view.setTitle(title);
                view.setSubTitle(desc);
                if (!TextUtils.isEmpty(logo)) {
                    view.setIconUrl(logo);
                }
            }
        };
    }
}
