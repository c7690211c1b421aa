// Stand-in for the windmill container's page loading prompt contract (not served).
package com.taobao.windmill.bundle.container.prompt;

import android.view.View;

public interface PageLoadingPrompt {
    View getView();

    void show();

    void hide();
}
