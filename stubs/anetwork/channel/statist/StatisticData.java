// Stand-in for the network library's per-request statistics (not served): time on the wire and bytes read.
package anetwork.channel.statist;

public class StatisticData {
    public long oneWayTime_AEngine;
    public long totalSize;
}
