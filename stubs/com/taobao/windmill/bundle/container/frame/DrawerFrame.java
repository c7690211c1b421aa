// Stand-in (not served): a page frame with a side drawer; open() answers whether it opened.
package com.taobao.windmill.bundle.container.frame;

public interface DrawerFrame extends PageFrame {
    boolean open();

    boolean close();
}
