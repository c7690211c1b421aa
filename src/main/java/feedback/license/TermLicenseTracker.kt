/*
 * Sends analytics events for the clause license page, each tagged with the screen name and merged
 * with the tracking hub's previous-screen properties.
 */
package feedback.license

import app.core.MainApplication

object TermLicenseTracker
{
    fun trackClauseView()
    {
        // In a Kotlin map plus, the right side wins on duplicate keys, so the previous-screen
        // properties override ours on a clash.
        MainApplication.instance.trackingHub
                .trackEvent("TermLicense_View", mapOf("screen_name" to "ClauseLicensePage")
                        + MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackClauseClick(title: String?)
    {
        MainApplication.instance.trackingHub
                .trackEvent("TermLicense_Click", mapOf("screen_name" to "ClauseLicensePage",
                        "title" to (title ?: ""))
                        + MainApplication.instance.trackingHub.getPreScreenProperties())
    }
}
