package shared.platform.app.base.logging

/**
 * Marker of classes that write to the app's log (app.logging.Logger); it adds no members.
 */
interface Loggable
