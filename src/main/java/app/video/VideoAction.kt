/*
 * Lists the video control actions, each carrying a lowercase string value.
 */
package app.video

enum class VideoAction constructor(val value: String) {

    PLAY("play"),

    PAUSE("pause"),

    SWITCH("switch"),

    MUTE("mute"),

    UN_MUTE("un_mute"),

    SHARE("share");
}
