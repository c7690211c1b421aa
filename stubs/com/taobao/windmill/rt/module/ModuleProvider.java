// Stand-in for the windmill runtime's module provider contract (not served): what an app instance consults
// about module calls (the call validator is one).
package com.taobao.windmill.rt.module;

public interface ModuleProvider {
}
