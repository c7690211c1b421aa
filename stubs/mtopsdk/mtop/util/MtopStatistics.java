// Stand-in for the MTOP client's request statistics (not served): the network part of one call.
package mtopsdk.mtop.util;

import anetwork.channel.statist.StatisticData;

public class MtopStatistics {
    private StatisticData netStat;

    public StatisticData getNetStat() {
        return netStat;
    }

    public void setNetStat(StatisticData netStat) {
        this.netStat = netStat;
    }
}
