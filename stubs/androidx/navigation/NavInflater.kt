/*
 * Stand-in for androidx.navigation:navigation-runtime's NavInflater (not served on Maven Central):
 * reads a navigation graph from an XML resource (aapt v1 has no navigation/ resource folder, so the
 * app's graphs stand in res/xml/): <navigation android:id app:startDestination> holding
 * <fragment android:id android:name android:label> destinations, each with its <action android:id
 * app:destination> actions.
 */
package androidx.navigation

import android.content.Context
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

class NavInflater(private val context: Context) {

    fun inflate(graphResId: Int): NavGraph {
        val parser = context.resources.getXml(graphResId)
        var graph: NavGraph? = null
        parser.use {
            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) break
                if (event != XmlPullParser.START_TAG) continue
                if (parser.name == "navigation" && graph == null) {
                    graph = NavGraph(resource(parser, "id"), label(parser), resource(parser, "startDestination"))
                } else if (parser.name == "action") {
                    graph?.nodes?.values?.lastOrNull()?.actions?.put(resource(parser, "id"), resource(parser, "destination"))
                } else {
                    graph?.addDestination(NavDestination(resource(parser, "id"), label(parser), value(parser, "name")))
                }
            }
        }
        return graph ?: throw IllegalArgumentException("resource $graphResId holds no <navigation> graph")
    }

    private fun index(parser: XmlResourceParser, name: String): Int =
        (0 until parser.attributeCount).firstOrNull { parser.getAttributeName(it) == name } ?: -1

    private fun resource(parser: XmlResourceParser, name: String): Int =
        index(parser, name).let { if (it < 0) 0 else parser.getAttributeResourceValue(it, 0) }

    private fun value(parser: XmlResourceParser, name: String): String? =
        index(parser, name).let { if (it < 0) null else parser.getAttributeValue(it) }

    private fun label(parser: XmlResourceParser): CharSequence? {
        val i = index(parser, "label")
        if (i < 0) return null
        val res = parser.getAttributeResourceValue(i, 0)
        return if (res != 0) context.getString(res) else parser.getAttributeValue(i)
    }
}
