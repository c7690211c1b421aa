package app.lib.base.home.revamp.widget.refresh.core.model

/** How a header follows the pull: moved along with the content, or stretched to the pulled height. */
enum class SpinnerStyle {
    Translate,
    MatchLayout;

    companion object {
        fun translate() = Translate

        fun matchLayout() = MatchLayout
    }
}
