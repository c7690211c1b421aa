// Stand-in for the windmill message-cost recording service contract (not served).
package com.taobao.windmill.service;

import android.content.Context;

public interface IWMLRecordMsgService {
    void recordMessageCost(Context context, long start, long cost);
}
