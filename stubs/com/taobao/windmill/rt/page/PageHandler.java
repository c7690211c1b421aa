// Stand-in for the windmill runtime's page handler contract (not served): the container side that opens,
// closes and updates pages on the runtime's request.
package com.taobao.windmill.rt.page;

public interface PageHandler {
}
