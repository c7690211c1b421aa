/*
 * Holds a preference-backed switch under key ENABLE_TRACK_LOG that defaults to false, plus three
 * in-memory flags.
 */
package app.tracklog

import app.prefs.base2.AppPreferences

object TrackLogConfig : AppPreferences() {
    val enableTrackLog by default(boolean("ENABLE_TRACK_LOG"), false)

    /**
     * Plain fields, not preference-backed, so they start false in each process; the is…Enabled
     * getters just read them.
     */
    var primaryFlag = false
    val isPrimaryFlagEnabled: Boolean inline get() = primaryFlag

    var secondaryFlag = false
    val isSecondaryFlagEnabled: Boolean inline get() = secondaryFlag

    var tertiaryFlag = false
    val isTertiaryFlagEnabled: Boolean inline get() = tertiaryFlag
}
