// Stand-in for the windmill runtime's error listener (not served): the listener an app instance
// reports script errors to.
package com.taobao.windmill.rt.report.listener;

import com.taobao.windmill.rt.message.MessageCenter;

public interface MessageListener extends MessageCenter.MessageListener {
}
