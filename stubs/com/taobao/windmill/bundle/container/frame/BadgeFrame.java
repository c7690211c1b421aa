// Stand-in (not served): a page frame whose navigation bar carries a badge.
package com.taobao.windmill.bundle.container.frame;

import java.util.Map;

public interface BadgeFrame extends PageFrame {
    Map<String, Object> getBadgeData();

    void scaleBadge();

    void resetBadge();
}
