package app.lib.base.home.revamp.widget.refresh.core.model

/**
 * States of the home refresh layout's header. A dual state is a header state reached on the way
 * to the second floor; toSingleState gives the plain refresh state a component shows for it.
 */
enum class RefreshState(private val single: RefreshState? = null) {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    ReleaseToTwoLevel(ReleaseToRefresh),
    TwoLevelReleased(Refreshing),
    TwoLevelFinish(RefreshFinish);

    val isDualState: Boolean get() = single != null

    fun toSingleState(): RefreshState = single ?: this
}
