/*
 * Holds one mutable global flag, off by default, with no synchronization.
 */
package app.cache2

object CacheSwitch {

    var enabled = false

}
