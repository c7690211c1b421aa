// Stand-in for the windmill runtime's page-name holder (not served).
package com.taobao.windmill.basic;

public interface PageNameHolder {
    void updatePageName(String pageName);

    String getPageName();
}
