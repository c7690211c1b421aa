/*
 * Posts one statistics report of the given StatLogType through DfpNetworkManager on a pool thread.
 */
package cn.com.dorrario.dfp.task.worker;

import cn.com.dorrario.dfp.common.dict.StatLogType;
import cn.com.dorrario.dfp.network.request.DfpNetworkManager;

public class StatsPostTask extends Thread{
    public final String content;
    public final StatLogType type;

    public StatsPostTask(String content,StatLogType type) {
        this.content = content;
        this.type = type;
    }

    @Override
    public void run() {
        super.run();
        // A null report is skipped without any notice, so the caller gets no signal that nothing
        // was posted.
        if(content != null){
            DfpNetworkManager.getInstance().postStatistics(content,type);
        }
    }
}
