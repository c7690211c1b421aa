// Stand-in for the windmill container's error prompt contract (not served): the view shown in
// place of a page that failed.
package com.taobao.windmill.bundle.container.prompt;

import android.view.View;

public interface ErrorPrompt {
    View getView();

    void showError(String title, String desc, String code, String message, String logo);
}
