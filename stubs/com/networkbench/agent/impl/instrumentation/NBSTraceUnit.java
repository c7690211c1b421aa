// Stand-in for the networkbench agent (not served): the trace record type of the _nbs_trace fields; holds nothing here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
