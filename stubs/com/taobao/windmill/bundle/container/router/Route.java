// Stand-in for the windmill container's back-stack record (not served): the page urls of the
// stack, oldest first; toString() gives them as a JSON array, as the navigator bridge returns it.
package com.taobao.windmill.bundle.container.router;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class Route {
    public final List<String> pages = new ArrayList<>();

    @Override
    public String toString() {
        return new JSONArray(pages).toString();
    }
}
