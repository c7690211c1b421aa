// Stand-in for the windmill runtime's page renderer contract (not served): the engine that turns a page
// object into a view; the app instance hands it out.
package com.taobao.windmill.rt.renderer;

public interface PageRenderer {
}
