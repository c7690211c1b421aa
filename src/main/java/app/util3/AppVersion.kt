/*
 * Holds the app's version string in a single mutable property.
 */
package app.util3

object AppVersion {
    var version = "1.0"
}
