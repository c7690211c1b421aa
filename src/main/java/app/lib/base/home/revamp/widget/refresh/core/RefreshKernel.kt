package app.lib.base.home.revamp.widget.refresh.core

/** The refresh layout's kernel handed to a component once it is measured (onInitialized). */
interface RefreshKernel
