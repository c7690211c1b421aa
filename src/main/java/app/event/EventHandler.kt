package app.event

/**
 * Marks a module's deep-link handler as one that also takes app events; the login module's
 * DeepLinkHandler implements it.
 */
interface EventHandler
