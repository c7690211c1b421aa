// Stand-in (not served): a page frame around a web view page.
package com.taobao.windmill.bundle.container.frame;

public interface WebViewFrame extends PageFrame {
    void setWebViewTop(String top, String animated);

    void setBackgroundImage(String imageUrl, String color, String resize);

    void setCanPullDown(boolean canPullDown);
}
