// Stand-in for the networkbench agent (not served): the agent's WebViewClient base; it adds nothing to WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
