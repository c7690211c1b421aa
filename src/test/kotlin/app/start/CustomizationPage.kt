package app.start

import android.webkit.WebView
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A product customization page's own scripts (the scripts of the page that the screen's web view loaded, from the
 * assets, in their order) run on Rhino in the web view's place, with the object that the screen registered under
 * the bridge's name (MOP, MOD): once the page has loaded, it is handed what the screen hands it. A tap runs the
 * onclick of the page's button that shows the label.
 */
class CustomizationPage(view: WebView, bridge: String) {
    private val web = shadowOf(view)
    private val scope = Context.enter().use {
        it.initStandardObjects().apply { ScriptableObject.putProperty(this, bridge, Context.javaToJS(web.getJavascriptInterface(bridge), this)) }
    }

    private fun run(js: String) = Context.enter().use { it.evaluateString(scope, js, "customization", 1, null) }

    init {
        run("""var page = {}, document = {body: {scrollHeight: 300}, getElementById: function () { return page }};
            function atob(s) { return String(new java.lang.String(java.util.Base64.getDecoder().decode(s), 'ISO-8859-1')) }""")
        val html = File("src/main/assets", web.lastLoadedUrl.removePrefix("file:///android_asset/"))
        Regex("""<script(?: src="([^"]*)")?>(.*?)</script>""", RegexOption.DOT_MATCHES_ALL).findAll(html.readText()).forEach {
            run(if (it.groupValues[1].isEmpty()) it.groupValues[2] else html.resolveSibling(it.groupValues[1]).readText())
        }
        web.webViewClient.onPageFinished(view, web.lastLoadedUrl)
        run(web.lastEvaluatedJavascript.removePrefix("javascript:"))
    }

    fun tap(label: String) {
        val button = Regex("""onclick="([^"]*)"[^>]*>${Regex.escape(label)}</button>""")
        run(button.find(run("page.innerHTML").toString())!!.groupValues[1])
    }
}
