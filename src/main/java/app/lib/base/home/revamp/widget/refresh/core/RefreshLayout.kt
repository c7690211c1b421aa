package app.lib.base.home.revamp.widget.refresh.core

/** The home page's pull-to-refresh layout, as its header components see it. */
interface RefreshLayout
