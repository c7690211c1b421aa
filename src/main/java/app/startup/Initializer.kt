/*
 * Contract for startup work chosen per process, run through onCreate.
 */
package app.startup

interface Initializer {
    fun onCreate()
}
