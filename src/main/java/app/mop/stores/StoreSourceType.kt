/*
 * Kinds of store source, each carrying a fixed integer code from 0 to 3.
 */
package app.mop.stores

enum class StoreSourceType(val code:Int) {
    UNKNOWN(code = 0),
    NEARBY(code = 1),
    PREVIOUS(code = 2),
    FAVPRITE(code = 3)
}
