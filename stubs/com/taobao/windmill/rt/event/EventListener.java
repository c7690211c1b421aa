// Stand-in for the windmill runtime's event listener contract (not served): receives events a module fires.
package com.taobao.windmill.rt.event;

public interface EventListener {
}
